package com.sankuai.mtmp.util;

import android.content.Context;
import android.util.Log;

/**
 * The push client's log: every line goes to the Android log under the caller's tag.
 */
public class LogUtil {
    private static LogUtil instance;

    private LogUtil() {
    }

    public static synchronized LogUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LogUtil();
        }
        return instance;
    }

    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
