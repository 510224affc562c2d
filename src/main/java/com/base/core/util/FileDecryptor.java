package com.base.core.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a downloaded file: AES (ECB, PKCS5 padding) under the MD5 of the config's fileKey, the
 * way the server encrypts its files.
 */
public class FileDecryptor {

    public static final int DECRYPTED = 10002;
    public static final int FAILED = 10003;

    /**
     * Writes the plain file into dir under the same name, then sends handler DECRYPTED with its
     * "filePath", or FAILED.
     */
    public static void decrypt(File file, String dir, String key, Handler handler) {
        Message message = handler.obtainMessage(FAILED);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(key));
            byte[] plain = cipher.doFinal(Files.readAllBytes(file.toPath()));
            File out = new File(dir, file.getName());
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                stream.write(plain);
            }
            Bundle data = new Bundle();
            data.putString("filePath", out.getAbsolutePath());
            message = handler.obtainMessage(DECRYPTED);
            message.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendMessage(message);
    }

    public static SecretKeySpec key(String key) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES");
    }
}
