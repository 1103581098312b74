/*
 * Registers and unregisters broadcast receivers, logging failures instead of throwing them.
 */
package com.meituan.mars.android.collector.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 广播工具类
 */


public class ReceiverUtil {
    /**
     * 注册广播接口
     */
    public static void registerReceiver(Context context, String action, BroadcastReceiver receiver) {
        try {
            // The filter matches only the one given action; a failed registration is logged, so
            // callers cannot tell it failed.
            IntentFilter filter = new IntentFilter();
            filter.addAction(action);
            context.registerReceiver(receiver, filter);
            LogUtils.d("installReceiver " + action + " ok");
        } catch (Throwable e) {
            LogUtils.log(ReceiverUtil.class, e);
        }
    }

    /**
     * 反注册广播接口
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // caught and logged here.
            context.unregisterReceiver(receiver);
            LogUtils.d("uninstall Receiver  ok");
        } catch (Throwable e) {
            LogUtils.log(ReceiverUtil.class, e);
        }
    }
}
