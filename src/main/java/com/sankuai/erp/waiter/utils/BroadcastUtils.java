package com.sankuai.erp.waiter.utils;

import android.content.Context;
import android.content.Intent;

import com.sankuai.ng.common.utils.AppContext;

import java.io.Serializable;

/**
 * Broadcasts inside the app (to the app's own receivers, see {@link ReceiverUtils}).
 */
public final class BroadcastUtils {

    private BroadcastUtils() {
    }

    /** Sends the action with value as the extra under key, to this app's receivers only. */
    public static void send(String action, String key, Serializable value) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }
}
