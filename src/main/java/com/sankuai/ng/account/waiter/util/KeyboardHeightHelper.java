/*
 * Detects soft-keyboard visibility by watching global layout of the activity's content view and
 * comparing its height with the window's visible display frame. addKeyboardListener records the
 * screen height and registers a KeyboardLayoutListener, which on each layout pass computes the
 * visible height, decides shown or hidden, updates the static keyboardHeight and calls back only
 * on a change. The returned listener must be handed to removeKeyboardListener to detach it. The
 * static fields are shared by all listeners, and screenHeight is overwritten by each add call.
 */
package com.sankuai.ng.account.waiter.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sankuai.ng.account.waiter.R;

/**
 * 软键盘高度计算辅助类
 */
public class KeyboardHeightHelper {

    /**
     * 最小的软键盘高度
     */
    public static int minKeyboardHeight;
    /**
     * 键盘高度
     */
    public static int keyboardHeight;
    /**
     * 屏幕高度
     */
    public static int screenHeight;

    public interface OnKeyboardStateListener {

        /**
         * 当键盘状态改变时回调
         *
         * @param keyboardVisible 键盘是否可见
         */
        void onKeyboardStateChanged(boolean keyboardVisible);

    }

    /**
     * 移除键盘改变的监听器
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void removeKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Must receive the same object addKeyboardListener returned; API 16 and later use the
        // renamed removal method.
        ViewGroup contentGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= 16) {
            contentGroup.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            contentGroup.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * 添加软键盘改变的监听器
     *
     * @param activity 依赖的activity
     * @param listener 回调函数
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity, OnKeyboardStateListener listener) {
        ViewGroup contentGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        boolean isFullScreen = ViewUtil.isFullScreen(activity);
        boolean isTranslucent = ViewUtil.isTranslucentStatus(activity);
        boolean isContentFitSystemWindows = ViewUtil.isContentFitsSystemWindows(activity);
        // 获取屏幕显示高度
        Display display = activity.getWindowManager().getDefaultDisplay();
        // API 13 and later read the size into a Point; older versions use the deprecated
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point displaySize = new Point();
            display.getSize(displaySize);
            screenHeight = displaySize.y;
        } else {
            screenHeight = display.getHeight();
        }

        // 创建监听器
        KeyboardLayoutListener keyboardLayoutListener = new KeyboardLayoutListener(isFullScreen, isTranslucent,
                isContentFitSystemWindows, contentGroup, listener, screenHeight);
        // Registers on the content group's observer, so the callback runs after every layout pass
        // of the window.
        contentGroup.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        return keyboardLayoutListener;
    }

    /**
     * 最小的键盘高度
     */
    public static int getMinKeyboardHeight(Context context) {
        // 0 means not yet loaded; the dimension is read once and then cached in the static field.
        if (0 == minKeyboardHeight) {
            minKeyboardHeight = context.getResources()
                    .getDimensionPixelSize(R.dimen.account_min_keyboard_height);
        }
        return minKeyboardHeight;
    }

    /**
     * 辅助检验键盘状态的方法
     *
     * @param useAdjustResize     是否采用了 SOFT_INPUT_ADJUST_RESIZE mode
     * @param defaultTranslucent  是否默认透明模式, 透明模式statusBar背景状态栏是透明的
     * @param enabledContentFitSW 是否android:fitsSystemWindows, true 状态栏包含在ContentView中 false为系统默认
     * @return true 时直接比较内容高度与可见区域高度来判断键盘状态
     */
    public static boolean evaluateKeyboardState(boolean useAdjustResize, boolean defaultTranslucent, boolean enabledContentFitSW) {
        // True when the first flag is set, or when status is translucent and content does not fit
        // system windows.
        return useAdjustResize || (defaultTranslucent && !enabledContentFitSW);

    }

    /**
     * 键盘状态监听
     */
    private static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Largest content height seen so far; 0 means no height has been recorded yet in the
         * branch that uses it.
         */
        private int maxContentHeight;
        private boolean heightInitialized = false;
        private boolean keyboardShown;

