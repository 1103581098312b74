/*
 * Hooks an Android Window so that every key, key-shortcut, touch, trackball or generic motion
 * dispatch first calls UserInteractManager.notifyUserInteract. addUserInteractHook replaces the
 * window's callback in one of two ways. If none is set, it installs defaultCallback. Otherwise it
 * installs a dynamic Proxy that notifies for the methods named in HOOKED_METHOD_NAMES and forwards
 * every call to the previous callback unchanged. Any exception while installing the hook is logged
 * rather than propagated.
 */
package com.sankuai.ng.common.listener;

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

import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;

public final class UserInteractUtils {
    public static final String TAG = "UserInteractUtils";
    private static final UserInteractManager interactManager = UserInteractManager.getInstance();

    /**
     * Methods are matched by name only, so every overload with one of these names triggers a
     * notification.
     */
    private static final HashSet<String> HOOKED_METHOD_NAMES = new HashSet<String>(8);
    static {
        HOOKED_METHOD_NAMES.add("dispatchKeyEvent");
        HOOKED_METHOD_NAMES.add("dispatchKeyShortcutEvent");
        HOOKED_METHOD_NAMES.add("dispatchTouchEvent");
        HOOKED_METHOD_NAMES.add("dispatchTrackballEvent");
        HOOKED_METHOD_NAMES.add("dispatchGenericMotionEvent");
    }

    public static void addUserInteractHook(Window window) {
        try {
            // Calling this twice on a window wraps the earlier proxy, and each event then notifies
            // once per call.
            final Window.Callback callback = window.getCallback();
            if (callback == null) {
                window.setCallback(defaultCallback);
            } else {
                final InvocationHandler handler = new InvocationHandler(){
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Notification happens before forwarding, so listeners run even when the
                        // original callback throws. Methods that are not in the set are only
                        // forwarded.
                        if (HOOKED_METHOD_NAMES.contains(method.getName())) {
                            notifyUserInteract();
                        }
                        // Exceptions thrown by the original callback are rethrown as thrown.
                        try {
                            return method.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                };
                // The proxy implements only Window.Callback, so casting window.getCallback() to
                // any other type of the original callback fails afterwards.
                window.setCallback((Window.Callback)Proxy.newProxyInstance(callback.getClass().getClassLoader(), new Class[]{Window.Callback.class}, handler));
            }
        } catch(Exception e) {
            LogHelper.warn(TAG, "addUserInteractiveHook occur exception", e);
        }
    }


    private static final void notifyUserInteract() {
        interactManager.notifyUserInteract();
    }

    /**
     * Used when the window has no callback. The five hooked dispatch methods notify and return
     * false, so no event is reported as consumed, and every other method does nothing and returns
     * false or null.
     */
    private static final Window.Callback defaultCallback = new Window.Callback(){
        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            notifyUserInteract();
            return false;
        }
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            notifyUserInteract();
            return false;
        }
        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            notifyUserInteract();
            return false;
        }
        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            // Accessibility population is not one of the hooked names, so it does not count as an
            // interaction here either.
            return false;
        }
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            notifyUserInteract();
            return false;
        }
        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            notifyUserInteract();
            return false;
        }
        @Override
        public void onActionModeFinished(ActionMode mode) {}
        @Override
        public void onActionModeStarted(ActionMode mode) {}
        @Override
        public void onAttachedToWindow() {}
        @Override
        public void onContentChanged() {}
        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return false;
        }
        @Nullable
        @Override
        public View onCreatePanelView(int i) {
            return null;
        }
        @Override
        public void onDetachedFromWindow() {}
        @Override
        public boolean onMenuItemSelected(int arg0, MenuItem arg1) {
            return false;
        }
        @Override
        public boolean onMenuOpened(int arg0, Menu arg1) {
            return false;
        }
        @Override
        public void onPanelClosed(int arg0, Menu arg1) {}
        @Override
        public boolean onPreparePanel(int arg0, View arg1, Menu arg2) {
            return false;
        }
        @Override
        public boolean onSearchRequested() {
            return false;
        }
        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            return false;
        }
        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {}
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {}
        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback) {
            return null;
        }
        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback, int type) {
            return null;
        }
    };

}
