/*
 * Tints bitmaps and drawables, copies drawables, decodes base64 images, and loads URL images into
 * an ImageView through a static LruCache of bitmaps. loadImageInto uses the cache first and
 * otherwise fetches asynchronously and stores the result. The cache exists only between initCache
 * and clearCache; while it is null, every load goes to the network and nothing is stored.
 */
package com.meituan.android.yoda.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.LruCache;
import android.util.Base64;
import android.widget.ImageView;

import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.retrofit.Error;

import java.lang.ref.WeakReference;

public class ImageUtils {
    /**
     * One sixteenth of the maximum heap, in KB: a 256 MB heap gives 268435456 / 1024 / 16 = 16384
     * KB.
     */
    private static int MAX_CACHE_SIZE_KB = (int) Runtime.getRuntime().maxMemory() / 1024 / 16;
    private static LruCache<String, Bitmap> bitmapCache = null;

    public static Bitmap applyColorFilter(Bitmap srcBmp, int color) {
        if (srcBmp == null) {
            return null;
        }
        // The new bitmap has the source's size and config. SRC_IN keeps the source alpha and
        // replaces every color, so the result is a one-color silhouette.
        Bitmap resultBmp = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), srcBmp.getConfig());
        Canvas c = new Canvas(resultBmp);
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        c.drawBitmap(srcBmp, 0, 0, paint);
        return resultBmp;
    }

    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        return tintDrawable(drawable, ColorStateList.valueOf(color));
    }

    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        return tintDrawable(drawable, ColorStateList.valueOf(color), mode);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        return tintDrawable(drawable, colors, null);
    }

    /**
     * Callers must use the returned drawable, because wrap may return a different object. A null
     * mode leaves the current tint mode. Any Throwable gives null.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors, PorterDuff.Mode mode) {
        try {
            final Drawable wrappedDrawable;
            if (drawable == null) {
                return null;
            }
            wrappedDrawable = DrawableCompat.wrap(drawable);
            if (mode != null) {
                DrawableCompat.setTintMode(wrappedDrawable, mode);
            }
            DrawableCompat.setTintList(wrappedDrawable, colors);
            return wrappedDrawable;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Drawable createColorStateDrawable(int unPressedColor, int pressedColor, int disableColor) {
        // ColorStateList uses the first state set that matches. Enabled and pressed gives
        // pressedColor, enabled gives unPressedColor, and the empty set matches everything else,
        // such as disabled. Putting the empty set first would make it match every state.
        int[][] states = new int[][]{
                new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[] {android.R.attr.state_enabled},
                new int[] {}
        };
        int[] colors = new int[]{pressedColor, unPressedColor, disableColor};
        ColorStateList tintColorStateList = new ColorStateList(states, colors);
        ColorDrawable colorDrawable = new ColorDrawable();
        return tintDrawable(colorDrawable, tintColorStateList);
    }

    public static Drawable copyDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A drawable with no constant state cannot be copied, so null is returned. mutate keeps
        // later tint or alpha changes from reaching drawables that share the original state.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            Drawable newDrawable = constantState.newDrawable();
            if (newDrawable != null) {
                return newDrawable.mutate();
            }
        }
        return null;
    }

    public static void loadImageInto(final String url, final WeakReference<ImageView> imageRef) {
        if (url == null || imageRef == null) {
            return;
        }
        // On a hit the cached bitmap is set at once and no request is made; a cached placeholder
        // from a failed load also counts as a hit.
        if (ImageUtils.bitmapCache != null && ImageUtils.bitmapCache.get(url) != null) {
            if (imageRef.get() != null) {
                imageRef.get().setImageBitmap(ImageUtils.bitmapCache.get(url));
            }
            return;
        }
        // The callback holds only the weak reference, so the view can be collected while the
        // request runs.
        YodaNetworkHelper.getInstance().fetchImageAsync(url, new ResultCallback<YodaNetworkHelper.ImageResult>() {

            @Override
            public void onSuccess(String uid, @NonNull YodaNetworkHelper.ImageResult data) {
                // If the view was collected, the fetched bitmap is not cached either.
                if (imageRef.get() == null || data == null) {
                    return;
                }
                imageRef.get().setImageBitmap(data.bitmap);
                if (ImageUtils.bitmapCache != null && url!= null && data.bitmap != null) {
                    ImageUtils.bitmapCache.put(url, data.bitmap);
                }
            }

            @Override
            public void onError(String uid, @NonNull Error error) {
                // cache a 1x1 placeholder so the failed url is served from the cache next time
                if (ImageUtils.bitmapCache != null && url != null) {
                    Bitmap bp = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    if (bp != null) {
                        ImageUtils.bitmapCache.put(url, bp);
                    }
                }
            }
        });
    }

    public static void initCache() {
        ImageUtils.bitmapCache = new LruCache<String, Bitmap>(ImageUtils.MAX_CACHE_SIZE_KB) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counted in KB to match the cache limit. Bitmaps under 1 KB count as 0: the 1x1
                // ALPHA_8 placeholder is 1 byte, so it takes none of the budget.
                return value.getByteCount() / 1024;
            }
        };
    }

    public static void clearCache() {
        if (ImageUtils.bitmapCache != null) {
            ImageUtils.bitmapCache.evictAll();
            // After this, caching stays off until initCache runs again.
            ImageUtils.bitmapCache = null;
        }
    }

    public static Bitmap decodeBase64Bitmap(String imageBase64){
        // Invalid base64 makes Base64.decode throw IllegalArgumentException, and bytes that are
        // not an image make decodeByteArray return null.
        byte[] decode = Base64.decode(imageBase64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
