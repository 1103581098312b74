/*
 * Listener for the UUID SDK's cloud lookup; each uuid it is notified of goes to
 * UuidInit.cacheCloudUuid, which stores it in AppInfo.uuid.
 */
package com.sankuai.erp.waiter.init;

import android.content.Context;

import com.meituan.uuid.UUIDListener;

class UuidCallback implements UUIDListener {
    public static final UuidCallback INSTANCE = new UuidCallback();

    public UuidCallback() {
    }

    @Override
    public void notify(Context context, String uuid) {
        UuidInit.cacheCloudUuid(context, uuid);
    }
}
