package com.meituan.android.common.horn.extra.uuid;

import android.content.Context;

/**
 * UUID 请求回调
 */
public interface UuidCallback {

    /**
     * uuid 回调
     * @param context 上下文
     * @param uuid UUID
     */
    public void onResult(Context context, String uuid);
}
