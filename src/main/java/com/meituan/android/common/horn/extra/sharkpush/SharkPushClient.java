package com.meituan.android.common.horn.extra.sharkpush;

import android.content.Context;

/**
 * 长链收发通道
 */
public interface SharkPushClient {

    /**
     * 初始化
     */
    public void init(Context context);

    /**
     * 消息订阅
     *
     * @param topic    订阅标识
     * @param callback 消息回调
     * @return 状态码
     */
    public int subscribe(String topic, SharkPushCallback callback);
}
