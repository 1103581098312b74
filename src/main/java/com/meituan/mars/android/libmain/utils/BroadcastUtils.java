package com.meituan.mars.android.libmain.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 注册广播接收器；注册失败（如接收器数量超限）只记录日志
 */
public class BroadcastUtils {
    public static boolean registerReceiver(Context context, String action, BroadcastReceiver receiver) {
        if (context == null || action == null || receiver == null) {
            return false;
        }
        try {
            context.registerReceiver(receiver, new IntentFilter(action));
            return true;
        } catch (Throwable t) {
            LogUtils.log(BroadcastUtils.class, t);
            return false;
        }
    }
}
