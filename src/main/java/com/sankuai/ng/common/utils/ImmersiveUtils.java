/*
 * Hides the status bar and navigation bar of a window and keeps them hidden. hideSystemUI first
 * writes IMMERSIVE_FLAGS plus layout flags onto the decor view. It then installs a visibility
 * listener that writes the same flags back on every system UI change. Finally it wraps the
 * window's Window.Callback in a dynamic proxy. The proxy forwards each callback to the wrapped one
 * and reports focus changes to an optional FocusChangeCallback. Below API 24 it also re-applies
 * the flags 50 ms after focus returns, through one main-looper Handler shared by all windows.
 */
package com.sankuai.ng.common.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * @descrpition 增加沉浸式隐藏虚拟按键方法
 */
public class ImmersiveUtils {
    public static final String IMMERSIVE_TAG = "IMMERSIVE";

    /**
     * 用户交互后的通用系统界面状态
     */
    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION /*隐藏虚拟按键(导航栏)*/|
            View.SYSTEM_UI_FLAG_FULLSCREEN;/*隐藏状态栏*/

    /**
     * 隐藏状态栏和虚拟按键flag
     */
    public static final int HIDE_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN    /*隐藏状态栏*/
            | View.SYSTEM_UI_FLAG_IMMERSIVE        /*会出现真正的沉浸式，配合隐藏navigation键+该flag，防止用户滑动时导致bar全都出现*/
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; /*隐藏虚拟按键(导航栏)*/


    /**
     * 沉浸式flag
     */
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * One Handler on the main looper serves every window, so the delayed re-apply of flags always
     * runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * 隐藏虚拟导航栏
     *
     * @param window
     */
    public static void hideSystemUI(final Window window) {

        LogHelper.debug(IMMERSIVE_TAG, "hideSystemUI " + "window" + " " + (window != null ? window.toString() : "null"));

        // A null window is only logged; no flags, listener or proxy are installed.
        if (window == null) {
            return;
        }

        /**
         * 状态栏隐藏
         */
        setSystemUiFlags(IMMERSIVE_FLAGS, window);

        /**
         * 设置状态改变监听
         */
        setVisibilityChangeListener(IMMERSIVE_FLAGS, window);


        /**
         * 判断窗口焦点
         */
        setFocusCallback(window, null);
    }

    /**
     * 隐藏虚拟导航栏
     *
     * @param window
     */
    public static void hideSystemUI(final Window window, final FocusChangeCallback callback) {
        // Same steps as the one-argument overload, which is this method with a null callback.
        LogHelper.debug(IMMERSIVE_TAG, "hideSystemUI " + "window focusChangeCallback" + (window != null ? window.toString() : "null"));

        if (window == null) {
            return;
        }

        /**
         * 状态栏隐藏
         */
        setSystemUiFlags(IMMERSIVE_FLAGS, window);

        /**
         * 设置状态改变监听
         */
        setVisibilityChangeListener(IMMERSIVE_FLAGS, window);


        /**
         * 判断窗口焦点
         */
        setFocusCallback(window, callback);
    }


    /**
     * 监听窗口焦点变化，见 {@link #setFocusCallback(Window, FocusChangeCallback)}
     */
    public static void setFocusChangeCallback(final Window window, final FocusChangeCallback callback) {
        // Unlike setFocusCallback, this guards against a null window, so it is the entry point for
        // callers that may pass null.
        if (window != null) {
            setFocusCallback(window, callback);
        }
    }

    /**
     * 同 {@link #setFocusChangeCallback(Window, FocusChangeCallback)}
     */
    public static void watchWindowFocus(final Window window, final FocusChangeCallback callback) {
        setFocusChangeCallback(window, callback);
    }

