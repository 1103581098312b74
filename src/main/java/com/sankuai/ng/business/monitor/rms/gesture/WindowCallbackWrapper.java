/*
 * Decorator around a window's original Window.Callback that lets gesture monitoring see every
 * touch. dispatchTouchEvent first hands the event and the stored Context to GestureMonitorManager,
 * then passes the event on. Every other callback goes straight to the wrapped callback and returns
 * its result unchanged, so apart from that side call the window behaves as before.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import android.annotation.TargetApi;
import android.content.Context;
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
 * 基于window事件回调 负责手势打点的开展 -> 包括点击/滑动等监控
 */
public class WindowCallbackWrapper implements Window.Callback {

    /**
     * The callback being decorated; it must not be null, since every method dereferences it
     * without a check.
     */
    private Window.Callback callback;

    /**
     * Used only as the context argument to GestureMonitorManager.dispatchTouchEvent.
     */
    private Context context;

    /**
     * Package-private, so only classes in this package can install the wrapper.
     */
    WindowCallbackWrapper(Context context, Window.Callback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events bypass gesture monitoring.
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 将触摸事件交给手势打点处理后再继续分发
        GestureMonitorManager.getInstance().dispatchTouchEvent(context, event);

        // The wrapped callback alone decides whether the touch is consumed; if the monitor call
        // throws, this line is not reached and the event is not delivered.
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball and generic motion events bypass the monitor; only dispatchTouchEvent reports
        // to it.
        return callback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return callback.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        callback.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    @Override
    @TargetApi(23)
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter shadows the field, so this.callback is needed to reach the wrapped
        // callback.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    @TargetApi(23)
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.callback.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    @Override
    @TargetApi(24)
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        this.callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    @TargetApi(26)
    public void onPointerCaptureChanged(boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
