/*
 * Measures the screen in pixels and caches the result in two static fields. getScreenSize returns
 * the cached size or measures it once. measureScreenSize always measures again and overwrites that
 * cache, which is how refreshScreenSize works. getRealScreenSize keeps its own cache and falls
 * back to getScreenSize when it cannot read the display. The deprecated width and height methods
 * read the context's metrics on every call.
 */
package com.sankuai.ng.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {


    /**
     * Once set, this is returned until refreshScreenSize replaces it. That includes a zero-filled
     * size stored when no context was available.
     */
    private static ScreenSize cachedScreenSize;
    private static ScreenSize cachedRealScreenSize;

    private ScreenUtils() {
    }


    /**
     * 获取屏幕宽度，px
     */
    @Deprecated
    public static int getScreenWidth(Context context) {
        // Reads the given context's current metrics, so the value is not cached.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度，px
     */
    @Deprecated
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的短边，返回的是px
     */
    public static int getScreenShortEdge() {
        ScreenSize screenSize = getScreenSize();
        return screenSize != null ? screenSize.shortSide : 0;
    }

    /**
     * 获取屏幕的长边，返回的是px
     */
    public static int getScreenLongEdge() {
        ScreenSize screenSize = getScreenSize();
        return screenSize != null ? screenSize.longSide : 0;
    }

    /**
     * 获取屏幕的尺寸，px
     */
    public static ScreenSize getScreenSize() {
        if (cachedScreenSize != null) {
            return cachedScreenSize;
        } else {
            return measureScreenSize();
        }
    }

    /**
     * 获取屏幕的真实尺寸，px
     *
     * @return 手机的物理屏幕分辨率
     */
    public static ScreenSize getRealScreenSize() {
        if (cachedRealScreenSize != null) {
            return cachedRealScreenSize;
        }

        // The cache is assigned before measuring and cleared again if the steps below cannot fill it.
        cachedRealScreenSize = new ScreenSize();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            Context context = AppContext.getContext();
            if (context != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    wm.getDefaultDisplay().getRealSize(point);
                    // x and y are stored as reported, so which value lands in shortSide follows
                    // the display's current orientation.
                    cachedRealScreenSize.shortSide = point.x;
                    cachedRealScreenSize.longSide = point.y;
                    return cachedRealScreenSize;
                }
            }
            // Falls back to getScreenSize, which measures if that was never done.
            cachedRealScreenSize = null;
            return getScreenSize();
        } else {
            DisplayMetrics displayMetrics = ResourceUtils.getResources().getDisplayMetrics();
            // Below API 17 the resource metrics width and height are cached as they stand.
            cachedRealScreenSize.shortSide = displayMetrics.widthPixels;
            cachedRealScreenSize.longSide = displayMetrics.heightPixels;
            return cachedRealScreenSize;
        }
    }

    public static int getStatusBarHeight() {
        Context context = AppContext.getContext();
        if (context == null) {
            return 0;
        }
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the result
        // at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static void refreshScreenSize() {
        // Call this after the display changes; until then getScreenSize keeps returning the first
        // measurement.
        measureScreenSize();
    }


    private static ScreenSize measureScreenSize() {
        // The cache is replaced before measuring, so even when measuring fails, callers of
        // getScreenSize get this zero-filled object rather than null.
        cachedScreenSize = new ScreenSize();
        // On a pad, the metrics width and height are stored as width and height, while the phone
        // branches below sort them with min and max.
        if (DeviceUtils2.isPad()) {
            DisplayMetrics displayMetrics = ResourceUtils.getResources().getDisplayMetrics();
            cachedScreenSize.shortSide = displayMetrics.widthPixels;
            cachedScreenSize.longSide = displayMetrics.heightPixels;
            return cachedScreenSize;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                Context context = AppContext.getContext();
                if (context != null) {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        wm.getDefaultDisplay().getRealSize(point);
                        // min and max make the result independent of rotation: a 1080 × 1920
                        // display gives shortSide 1080 and longSide 1920 in either orientation.
                        cachedScreenSize.shortSide = Math.min(point.x, point.y);
                        cachedScreenSize.longSide = Math.max(point.x, point.y);
                        return cachedScreenSize;
                    }
                }
                // Without a context or window manager, the zero-filled size is returned and stays
                // cached.
                return cachedScreenSize;
            } else {
                DisplayMetrics displayMetrics = ResourceUtils.getResources().getDisplayMetrics();
                cachedScreenSize.shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                cachedScreenSize.longSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
        }
        return cachedScreenSize;
    }


    /**
     * Callers receive the cached instance itself, and its fields are public and mutable, so
     * changing them changes the cache.
     */
    public static class ScreenSize {
        public int shortSide;
        public int longSide;
    }

}