        private final int screenHeight;
        private final int minKeyboardHeight;
        private final ViewGroup contentGroup;
        private final OnKeyboardStateListener keyboardListener;
        private final boolean useAdjustResize;
        private final boolean isTranslucent;
        private final boolean isFullscreen;

        /**
         * Arguments arrive, in order, as the activity's full-screen flag, translucent-status flag
         * and content-fits-system-windows flag from addKeyboardListener; the status-bar height
         * serves as this listener's minKeyboardHeight.
         */
        KeyboardLayoutListener(boolean useAdjustResize, boolean isTranslucent, boolean isFullscreen, ViewGroup contentGroup,
                               OnKeyboardStateListener listener, int screenHeight) {
            this.contentGroup = contentGroup;
            this.useAdjustResize = useAdjustResize;
            this.isTranslucent = isTranslucent;
            this.isFullscreen = isFullscreen;
            this.minKeyboardHeight = ViewUtil.getStatusBarHeight(contentGroup.getContext());
            this.keyboardListener = listener;
            this.screenHeight = screenHeight;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
        @Override
        public void onGlobalLayout() {
            View mContentView = contentGroup.getChildAt(0);
            // 默认获取 content 区域的高度
            View realContent = (View) contentGroup.getParent();
            // 可显示 content 高度
            int rootDisplayBottom = -1;
            Rect rect = new Rect();
            if (isTranslucent) {
                // In translucent mode the visible frame is measured from the content's parent;
                // once a pass finds it equal to the screen height, later passes skip the
                // correction below.
                realContent.getWindowVisibleDisplayFrame(rect);
                rootDisplayBottom = rect.bottom - rect.top;
                if (!heightInitialized) {
                    // 可见区域高度等于屏幕高度时视为已初始化
                    heightInitialized = rootDisplayBottom == screenHeight;
                }
                if (!heightInitialized) {
                    // Until then the status-bar height is added back; with screen 1920, status bar
                    // 75 and visible frame 1845, the value becomes 1920.
                    rootDisplayBottom += minKeyboardHeight;
                }
            } else if (mContentView != null) {
                mContentView.getWindowVisibleDisplayFrame(rect);
                rootDisplayBottom = rect.bottom - rect.top;
            }
            // -1 remains only when not translucent and the content group has no child, so no state
            // is decided.
            if (-1 == rootDisplayBottom) {
                return;
            }
            updateKeyboardState(rootDisplayBottom);
        }

        private void updateKeyboardState(int rootDisplayBottom) {
            boolean shown;
            View realContent = (View) contentGroup.getParent();
            int contentHeight = realContent.getHeight() - realContent.getPaddingTop();
            if (evaluateKeyboardState(useAdjustResize, isTranslucent, isFullscreen)) {
                // Outside translucent mode, a difference of exactly the status-bar height is
                // treated as no change and keeps the previous state.
                if (isTranslucent || contentHeight - rootDisplayBottom != minKeyboardHeight) {
                    shown = contentHeight > rootDisplayBottom;
                } else {
                    shown = keyboardShown;
                }
            } else {
                // The first pass keeps the previous state because no maximum exists yet;
                // afterwards shown means the visible height fell below the maximum by more than
                // the minimum keyboard dimension, so a maximum of 1800 and a 200 dimension give
                // shown when visible is under 1600.
                shown = maxContentHeight == 0 ? keyboardShown : rootDisplayBottom < (maxContentHeight - getMinKeyboardHeight(getContext()));
                maxContentHeight = Math.max(maxContentHeight, contentHeight);
            }
            // keyboardHeight is updated only while shown, so after hiding it keeps the last
            // measured height; with screen 1920 and visible 1200 it becomes 720.
            if (shown) {
                // 键盘高度等于当前屏幕高度减去显示高度
                keyboardHeight = screenHeight - rootDisplayBottom;
            }
            // The callback fires only on a change, and keyboardShown is stored afterwards so the
            // next pass compares against this one.
            if (keyboardShown != shown && null != keyboardListener) {
                keyboardListener.onKeyboardStateChanged(shown);
            }
            keyboardShown = shown;
        }

        private Context getContext() {
            return contentGroup.getContext();
        }
    }

}
