package com.meituan.msi.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Display cutout (notch) checks for a page: whether the screen has a cutout, read from the window
 * insets of the activity's decor view (API 28+). The insets seen are kept per display rotation, so
 * the safe area of a rotation can be computed later (ScreenUtils.getSafeRect).
 */
public class CutoutUtils {

    private static final Map<Integer, WindowInsets> windowInsetsMap = new ConcurrentHashMap<>();

    /**
     * @param record keep the insets seen under the current rotation
     */
    public static boolean hasDisplayCutout(Activity activity, boolean record) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < 28) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        if (record) {
            windowInsetsMap.put(activity.getWindowManager().getDefaultDisplay().getRotation(), insets);
        }
        return insets.getDisplayCutout() != null;
    }

    /** The insets kept by hasDisplayCutout, by display rotation. */
    public static Map<Integer, WindowInsets> getWindowInsetsMap() {
        return windowInsetsMap;
    }
}
