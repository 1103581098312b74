/*
 * Status bar helpers for an activity window: reading the bar's height, setting its color, choosing
 * dark or light icons, and making it translucent. setStatusBarColor picks the icon shade from the
 * color and passes it to setStatusBarDarkMode. That method sets the platform flag on API 23 and
 * above. Then, on every API level, it tries vendor-specific reflection chosen by the device model
 * name. Reflection failures are caught, so on devices without those vendor APIs only the platform
 * path takes effect.
 */
package com.sankuai.ng.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public final class StatusBarUtils {

    private StatusBarUtils() {

    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // For an Activity, the top of the visible display frame is taken as the height. A
        // non-Activity context, or a frame top of 0, falls through to the resource lookup.
        if (context != null && context instanceof Activity) {
            //取窗口可见区域的顶部作为状态栏高度
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            result = frame.top;
        }
        if (result == 0) {
            result = getStatusBarHeightFromResources(context);
        }
        return result;
    }

    private static int getStatusBarHeightFromResources(Context context) {
        // -1 signals failure: any exception, including one from a null context, leaves it at -1.
        int sbar = -1;
        try {
            // Reads the platform's internal dimension id by reflection and resolves it through the
            // context's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param statusColor
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // From API 23 the translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // added, since the bar color only shows with that flag set and translucency off. On API 21
        // and 22 the color is set without touching flags. Below 21 the color is not changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(statusColor);
        }
        // The result of isLightColor is passed as isDarkFont, so a color it reports as light gets
        // dark icons; this runs on every API level.
        boolean isLightColor = com.sankuai.erp.base.service.utils.ViewUtils2.isLightColor(statusColor);
        setStatusBarDarkMode(activity, isLightColor);
    }

    /**
     * 修改状态栏字体颜色为深色/浅色
     */
    public static void setStatusBarDarkMode(Activity activity, boolean isDarkFont) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Android 6.0以上
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (isDarkFont) {
                // setSystemUiVisibility replaces the whole flag value, so this clears flags set
                // elsewhere on the decor view, including the immersive flags ImmersiveUtils
                // writes.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // Runs after the platform flag, on every API level.
        setDarkModeByVendor(window, isDarkFont);
    }

    /**
     * 状态栏透明处理（一般用于沉浸式状态栏的实现）
     */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//SDK >=19
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = (ViewGroup) window.findViewById(android.R.id.content);
            if (mContentView != null) {
                View childView = mContentView.getChildAt(0);
                if (childView != null) {
                    // With the first content child no longer fitting system windows, the layout
                    // draws under the translucent status bar.
                    childView.setFitsSystemWindows(false);
                }
            }
        }
    }

    /**
     * 按机型设置状态栏字体图标的深浅
     */
    private static void setDarkModeByVendor(Window window, boolean isDarkFont) {
        try {
            // Model names are lowercased with Locale.US so the match does not depend on the device
            // locale. The two checks are independent, so a model matching both runs both.
            if (Build.MODEL.toLowerCase(Locale.US).contains("redmi") || Build.MODEL.toLowerCase(Locale.US).contains("xiaomi")) {
                setMiuiDarkMode(window, isDarkFont);
            }
            if (Build.MODEL.toLowerCase(Locale.US).contains("flyme")) {
                setMeizuDarkMode(window, isDarkFont);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * MIUI 设置状态栏是否为深色模式
     *
     * @param window     Window
     * @param darkmode   是否为深色模式
     * @return isSuccess 设置是否成功
     */
    private static boolean setMiuiDarkMode(Window window, boolean darkmode) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the argument passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask. Passing the flag as both sets the bit;
                // passing 0 with the flag as mask clears it.
                if (darkmode) {
                    //状态栏显示黑色字符
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //状态栏显示白色字符
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // Any missing class, field or method lands in the catch and yields false.
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 魅族（Flyme）设置状态栏是否为深色模式
     *
     * @param window
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private static boolean setMeizuDarkMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: with bit 0b01 and a current value of 0b10, dark gives 0b11 and light
                // gives 0b10; other bits are untouched.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes are written back with setAttributes so the window picks
                // them up.
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }


}
