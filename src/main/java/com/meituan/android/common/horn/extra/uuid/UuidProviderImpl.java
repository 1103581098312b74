/*
 * Adapts the GetUUID singleton to UuidProvider: getUUID3 returns its UUID directly, requestUUID
 * passes it through a UuidCallback, and getCachedUUID reads its own local cache.
 */
package com.meituan.android.common.horn.extra.uuid;

import android.content.Context;
import android.support.annotation.NonNull;

import com.meituan.uuid.GetUUID;
import com.meituan.uuid.UUIDListener;

/**
 * 实现
 */
class UuidProviderImpl implements UuidProvider {

    @Override
    public String getUUID3(@NonNull Context context) {
        return GetUUID.getInstance().getUUID(context);
    }

    @Override
    public void requestUUID(@NonNull Context context, UuidCallback callback) {
        GetUUID.getInstance().getUUID(context, new UUIDListener() {
            @Override
            public void notify(Context context, String uuid) {
                if (callback != null) {
                    callback.onResult(context, uuid);
                }
            }
        });
    }

    @Override
    public String getCachedUUID(@NonNull Context context) {
        return GetUUID.getInstance().loadUUIDFromSelfCache(context);
    }
}
