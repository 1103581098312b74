package com.sankuai.erp.waiter.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

/**
 * Registers screens' broadcast receivers on the application context, so a receiver outlives a
 * recreated view; unregistering one that is not registered is ignored.
 */
public final class ReceiverUtils {
    private static final String TAG = "ReceiverUtils";

    private ReceiverUtils() {
    }

    public static void register(BroadcastReceiver receiver, String... actions) {
        Context context = AppContext.getContext();
        if (context == null || receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(BroadcastReceiver receiver) {
        Context context = AppContext.getContext();
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            LogHelper.info(TAG, "receiver was not registered: " + receiver);
        }
    }
}
