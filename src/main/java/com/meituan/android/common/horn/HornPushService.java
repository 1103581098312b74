package com.meituan.android.common.horn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Handles a config-change push from {@link HornPushReceiver}: each key the push names is fetched
 * again through {@link Horn#register}, so the cache holds its new value. The push names its keys
 * in the extra "keys" (comma-separated) or "key"; these extra names are this project's choice
 * (the tree names none).
 */
final class HornPushService {
    static final String EXTRA_KEYS = "keys";
    static final String EXTRA_KEY = "key";

    private HornPushService() {
    }

    static void handlePush(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String keys = intent.getStringExtra(EXTRA_KEYS);
        if (TextUtils.isEmpty(keys)) {
            keys = intent.getStringExtra(EXTRA_KEY);
        }
        if (TextUtils.isEmpty(keys)) {
            return;
        }
        for (String key : keys.split(",")) {
            if (!TextUtils.isEmpty(key.trim())) {
                Horn.register(key.trim(), null);
            }
        }
    }
}
