package com.meituan.android.common.holmes.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.common.holmes.CommandManager;
import com.meituan.android.common.holmes.Holmes;

/**
 * Applies diagnosis configs handed over by {@link HolmesServiceConnector} (extra "from" 0) or
 * carried by a push message (from 1): the config's commands are rebuilt and its instant commands
 * run here, one intent at a time.
 */
public class HolmesIntentService extends IntentService {

    public HolmesIntentService() {
        super("HolmesIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String config = intent.getStringExtra("data");
        if (TextUtils.isEmpty(config)) {
            return;
        }
        if (Holmes.getAppContext() == null) {
            Holmes.init(getApplicationContext());
        }
        CommandManager.applyConfigIfChanged(config);
    }
}
