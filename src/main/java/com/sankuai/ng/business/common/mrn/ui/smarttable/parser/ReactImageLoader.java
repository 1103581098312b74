/*
 * Loads images for table titles and cells off the calling thread, and keeps the resized results in
 * an in-memory LRU cache. load first looks up a key built from the requested size and the URL. On
 * a miss it resolves the string with ImageSource, fetches the image with Picasso on a pooled
 * thread, scales it to the requested size, caches it and passes it to the callback. Sources that
 * cannot be resolved, and loads that throw IOException, never reach the callback.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.common.logging.FLog;
import com.facebook.react.views.imagehelper.ImageSource;
import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

public class ReactImageLoader {
    public static final String TAG = "ReactImageLoader";

    private LruCache<String, Bitmap> memoryCache;

    public ReactImageLoader() {
        initCache();
    }

    private void initCache() {
        // The cache holds one sixteenth of the max heap, counted in KB to match the units of
        // sizeOf. For example, a 256 MB heap is 262144 KB, giving a 16384 KB cache.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 16;
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return sizeOfBitmap(key, value);
            }

            protected int sizeOfBitmap(String key, Bitmap bitmap) {
                // Size is bytes per row times rows, in KB. A 200x200 ARGB_8888 bitmap has 800-byte
                // rows, so its 160000 bytes count as 156.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
    }

    public void load(Context context, String imgUrl, int reqWidth, int reqHeight, ImageLoadCallback callback) {
        String cacheKey = buildCacheKey(imgUrl, reqWidth, reqHeight);
        // A hit calls back synchronously on the caller's thread and starts no background work.
        if (memoryCache.get(cacheKey) != null) {
            Bitmap bitmap = memoryCache.get(cacheKey);
            if (callback != null) {
                callback.onLoaded(bitmap);
            }
            return;
        }
        // Misses run on an executor from ThreadPools because Picasso's get below blocks, and
        // Picasso rejects that call on the main thread.
        ThreadPools.newPooledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ImageSource source = new ImageSource(context, imgUrl, reqWidth, reqHeight);
                Uri uri = source.getUri();
                RequestCreator creator = null;
                // Resource names are turned into drawable ids. An id of 0 or less, or a null URI
                // for a non-resource source, leaves creator null and ends the task without a
                // callback.
                if (source.isResource()) {
                    int resId = ResourceDrawableIdHelper.getInstance().getResourceDrawableId(context, imgUrl);
                    if (resId > 0) {
                        creator = getPicasso(context).load(resId);
                    }
                } else if (uri != null) {
                    creator = getPicasso(context).load(uri);
                } else {
                    FLog.i(TAG, "sourceUri is null");
                }
                if (creator == null) {
                    return;
                }
                // centerInside with resize makes Picasso fit the image inside reqWidth x reqHeight
                // while keeping its aspect ratio. scaleBitmap then stretches it only if neither
                // side matches.
                creator.centerInside();
                creator.resize(reqWidth, reqHeight);
                try {
                    Bitmap bitmap = creator.get();
                    bitmap = scaleBitmap(bitmap, reqWidth, reqHeight);
                    // Cached under the size-specific key before the callback, so a later load with
                    // the same URL and size is served from memory.
                    memoryCache.put(cacheKey, bitmap);
                    if (callback != null) {
                        callback.onLoaded(bitmap);
                    }
                } catch (IOException e) {
                    // 加载图片出错.
                    LogHelper.error(TAG, "加载图片出错: " + e);
                }
            }
        });
    }

    private String buildCacheKey(String imgUrl, int reqWidth, int reqHeight) {
        // Example: sizes 100 and 50 give "100-50-" followed by the URL, so one URL requested at
        // two sizes is cached twice.
        return reqWidth + "-" + reqHeight + "-" + imgUrl;
    }

    private Picasso getPicasso(Context context) {
        // Passes the application context, so Picasso does not keep the caller's context.
        return Picasso.with(context.getApplicationContext());
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        // 只有宽高都与目标尺寸不同时才缩放
        if (newWidth <= 0 || newHeight <= 0 || width == newWidth || height == newHeight) {
            return origin;
        }
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.preScale(scaleWidth, scaleHeight);
        // Returns a new filtered bitmap; the original is not recycled here.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    public interface ImageLoadCallback {

        void onLoaded(Bitmap bitmap);
    }
}
