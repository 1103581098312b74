/*
 * Installs a Window.Callback wrapper that forwards each window callback to the callback it
 * replaced. It also passes each touch event to TouchCollector, together with whether the event was
 * consumed. The decor view is captured once, at wrap time, and used for all of that window's touch
 * events. When there is no original callback, boolean methods return false, view and action-mode
 * methods return null, and void methods do nothing.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.os.Build;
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

import com.meituan.android.yoda.interfaces.TrackedCallback;

/**
 * 提供window级生命周期内事件的收集入口, 同一个window的事件过程, decorView不会变
 */
public class WindowTracker {

    /**
     * Skips wrapping when the current callback already implements TrackedCallback, so calling this
     * twice on one window neither stacks wrappers nor collects each touch twice.
     */
    public static void wrap(Window window) {
        Window.Callback originCallback = window.getCallback();
        if (!(originCallback instanceof TrackedCallback)) {
            // getDecorView creates the decor view if the window has none yet.
            window.setCallback(new CallbackWrapper(window.getDecorView(), originCallback));
        }
    }

    /**
     * Holds the original callback and the decor view for as long as it stays installed on the
     * window.
     */
    private static class CallbackWrapper implements Window.Callback, TrackedCallback {
        private Window.Callback delegate;
        private View decorView;

        CallbackWrapper(View decorView, Window.Callback delegate) {
            this.decorView = decorView;
            this.delegate = delegate;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Key events are forwarded only; they are not collected.
            return null != delegate && delegate.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return null != delegate && delegate.dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // The original dispatch runs first, so the collector learns whether the event was
            // consumed and sees it after the app has handled it.
            boolean result = null != delegate && delegate.dispatchTouchEvent(event);
            // Called even when the delegate is null, with consumed false.
            TouchCollector.collect(decorView, event, result);
            return result;
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            // Trackball and generic motion events, unlike touches, are forwarded without
            // collection.
            return null != delegate && delegate.dispatchTrackballEvent(event);
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return null != delegate && delegate.dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return null != delegate && delegate.dispatchPopulateAccessibilityEvent(event);
        }

        @Nullable
        @Override
        public View onCreatePanelView(int featureId) {
            // Panel and menu callbacks pass their arguments through unchanged.
            return null != delegate ? delegate.onCreatePanelView(featureId) : null;
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return null != delegate && delegate.onCreatePanelMenu(featureId, menu);
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return null != delegate && delegate.onPreparePanel(featureId, view, menu);
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return null != delegate && delegate.onMenuOpened(featureId, menu);
        }

        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return null != delegate && delegate.onMenuItemSelected(featureId, item);
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            // Void callbacks are forwarded only when an original callback exists.
            if (null != delegate) {
                delegate.onWindowAttributesChanged(attrs);
            }
        }

        @Override
        public void onContentChanged() {
            if (null != delegate) {
                delegate.onContentChanged();
            }
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (null != delegate) {
                delegate.onWindowFocusChanged(hasFocus);
            }
        }

        @Override
        public void onAttachedToWindow() {
            if (null != delegate) {
                delegate.onAttachedToWindow();
            }
        }

        @Override
        public void onDetachedFromWindow() {
            if (null != delegate){
                delegate.onDetachedFromWindow();
            }
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            if (null != delegate) {
                delegate.onPanelClosed(featureId, menu);
            }
        }

        @Override
        public boolean onSearchRequested() {
            return null != delegate && delegate.onSearchRequested();
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            // The SearchEvent overload exists from API 23 (M). Below that level it returns false
            // without calling the delegate.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? false : null != delegate && delegate.onSearchRequested(searchEvent);
        }

        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            // The untyped overload is forwarded at every API level.
            return null != delegate ? delegate.onWindowStartingActionMode(callback) : null;
        }

        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
            // Has the same API 23 guard for the typed action-mode overload; below that level it
            // returns null.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? null : null != delegate ? delegate.onWindowStartingActionMode(callback, type) : null;
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            if (null != delegate) {
                delegate.onActionModeStarted(mode);
            }
        }

        @Override
        public void onActionModeFinished(ActionMode mode) {
            if (null != delegate) {
                delegate.onActionModeFinished(mode);
            }
        }
    }
}
