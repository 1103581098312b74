package com.meituan.android.common.horn.extra.sharkpush;

/**
 * Receiver passed to subscribe, getting one topic's messages and errors.
 */
public interface SharkPushCallback {

    /**
     * 消息 Topic 告知结果
     *
     * @param topic     消息标识
     * @param errorCode 结果状态
     * @param msg       若错误，错误信息
     */
    void onError(String topic, int errorCode, String msg);

    /**
     * 收到指定来源消息
     *
     * @param topic   消息标识
     * @param message 消息内容
     */
    void onMessage(String topic, byte[] message);
}
