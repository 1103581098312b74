/*
 * Handler that holds its Callback only through a WeakReference and forwards each message to it
 * while the callback is still reachable. The private constructor makes create the only way to
 * build one.
 */
package com.meituan.passport.utils;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WeakCallbackHandler extends Handler {

    private WeakReference<Callback> callbackRef;

    private WeakCallbackHandler(Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Once the callback has been garbage-collected, messages are silently dropped.
        Callback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public static Handler create(Callback callback) {
        return new WeakCallbackHandler(callback);
    }
}
