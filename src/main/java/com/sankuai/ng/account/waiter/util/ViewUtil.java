/*
 * Window and view layout helpers. The status bar height is read from the platform dimension
 * resource and cached. Fullscreen and translucent status are checked as window flags,
 * fitsSystemWindows is read from the content view's first child, and a tap area is enlarged
 * through the parent's TouchDelegate. Only the status bar height keeps state, in two static fields
 * used inside the synchronized getter.
 */
package com.sankuai.ng.account.waiter.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 视图工具类
 * 提供常用的视图操作和状态栏高度获取
 * 
 */
public class ViewUtil {
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String RES_TYPE_DIMEN = "dimen";
    private static final String ANDROID_PACKAGE = "android";
    /**
     * Fallback height in pixels, returned until the platform resource has been read successfully.
     */
    private static int statusBarHeight = 50;
    /**
     * Set only once a positive resource id is found, so a missing resource or an exception leaves
     * it false and the lookup runs again on the next call.
     */
    private static boolean statusBarHeightLoaded;

    /**
     * 获取状态栏高度
     * 
     *
     * @param context 上下文
     * @return 状态栏高度（像素）
     */
    public static synchronized int getStatusBarHeight(Context context) {
        if (!statusBarHeightLoaded) {
            try {
                Resources resources = context.getResources();
                // getIdentifier returns 0 when the named dimen does not exist, and the check below
                // treats that as not found.
                int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT_RES, RES_TYPE_DIMEN, ANDROID_PACKAGE);
                if (resourceId > 0) {
                    int size = resources.getDimensionPixelSize(resourceId);
                    statusBarHeight = size;
                    statusBarHeightLoaded = true;
                }
            } catch (Exception e) {
                LogHelper.error("ViewUtil", "getStatusBarHeight error: ", e);
            }
        }
        return statusBarHeight;
    }

    /**
     * 判断界面是否为全屏
     * 
     *
     * @param activity Activity实例
     * @return true=全屏，false=非全屏
     */
    public static boolean isFullScreen(Activity activity) {
        // Bit test on the window layout flags; other flags set alongside FLAG_FULLSCREEN do not
        // affect the result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * 判断Activity是否为透明状态栏
     * 
     *
     * @param activity Activity实例
     * @return true=透明状态栏，false=其他
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isTranslucentStatus(Activity activity) {
        // The SDK check runs first and short-circuits, so the KITKAT flag is only tested on API 19
        // and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * 判断根布局是否填充系统窗口
     * 
     *
     * @param activity Activity子类
     * @return true=填充系统窗口，false=其他
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    static boolean isContentFitsSystemWindows(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewGroup contentChild = (ViewGroup) activity.findViewById(android.R.id.content);
            // Reads the first child of the content view, so the activity must have set its content
            // view before this is called.
            return contentChild.getChildAt(0).getFitsSystemWindows();
        }

        // Below API 16 the answer is false whatever the layout declares.
        return false;
    }

    /**
     * 全局展开触摸区域（增大可点击区域）
     * 
     *
     * @param view 需要扩展触摸区域的View实例
     */
    public static void expandTouchArea(View view) {
        // Uses 20 pixels on every side.
        expandTouchArea(view, 20);
    }

    /**
     * 扩展View的触摸区域
     * 
     *
     * @param view 需要扩展触摸区域的View实例
     * @param padding 扩展的像素值
     */
    public static void expandTouchArea(final View view, final int padding) {
        // The view must already be attached to a parent that is a View; the TouchDelegate is
        // installed on that parent.
        final View parent = (View) view.getParent();
        // Posting defers the work until the parent's message queue runs it after layout, so
        // getHitRect reports real bounds rather than zeros.
        parent.post(new Runnable() {

            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Example: a hit rect of (10, 10, 50, 50) with padding 20 becomes (-10, -10, 70,
                // 70), which is 40 pixels wider and taller.
                rect.top -= padding;
                rect.bottom += padding;
                rect.left -= padding;
                rect.right += padding;
                TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                // A view holds one TouchDelegate, so calling this for a second child of the same
                // parent replaces the first child's enlarged area.
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }
}
