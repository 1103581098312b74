/*
 * Writes each message to Logcat at debug level under a fixed epassport tag.
 */
package com.meituan.epassport.base.utils;

import android.util.Log;

public class LogcatLogger implements MessageCallback {
    @Override
    public void onMessage(String message) {
        Log.d("===epassport===", message);
    }
}
