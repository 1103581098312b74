/*
 * Client that syncs over broadcasts. It listens for push intents that carry a list of keys plus
 * one string extra per key, rebuilds them into a map and hands that map to receiveConfig. It asks
 * servers for data by broadcasting a pull intent. On Android 13 and newer the receiver is
 * registered as not exported.
 */
package com.sankuai.peripheral.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sankuai.peripheral.context.PeriCtxProvider;
import com.sankuai.peripheral.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadcastSyncClient extends BaseIpcSyncClient {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConfigLog.logInfo(LOG_TAG, "Receive a intent:" + intent.getAction());
            // The key list says which extras are config values, and a missing or empty list ends
            // handling with nothing applied.
            List<String> keys = intent.getStringArrayListExtra(ConfigIntents.EXTRA_KEY_SET);
            if (CollectionUtil.isEmpty(keys)) {
                ConfigLog.logInfo(LOG_TAG, "Receive a empty key list.");
                return;
            }
            Map<String, String> result = new HashMap<>();
            for (String key : keys) {
                // A key whose extra is missing maps to null.
                String value = intent.getStringExtra(key);
                result.put(key, value);
            }
            receiveConfig(result);
        }
    };

    @Override
    protected void start() {
        IntentFilter filter = new IntentFilter(ConfigIntents.ACTION_PUSH_CONFIG);
        try {
            // From TIRAMISU on, an export flag is required, and RECEIVER_NOT_EXPORTED lets only
            // the same app or the system reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PeriCtxProvider.getAppContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                PeriCtxProvider.getAppContext().registerReceiver(receiver, filter);
            }
            ConfigLog.logInfo(LOG_TAG, "Register broadcast receiver successful.");
        } catch (Exception e) {
            ConfigLog.logError(LOG_TAG, "Registering broadcast receiver", e);
        }
    }

    @Override
    protected void pullConfig() {
        // Bare broadcast with no extras, and each server that receives it answers through
        // pushAllConfigs.
        Intent i = new Intent(ConfigIntents.ACTION_PULL_CONFIG);
        PeriCtxProvider.getAppContext().sendBroadcast(i);
        ConfigLog.logInfo(LOG_TAG, "Send pull event.");
    }

}