    /**
     * 监听窗口焦点变化，7.0以下获得焦点时重新设置沉浸式flag
     *
     * @param window
     */
    protected static void setFocusCallback(final Window window, final FocusChangeCallback callback) {
        // Each call wraps whatever callback the window holds now. Calling this twice on one window
        // nests one proxy inside another, and both FocusChangeCallbacks fire on every focus
        // change.
        Window.Callback callbackForWindow = window.getCallback();

        // A window with no callback is left unwrapped, and the given FocusChangeCallback is never
        // registered.
        if (callbackForWindow == null || !(callbackForWindow instanceof Window.Callback)) {
            return;
        }

        final Window.Callback originalCallback = callbackForWindow;
        try {
            // The proxy implements only Window.Callback and is created with the original
            // callback's class loader. After this, window.getCallback() can no longer be cast to
            // the original callback's class.
            window.setCallback((Window.Callback) Proxy.newProxyInstance(originalCallback.getClass().getClassLoader(),
                    new Class[]{Window.Callback.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            Object result = null;
                            // Only onWindowFocusChanged is intercepted; every other method goes
                            // straight to the original callback below.
                            if (method.getName().equals("onWindowFocusChanged") && args != null) {
                                boolean hasFocus = ((Boolean) args[0]).booleanValue();
                                if (callback != null) {
                                    callback.onFocusChanged(hasFocus);
                                }
                                LogHelper.debug(IMMERSIVE_TAG, "compatImmersiveBelowN window " + window.toString() + "focus changed " + hasFocus);
                                // Only gaining focus triggers a re-apply, and only below API 24;
                                // the flags are written again 50 ms later on the main looper.
                                if (hasFocus && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                                        && window != null && window.getCallback() != null) {
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setSystemUiFlags(IMMERSIVE_FLAGS, window);
                                        }
                                    }, 50);

                                }
                            }
                            // The original callback runs after the FocusChangeCallback and after
                            // the re-apply is posted, so listeners see the focus change before the
                            // wrapped callback does.
                            try {
                                //invoke为Method自动运行函数
                                result = method.invoke(originalCallback, args);
                            } catch (Exception e) {
                                // Method.invoke wraps anything the original throws in an
                                // InvocationTargetException. Its cause is logged and swallowed, so
                                // the window never sees the exception and result stays null.
                                LogHelper.error(IMMERSIVE_TAG, e.getCause() == null ? "cause is null" : e.getCause().toString());
                            }
                            // A null result is replaced with a default for the return type. A
                            // proxy that returns null from a method with a primitive return type,
                            // such as the boolean dispatchKeyEvent, throws NullPointerException
                            // when the value is unboxed.
                            return result == null ? defaultValueFor(method) : result;
                        }
                    })
            );
        } catch (Exception e) {
            // If creating the proxy fails, the original callback stays in place.
            LogHelper.error(IMMERSIVE_TAG, e.getMessage());
        }
    }

    /**
     * 状态栏隐藏
     */
    public static void setSystemUiFlags(final int flags, final Window window) {
        if (window == null || window.getDecorView() == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The three LAYOUT flags are always added, so content is laid out as if the bars were
        // hidden. With IMMERSIVE_FLAGS the value written is FULLSCREEN, IMMERSIVE_STICKY,
        // HIDE_NAVIGATION, LAYOUT_STABLE, LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION combined.
        decorView.setSystemUiVisibility(flags
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);


    }

    /**
     * 状态栏状态改变监听，状态变化后重新设置flag
     */
    public static void setVisibilityChangeListener(final int flags, final Window window) {
        if (window == null || window.getDecorView() == null) {
            return;
        }

        View decorView = window.getDecorView();
        // A view holds one such listener, so this replaces any listener set earlier on the decor
        // view, including one set by another caller.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                LogHelper.debug(IMMERSIVE_TAG, "onSystemUiVisibilityChange " + "window" + " --> " + window.toString() + " " + "visibility" + " -->" + visibility);
                // Every visibility change, including a bar revealed by a swipe, writes the
                // captured flags back at once.
                setSystemUiFlags(flags, window);

            }
        });

    }

    /**
     * Maps a method's return type to a neutral value. It gives false for boolean or Boolean and
     * null for void. Boxed Float, Double, Integer, Long, Short and Byte get their matching zero,
     * and the other primitives get the Integer 0. Any other reference type, such as Character,
     * gets null.
     */
    protected static Object defaultValueFor(Method method) {
        String fullMethodName = method.getReturnType().getName();

        if (method.getReturnType().isPrimitive()) {
            if ("boolean".equals(fullMethodName)) {
                return false;
            } else if ("void".equals(fullMethodName)) {
                return null;
            } else {
                return 0;
            }
            // 8 primitives, so we've handled all cases
        } else {
            if ("java.lang.Boolean".equals(fullMethodName)) {
                return false;
            } else if ("java.lang.Float".equals(fullMethodName)) {
                return 0f;
            } else if ("java.lang.Double".equals(fullMethodName)) {
                return 0.0;
            } else if ("java.lang.Integer".equals(fullMethodName)) {
                return 0;
            } else if ("java.lang.Long".equals(fullMethodName)) {
                return 0l;
            } else if ("java.lang.Short".equals(fullMethodName)) {
                return (short) 0;
            } else if ("java.lang.Byte".equals(fullMethodName)) {
                return (byte) 0;
            } else {
                // normal null
                return null;
            }
        }
    }

    /**
     * Receives the raw hasFocus value from onWindowFocusChanged, before the wrapped
     * Window.Callback handles it.
     */
    public interface FocusChangeCallback {
        void onFocusChanged(boolean hasFocus);
    }
}
