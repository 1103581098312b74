/*
 * Server that syncs over broadcasts. Every pull intent triggers a push of all subscribed keys.
 * Each outgoing map is packed into a push intent as a key-list extra plus one string extra per
 * key, which is the layout BroadcastSyncClient reads.
 */
package com.sankuai.peripheral.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.sankuai.peripheral.context.PeriCtxProvider;
import com.sankuai.peripheral.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class BroadcastSyncServer extends BaseIpcSyncServer {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConfigLog.logInfo(LOG_TAG, "Receive a intent:" + intent.getAction());
            // The intent's content is ignored, so any pull gets the full subscribed set.
            pushAllConfigs();
        }
    };

    public BroadcastSyncServer(Set<String> subscribedKeys) {
        super(subscribedKeys);
    }

    @Override
    protected void start() {
        IntentFilter filter = new IntentFilter(ConfigIntents.ACTION_PULL_CONFIG);
        try {
            PeriCtxProvider.getAppContext().registerReceiver(receiver, filter);
            ConfigLog.logInfo(LOG_TAG, "Register broadcast receiver successful.");
        } catch (Exception e) {
            ConfigLog.logError(LOG_TAG, "Registering broadcast receiver", e);
        }
    }

    @Override
    protected void sendConfigs(Map<String, String> result) {
        // An empty map sends nothing, while a single change from onConfigChanged becomes a one-key
        // broadcast.
        if (result.isEmpty()) {
            return;
        }

        Bundle bundle = new Bundle();
        ArrayList<String> keys = new ArrayList<>(result.keySet());
        bundle.putStringArrayList(ConfigIntents.EXTRA_KEY_SET, keys);
        for (String key : keys) {
            // A null value is stored as a null string extra, and the client reads it back as null.
            String value = result.get(key);
            bundle.putString(key, value);
        }
        Intent intent = new Intent(ConfigIntents.ACTION_PUSH_CONFIG);
        intent.putExtras(bundle);
        PeriCtxProvider.getAppContext().sendBroadcast(intent);
        ConfigLog.logInfo(LOG_TAG, "Send a push broadcast: " + CollectionUtil.collectionToString(keys));
    }
}
