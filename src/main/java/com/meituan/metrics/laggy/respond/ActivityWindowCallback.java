/*
 * Wraps an Activity's existing Window.Callback, forwarding every window callback to it unchanged,
 * and after the wrapped callback has handled each touch event, also hands that event to a
 * TouchListener. Control for touches goes from the window into dispatchTouchEvent, then to the
 * delegate, then to the listener, and the window gets back the delegate's result. The Activity is
 * held only weakly, so the listener may receive null once the Activity has been collected.
 */
package com.meituan.metrics.laggy.respond;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

/**
 * 装饰者窗口Callback，转发所有窗口回调，并将touch事件通知给TouchListener
 */
final class ActivityWindowCallback implements Window.Callback {

    private final Window.Callback delegate;
    private final TouchListener touchListener;
    /**
     * Held weakly because the window keeps this callback, so a strong reference here would keep
     * the Activity reachable through it; get() may return null later.
     */
    private final WeakReference<Activity> activityRef;

    public interface TouchListener {
        /**
         * activity is null when the weak reference has already been cleared, so implementations
         * must check it.
         */
        void onTouch(@Nullable Activity activity, MotionEvent event);
    }

    public ActivityWindowCallback(Activity activity, Window.Callback delegate, TouchListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.delegate = delegate;
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The delegate runs first so the listener sees the event after the app has handled it, and
        // the delegate's result is returned whatever the listener does.
        boolean res = delegate.dispatchTouchEvent(event);
        // A null listener is allowed and turns this wrapper into a pure pass-through.
        if (touchListener != null) {
            touchListener.onTouch(activityRef.get(), event);
        }
        return res;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        delegate.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // SearchEvent and this overload only exist from API 23; below that the call is not
        // forwarded and false is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            return delegate.onSearchRequested(searchEvent);
        }
        return false;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed action-mode overload is also API 23; on older devices null is returned, so no
        // action mode is started from this path.
        if (Build.VERSION.SDK_INT >= 23) {
            return delegate.onWindowStartingActionMode(callback, type);
        }
        return null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }
}
