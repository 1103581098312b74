/*
 * Registers and unregisters broadcast receivers on the context returned by
 * AppContext.getContext(), so both calls act on the same context. A null context or a null
 * argument makes either call return without doing anything. Any exception from the platform is
 * logged under logTag and is not passed on to the caller.
 */
package com.sankuai.ng.payments.platform.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

/**
 * Description: 动态注册广播接收器工具类
 */

public class BroadcastUtil {
    private BroadcastUtil() {
    }

    public static final String logTag = "BroadcastUtil";


    /**
     * 注册广播
     *
     * @param receiver 广播接收器
     * @param filter   广播intent过滤器
     */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = AppContext.getContext();
        if (context == null || receiver == null || filter == null) {
            return;
        }
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            LogHelper.error(logTag, "绑定广播失败");
        }

    }

    /**
     * 取消绑定广播
     *
     * @param receiver 广播接收器
     */
    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Context context = AppContext.getContext();
        if (context == null || receiver == null) {
            return;
        }
        try {
            // Android throws when asked to unregister a receiver that was never registered; the
            // catch below turns that into a log entry.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            LogHelper.error(logTag, "取消绑定广播失败");
        }
    }

}
