/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then rounds
 * its corners. The radius is converted from dp to pixels once, in the constructor. That pixel
 * radius feeds the disk cache key, equals and hashCode, so Glide keeps results for different radii
 * apart.
 */
package com.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to the view and rounds its corners by radius dp.
 */
public class ImageTransformation extends BitmapTransformation {

    public final int radius;

    public ImageTransformation(Context context, int radius) {
        // This converts dp to pixels and truncates. For example, 8 dp at density 2.75 gives 22.0,
        // which becomes 22 px.
        this.radius = (int) (radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the corners are rounded on the final output size rather than on
        // the source bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes have to change with the radius. Otherwise a cached result for one radius
        // would be served for another.
        messageDigest.update(("ImageTransformation" + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same pixel radius count as the same transformation, which matches
        // hashCode and the cache key.
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("ImageTransformation" + radius).hashCode();
    }
}
