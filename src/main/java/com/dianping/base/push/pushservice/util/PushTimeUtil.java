package com.dianping.base.push.pushservice.util;

import android.content.Context;

/**
 * The time push messages are stamped with, in epoch milliseconds.
 */
public class PushTimeUtil {
    public static long getCurrentTime(Context context) {
        return System.currentTimeMillis();
    }
}
