/*
 * Keeps one global running flag and last error code, and pushes error codes to every registered
 * listener. A listener is either an ErrorListener, which is called directly, or any object whose
 * class declares onNewErrorHappended(int), which is found and called by reflection. start records
 * the code and dispatches it, stop clears the flag and sets the code back to 1, and reportError
 * dispatches 1 without touching either. The copy-on-write list lets dispatch walk a snapshot while
 * other threads add or remove listeners.
 */
package com.meituan.android.common.locate.megrez.library.sensor;

import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 检测错误分发器
 */
public class ErrorDispatcher {
    public static interface ErrorListener {
        public void onError(int errorCode);
    }

    private static boolean running;
    private static int errorCode;
    private static CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<Object>();

    public static int getErrorCode() {
        return errorCode;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void start(int code) {
        running = true;
        ErrorDispatcher.errorCode = code;
        dispatchError(code);
    }

    public static void addErrorListener(ErrorListener listener) {
        LogUtils.log("addlistener errorlistener");
        listeners.add(listener);
    }

    public static boolean addListener(Object obj) {
        LogUtils.log("addlistener obj");
        // The object is accepted only if its own class declares onNewErrorHappended(int);
        // getDeclaredMethod does not search superclasses, so an inherited method makes this return
        // false.
        if (findErrorMethod(obj) == null) {
            return false;
        } else {
            listeners.add(obj);
            return true;
        }
    }

    public static boolean removeListener(Object obj) {
        LogUtils.log("removeListener obj");
        return listeners.remove(obj);
    }

    private static Method findErrorMethod(Object obj) {
        final Class cls = obj.getClass();
        Method method = null;
        try {
            method = cls.getDeclaredMethod("onNewErrorHappended", Integer.TYPE);
        } catch (Throwable ex) {
            LogUtils.log("ErrorProvider" + ex.getMessage());
            method = null;
        }

        return method;
    }

    static void dispatchError(int code) {
        LogUtils.log("dispatchError error");
        for (Object obj : listeners) {
            try {
                // If onError throws, the exception is logged and the loop falls through to the
                // reflective lookup below instead of skipping to the next listener.
                if (obj instanceof ErrorListener) {
                    final ErrorListener item = (ErrorListener) obj;
                    item.onError(code);
                    continue;
                }
            } catch (Throwable ex) {
                LogUtils.log(ex);
            }
            final Method method = findErrorMethod(obj);
            if (method == null) {
                continue;
            }
            try {
                // Needed so a private or package-private onNewErrorHappended can still be invoked.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(obj, code);
            } catch (Throwable ex) {
                LogUtils.log(ex);
            }
        }
    }

    public static void stop() {
        running = false;
        // Code 1 is also the value that reportError and the native-feed failure path dispatch.
        errorCode = 1;
    }

    public static void reportError() {
        dispatchError(1);
    }

}
