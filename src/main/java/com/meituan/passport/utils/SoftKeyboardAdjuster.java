/*
 * Scrolls a root view upward while the soft keyboard covers more than 30% of the decor view
 * height, so the focused input stays above it, and scrolls back once the keyboard hides. attach
 * registers a global layout listener on the root view. Each layout pass toggles FLAG_SECURE on the
 * activity window and then, while listening, computes a scroll amount and adds it to scrollOffset,
 * which resetScroll later undoes. The focused view's first measured bottom gap is cached and
 * compared with the keyboard height to pick one of two scroll paths.
 */
package com.meituan.passport.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.passport.LoginActivity;
import com.sankuai.common.utils.ScreenUtils;

public class SoftKeyboardAdjuster {

    private static final boolean DEBUG = false;
    /**
     * Shared main-thread handler, used only to re-add the layout listener after the 100 ms pause.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private final View rootView;
    private final View focusView;
    private final View inputView;
    private LayoutListener layoutListener;
    private boolean listening;
    private String logTag = "log_tag";
    private Activity activity;
    /**
     * Running sum of every scrollBy applied to the root view since the last reset, so resetScroll
     * can undo them with a single opposite scroll.
     */
    private int scrollOffset = 0;
    private int cachedGap;
    /**
     * Once set, this flag is never cleared in this class, so cachedGap keeps its first measurement
     * for the adjuster's lifetime.
     */
    private boolean gapCached = false;

    /**
     * Listens for layout changes of the root view and, while the soft keyboard
     * covers more than 30% of the window height, scrolls the root view so the
     * input stays visible.
     *
     * @param rootView     view contains all show/hide views
     * @param inputBoxView view contains input box, may be null value
     * @param focusView    need to know focused view then can get right scroll Offset of it
     */
    public SoftKeyboardAdjuster(Activity activity, View rootView, View focusView,
            View inputBoxView) {
        this.rootView = rootView;
        this.focusView = focusView;
        this.activity = activity;
        this.inputView = inputBoxView;
    }

    public SoftKeyboardAdjuster(Activity activity, View rootView, View focusView) {
        this(activity, rootView, focusView, null);
    }

    public void setLogTag(String tag) {
        this.logTag = tag;
    }

    public void attach() {
        listening = true;
        if (null == layoutListener) {
            layoutListener = new LayoutListener(rootView, focusView, inputView);
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Clearing listening stops the scrolling in onGlobalLayout, and nulling the listener makes the
     * next attach build a fresh one.
     */
    public void detach() {
        listening = false;
        if (null != layoutListener) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        if (null != layoutListener) {
            layoutListener = null;
        }
    }

    public void restore() {
        resetScroll();
    }

    /**
     * For example, after scrolls of 120 and 40, scrollOffset is 160, scrollBy(0, -160) returns the
     * view to its start, and the offset goes back to 0.
     */
    private void resetScroll() {
        int scrollY = -scrollOffset;
        rootView.scrollBy(0, scrollY);
        scrollOffset = 0;
    }

    private void detachListener() {
        if (null != layoutListener) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * If detach nulled the listener during the delay, the delayed re-attach does nothing.
     */
    private void attachListener() {
        if (null != layoutListener) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void onDetach() {

    }

    /**
     * The constructor receives rootView, focusView and inputView, so inputField is the focus view
     * and anchorView is the optional input box view.
     */
    class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private View scrollTarget;
        private View inputField;
        private View anchorView;

        LayoutListener(View baseView, View inputFieldView, View giveUpNotHideKeyboardView) {
            this.scrollTarget = baseView;
            this.inputField = inputFieldView;
            this.anchorView = giveUpNotHideKeyboardView;
        }

        @Override
        public void onGlobalLayout() {
            // mark the window secure while the keyboard is visible
            if (activity != null && activity.getWindow() != null) {
                final Window window = activity.getWindow();
                if (isKeyboardVisible()) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            // FLAG_SECURE is still toggled while not listening; only the scrolling is skipped.
            if (!listening) {
                return;
            }

            //use max bottomGap compute overlap
            if (isKeyboardVisible() && getCachedGap() >= getKeyboardHeight()) {
                detachListener();
                // re-attach the listener after a short delay
                mainHandler.postDelayed(() -> attachListener(), 100);
                // The overlap is how far the gap has shrunk since it was cached. With a cached gap
                // of 800 and a current gap of 600, the view scrolls up by 200.
                int overlap = getOverlap();
                scrollTarget.scrollBy(0, overlap);
                scrollOffset += overlap;
                return;
            }

            //if get root view window visible display frame fail return
            Rect r = new Rect();
            try {
                scrollTarget.getWindowVisibleDisplayFrame(r);
            } catch (Exception ex) {
                // If the visible frame cannot be read, this pass makes no scroll.
                return;
            }
            if (isKeyboardVisible()) {
                int[] inputEditTextPos = new int[2];
                int[] buttomInWindowPos = new int[2];
                inputField.getLocationInWindow(inputEditTextPos);
                // Distance from the input's bottom edge to the visible frame's bottom edge. With
                // the input top at 1500, a height of 100 and r.bottom at 1200, the result is 400;
                // it is negative when the input is already visible.
                int translateYNeed = inputEditTextPos[1] + inputField.getHeight() - r.bottom;
                if (anchorView != null) {
                    anchorView.getLocationOnScreen(buttomInWindowPos);
                    // Requires the activity to be a LoginActivity whenever anchorView is set; any
                    // other activity makes this cast throw ClassCastException. With the anchor at
                    // 700, a toolbar of 150 and a status bar of 60, the limit is 490.
                    int bottomTranslate =
                            buttomInWindowPos[1] - ((LoginActivity) activity).getToolBarHeight()
                                    - ScreenUtils.getStatusBarHeight(activity);
                    //for resolve input and button overlap
                    translateYNeed = translateYNeed > bottomTranslate ? bottomTranslate : translateYNeed;
                }

                scrollTarget.scrollBy(0, translateYNeed);
                scrollOffset += translateYNeed;
            } else {
                // Keyboard is hidden or below 30%, so all accumulated scroll is undone.
                resetScroll();
            }
        }
    }

    //返回输入框和键盘的重合部分
    private int getOverlap() {
        int bottomGap = computeBottomGap();
        return getCachedGap() - bottomGap;

    }

    //返回输入框下缘到屏幕底部的距离
    private int computeBottomGap() {
        //根view的大小
        int decorViewHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        //此时focusView（包含editText）的位置
        int[] showYposition = new int[2];
        // For a decor height of 2000 and focusView at y 1500 with height 100, the gap is 400.
        focusView.getLocationInWindow(showYposition);
        //bottomGap为 输入框的下沿到app raw屏幕底部的距离
        int bottomGap = decorViewHeight - (showYposition[1] + focusView.getHeight());
        return bottomGap;
    }

    private int getKeyboardHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Keyboard height is the part of the root view below the visible frame, for example 2000
        // minus 1200 gives 800.
        return activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
    }

    private int getCachedGap() {

        if (!gapCached) {
            cachedGap = computeBottomGap();
            gapCached = true;
        }
        return cachedGap;
    }

    /**
     * For example, an 800-pixel keyboard on a 2000-pixel root gives 0.4, which is above 0.3, so
     * the keyboard counts as visible.
     */
    private boolean isKeyboardVisible() {
        int decorViewHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int keyboardHeight = getKeyboardHeight();
        double kPercent = (double) keyboardHeight / (double) decorViewHeight;
        return kPercent > 0.3;
    }
}
