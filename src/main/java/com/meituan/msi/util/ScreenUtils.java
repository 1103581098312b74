/*
 * Converts between dp and px using display metrics read from the MSI context once, at class load.
 * It also computes the status bar height and a safe rectangle that avoids display cutouts. Both
 * are cached in static fields for the life of the process, the rectangle once per rotation, so
 * later size or inset changes are not seen. getSafeRect relies on CutoutUtils to detect cutouts
 * and to supply insets stored per rotation.
 */
package com.meituan.msi.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowInsets;

import com.meituan.msi.MsiEnvironment;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class ScreenUtils {

    /**
     * Read when the class loads, so MsiEnvironment must already hold a context at that point.
     */
    private final static DisplayMetrics displayMetrics = MsiEnvironment.getContext().getResources().getDisplayMetrics();
    private static int statusBarHeight = 0;
    /**
     * Keyed by Surface rotation. The first width and height given for a rotation fix the cached
     * rectangle, and later calls with other sizes get that rectangle back unchanged.
     */
    private static final ConcurrentHashMap<Integer, Rect> rectCache = new ConcurrentHashMap<>(4);

    public static int dpToPx(final int dp) {
        // Rounds to nearest: 3 dp at density 2.75 is 8.25, which gives 8 px.
        return Math.round(displayMetrics.density * dp);
    }

    public static int dpToPx(final float dp) {
        return Math.round(dpToPxFloat(dp));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int pxToDp(final int px) {
        if (displayMetrics == null) {
            return px;
        }
        // Rounds up: 10 px at density 3.0 is 3.33, which gives 4 dp. Dividing the int by the float
        // density makes the division floating-point.
        return (int) Math.ceil((px / displayMetrics.density));
    }


    /**
     * 运行时获取状态栏的高度，获取不到时使用25dp。
     *
     * @return int
     */
    public static int getStatusBarHeight() {
        // Zero means not computed yet. The first result is kept, whether it came from the system
        // dimension or from the 25 dp fallback.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }

        Resources systemResources = Resources.getSystem();
        // Looks up the framework status_bar_height dimension; an id of 0 means it is absent.
        int statusBarResourceId = systemResources.getIdentifier("status_bar_height", "dimen", "android");

        if (statusBarResourceId > 0) {
            statusBarHeight = systemResources.getDimensionPixelOffset(statusBarResourceId);
        }

        if (statusBarHeight == 0) {
            statusBarHeight = dpToPx(25);
        }

        return statusBarHeight;
    }

    /**
     * 获取UI安全矩形区域，按屏幕方向缓存
     *
     * @param activity
     * @param width    屏幕宽度
     * @param height   屏幕高度
     * @return 屏幕的实际可视矩形区
     */
    public static Rect getSafeRect(Activity activity, int width, int height) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Rect ret = null;
        // A cached rectangle for this rotation is returned without checking the window or the
        // given size.
        if (rectCache.get(rotation) != null) {
            ret = rectCache.get(rotation);
        } else if (activity.getWindow() != null) {
            if (CutoutUtils.hasDisplayCutout(activity, true)) {
                if (Build.VERSION.SDK_INT >= 28) { //如果缓存中没有，先走系统层级，系统层级计算不出来，走兜底方案
                    // Each edge shrinks by its cutout inset. For example, a top inset of 80 on
                    // 1080x2340 gives (0, 80, 1080, 2340).
                    WindowInsets insets = (WindowInsets) CutoutUtils.getWindowInsetsMap().get(rotation);
                    if (insets != null && insets.getDisplayCutout() != null) {
                        ret = new Rect(insets.getDisplayCutout().getSafeInsetLeft(), insets.getDisplayCutout().getSafeInsetTop(), width - insets.getDisplayCutout().getSafeInsetRight(), height - insets.getDisplayCutout().getSafeInsetBottom());
                    }
                }
                if (ret == null) { //如果ret还是null，兜底方案
                    // The fallback reserves the status bar height on one edge chosen by rotation.
                    // At ROTATION_90 with a height of 63, the rectangle is (63, 0, width, height).
                    int statusBornHeight = getStatusBarHeight();
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            // y偏移statusBornHeight
                            ret = new Rect(0, statusBornHeight, width, height);
                            break;
                        case Surface.ROTATION_90:
                            // x偏移statusBornHeight
                            ret = new Rect(statusBornHeight, 0, width, height);
                            break;
                        case Surface.ROTATION_180:
                            // 底部位置为height - statusBornHeight
                            ret = new Rect(0, 0, width, height - statusBornHeight);
                            break;
                        case Surface.ROTATION_270:
                            // 右侧为width - statusBornHeight
                            ret = new Rect(0, 0, width - statusBornHeight, height);
                            break;
                        default: // 没有statusBornHeight
                            ret = new Rect(0, 0, width, height);
                            break;
                    }
                }
            } else {
                // Without a cutout, the whole given area is safe.
                ret = new Rect(0, 0, width, height);
            }
            // ret is never null here, so the fallback result is cached as well.
            rectCache.put(rotation, ret);
        }
        return ret;
    }

    public static int jsonDpToPx(JSONArray args, int index) {
        if (args != null) {
            try {
                // A missing index or a non-numeric value yields 0 px.
                return dpToPx((float) args.getDouble(index));
            } catch (Exception ignore) {
            }
        }
        return 0;
    }

    public static float jsonDpToPxFloat(JSONArray args, int index) {
        if (args != null) {
            try {
                // Same as jsonDpToPx but without rounding; failures give 0.
                return dpToPxFloat((float) args.getDouble(index));
            } catch (Exception ignore) {
            }
        }
        return 0f;
    }

    public static float dpToPxFloat(float dp) {
        return dp * displayMetrics.density;
    }

    public static int getTopOffset(Context context) {
        // The status bar height plus 45 dp. At density 2.75 with a 63 px bar, 45 dp rounds from
        // 123.75 to 124, giving 187 px.
        return getStatusBarHeight() + dpToPx(45);
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels, taken from the metrics captured at class load.
        return displayMetrics.widthPixels;
    }

}
