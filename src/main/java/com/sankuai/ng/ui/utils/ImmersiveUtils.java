/*
 * Puts an Activity window into sticky immersive mode and keeps it there. Each enableImmersive call
 * applies the flags to the decor view and installs a listener that reapplies them on every system
 * UI visibility change. It then wraps the window's current callback in a dynamic proxy. The proxy
 * forwards each call to the original callback, reports focus changes to an optional listener and,
 * below Android N, reapplies the flags 50 ms after focus returns. When a forwarded call yields
 * null, a type-appropriate default is returned instead, so primitive return types are not handed
 * null. Because each call wraps whatever callback is current, enabling twice nests two proxies.
 */
package com.sankuai.ng.ui.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 设置是状态栏全屏显示的工具类
 */
public class ImmersiveUtils {

    /**
     * Hides both the navigation bar and the status bar; the two flag sets below build on it.
     */
    public static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Full-screen + hide navigation bar
     */
    public static final int IMMERSIVE_FLAGS = FULLSCREEN_FLAGS | View.SYSTEM_UI_FLAG_IMMERSIVE;

    /**
     * Full-screen + hide navigation bar, autotmatically enter immersive mode
     * after manually exiting immersive mode
     */
    public static final int STICKY_IMMERSIVE_FLAGS = FULLSCREEN_FLAGS | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static final String IMMERSIVE_MODE = "IMMERSIVE";

    /**
     * Shared by every proxy to post the delayed reapply onto the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Turn on full-screen + hide navigation bar
     * @param window Activity Window
     */
    public static void enableImmersive(Window window) {
        if (window == null) {
            return;
        }
        applyUiFlags(STICKY_IMMERSIVE_FLAGS, window);
        setVisibilityListener(STICKY_IMMERSIVE_FLAGS, window);
        // A null listener still installs the proxy, so the forwarding and the reapply below
        // Android N happen without focus notifications.
        hookWindowCallback(window, null);
    }

    /**
     * Turn on full-screen + hide navigation bar
     * @param window Activity Window
     * @param listener Focus listener
     */
    public static void enableImmersive(Window window, OnFocusChangedListener listener) {
        if (window == null) {
            return;
        }
        applyUiFlags(STICKY_IMMERSIVE_FLAGS, window);
        setVisibilityListener(STICKY_IMMERSIVE_FLAGS, window);
        hookWindowCallback(window, listener);
    }

    protected static void hookWindowCallback(final Window window, final OnFocusChangedListener listener) {
        final Window.Callback callback = window.getCallback();
        // Without an existing callback there is nothing to forward to, so the window is left
        // unhooked.
        if (callback == null || !(callback instanceof Window.Callback)) {
            return;
        }

        try {
            // The proxy implements only Window.Callback, so any other interface the original
            // callback implements is no longer visible through window.getCallback().
            window.setCallback((Window.Callback) Proxy.newProxyInstance(callback.getClass().getClassLoader(),
                    new Class[] { Window.Callback.class }, new InvocationHandler() {
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Focus is taken from the boolean first argument of
                            // onWindowFocusChanged, and the listener is told before the original
                            // callback runs.
                            if (method.getName().equals("onWindowFocusChanged") && args != null) {
                                boolean focus = (Boolean) args[0];
                                if (listener != null) {
                                    listener.onFocusChanged(focus);
                                }

                                // From Android N on, only the visibility listener reapplies flags;
                                // below N, regaining focus also schedules applyUiFlags 50 ms
                                // later, provided the window still has a callback.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    if (focus && window != null && window.getCallback() != null) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                applyUiFlags(STICKY_IMMERSIVE_FLAGS, window);
                                            }
                                        }, 50);
                                    }
                                }
                            }

                            Object result = null;
                            try {
                                // Exceptions thrown by the wrapped callback itself are rethrown;
                                // other reflection failures are swallowed.
                                result = method.invoke(callback, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause() != null ? e.getCause() : e;
                            } catch (Exception ignored) {
                            }

                            // Void methods and swallowed reflection failures both end here, so,
                            // for example, a boolean method such as dispatchKeyEvent then returns
                            // false.
                            if (result == null) {
                                return defaultReturnValue(method);
                            } else {
                                return result;
                            }
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks by type name: primitive boolean and Boolean give false, void gives null, and every
     * other primitive gives Integer 0. Boxed Float, Double, Integer, Long, Short and Byte get a
     * zero of their own type, and any other reference type gets null.
     */
    protected static Object defaultReturnValue(Method method) {
        String returnType = method.getReturnType().getName();
        if (method.getReturnType().isPrimitive()) {
            if ("boolean".equals(returnType)) {
                return false;
            } else if ("void".equals(returnType)) {
                return null;
            } else {
                return 0;
            }
        } else if ("java.lang.Boolean".equals(returnType)) {
            return false;
        } else if ("java.lang.Float".equals(returnType)) {
            return 0.0f;
        } else if ("java.lang.Double".equals(returnType)) {
            return 0.0;
        } else if ("java.lang.Integer".equals(returnType)) {
            return 0;
        } else if ("java.lang.Long".equals(returnType)) {
            return 0L;
        } else if ("java.lang.Short".equals(returnType)) {
            return (short) 0;
        } else if ("java.lang.Byte".equals(returnType)) {
            return (byte) 0;
        } else {
            return null;
        }
    }

    /**
     * Always ORs in LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN, so content is
     * laid out behind the hidden bars; a null window or decor view makes this a no-op.
     */
    static public void applyUiFlags(final int flags, Window window) {
        if (window != null && window.getDecorView() != null) {
            window.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Replaces any visibility listener already on the decor view and ignores the visibility value
     * it receives: every change, including the bars reappearing, triggers a full reapply of the
     * captured flags.
     */
    static public void setVisibilityListener(final int flags, final Window window) {
        if (window != null && window.getDecorView() != null) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    applyUiFlags(flags, window);
                }
            });
        }
    }

    /**
     * Invoked by the proxy before the wrapped callback's own onWindowFocusChanged.
     */
    public static interface OnFocusChangedListener {
        void onFocusChanged(boolean focus);
    }

}
