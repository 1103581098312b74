package com.dianping.base.push.pushservice;

import android.content.Context;

/**
 * Reads of the push client's state for the host app.
 */
public class PushUtils {

    private PushUtils() {
    }

    /**
     * The push token this device registered with, as kept in the push store; empty when none was
     * registered yet or the store cannot be opened.
     */
    public static String getToken(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return SingleProcessPushStore.getInstance(context).getString(SingleProcessPushStore.PUSH_TOKEN, "");
        } catch (Exception e) {
            return "";
        }
    }
}
