/*
 * Wraps an existing Window.Callback so touch input can be observed without changing how the window
 * behaves. Each callback goes unchanged to the wrapped instance, and its result is returned. The
 * one addition is in dispatchTouchEvent, which hands each touch event and the stored Context to
 * the CashBoxJobProcessor singleton before forwarding it. Because the observer runs first, it sees
 * every touch event this wrapper receives, whether or not the wrapped callback later consumes it.
 */
package com.meituan.android.common.statistics.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Suppresses all warnings, including lint's API-level checks on the newer overloads below.
 */
@SuppressWarnings("all")
public class GestureWindowCallback implements Window.Callback {

    /**
     * The delegate for every method. No method checks it for null, so it must be non-null.
     */
    private Window.Callback callback;

    private Context context;

    /**
     * Package-private, so instances can only be created from inside this package.
     */
    GestureWindowCallback(Context context, Window.Callback callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Key, trackball, generic motion and accessibility events pass straight through without being
     * observed.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return callback.dispatchKeyEvent(event);
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before delegation and returns nothing the wrapper uses. The value reported to the
        // window comes only from the wrapped callback.
        CashBoxJobProcessor.getInstance().onTouchEvent(context, event);
        return callback.dispatchTouchEvent(event);
    }

    public boolean dispatchTrackballEvent(MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Nullable
    public View onCreatePanelView(int featureId) {
        return callback.onCreatePanelView(featureId);
    }

    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        callback.onWindowAttributesChanged(attrs);
    }

    public void onContentChanged() {
        callback.onContentChanged();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    public void onPanelClosed(int featureId, Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    public boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    /**
     * TargetApi(23) only silences lint for this overload and adds no runtime version check.
     */
    @TargetApi(23)
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter named callback hides the field, so this.callback is needed to reach the
        // delegate. Without it the name would refer to the ActionMode.Callback argument.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @TargetApi(23)
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.callback.onWindowStartingActionMode(callback, type);
    }

    public void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    public void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    /**
     * Marked for API 24 and forwarded as is; data is passed through to the delegate, not filled in
     * here.
     */
    @TargetApi(24)
    public void onProvideKeyboardShortcuts(
            List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @TargetApi(26)
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
