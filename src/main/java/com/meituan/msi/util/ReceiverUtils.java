/*
 * Unregisters a broadcast receiver. A null context does nothing, and a receiver that is not
 * registered is logged instead of throwing.
 */
package com.meituan.msi.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.meituan.msi.log.MsiLogger;

public class ReceiverUtils {
    public static void unregisterSafely(Context context, BroadcastReceiver receiver) {
        if (context == null) {
            return;
        }
        try {
            //未注册或重复注销时会抛出IllegalArgumentException
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            MsiLogger.log(ErrorReports.buildMessage("broadcast",e));
        }
    }
}
