package com.dianping.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Drops NetworkInfoHelper's cached connection on every connectivity change, so the next lookup
 * reads the new network.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfoHelper.hasCachedInfo = false;
    }
}
