/*
 * Loads an image from a URL into a Bitmap synchronously through Glide, blocking the calling thread
 * until the request finishes or fails.
 */
package com.sankuai.erp.print;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

public class BitmapLoader {

    // Integer.MIN_VALUE requests the original image size
    public static Bitmap load(Context context, String url) throws ExecutionException, InterruptedException {
        // get() waits on the future returned by into, so a failed load surfaces as
        // ExecutionException and an interrupted wait as InterruptedException.
        return Glide.with(context)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)    //仅仅缓存原始大小，Glide的默认是自动
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }
}
