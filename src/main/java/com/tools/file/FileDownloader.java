/*
 * download() returns a cold Observable. Once subscribed, it streams a URL into the download folder
 * of the app cache on an I/O thread and emits the file. openFile() hands a file to whichever app
 * views its type, through a content URI.
 */
package com.tools.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.miriria.base_self_innovate.base_.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Downloads files into the app's cache and opens them for viewing.
 */
public class FileDownloader {

    /**
     * Must match the authority of a FileProvider declared in the manifest, or getUriForFile
     * throws.
     */
    public static final String AUTHORITY = "com.example.fourteen.fileprovider";

    /**
     * Emits the downloaded file, fetched on an I/O thread.
     */
    public static Observable<File> download(final String url) {
        return Observable.fromCallable(() -> {
            File dir = new File(MyApplication.getContext().getCacheDir(), "download");
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, name == null ? "download" : name);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }

    public static void openFile(File file) {
        Context context = MyApplication.getContext();
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK is needed because an application context starts the activity, and the read
        // grant lets the viewer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
