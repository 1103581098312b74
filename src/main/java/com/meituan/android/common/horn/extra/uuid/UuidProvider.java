package com.meituan.android.common.horn.extra.uuid;

import android.content.Context;

/**
 * UUID 处理器
 */
public interface UuidProvider {

    /**
     * 获取 UUID
     *
     * @param context 上下文
     * @return UUID
     */
    public String getUUID3(Context context);

    /**
     * 请求获取 UUID
     * 结果通过回调返回
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void requestUUID(Context context, UuidCallback callback);

    /**
     * 获取 GetUUID 自身本地缓存 UUID
     *
     * @param context 上下文
     * @return UUID
     */
    public String getCachedUUID(Context context);
}
