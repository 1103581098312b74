/*
 * A message that takes its id from a shared counter when it is built and carries a tag and a raw
 * body.
 */
package com.dianping.sdk.pike.message;

import com.dianping.sdk.pike.PikeSettings;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个带有自动生成id的消息
 * id为自增长数字
 */
public class AutoIdMessage extends BaseMessage {

    private static AtomicInteger idSequence = new AtomicInteger(1);

    /**
     * 业务标签
     */
    private String tag;
    /**
     * 消息内容
     */
    private byte[] body;

    /**
     * 消息构造
     */
    public AutoIdMessage() {
        // Calls the base setter directly, because the override below blocks it. The atomic counter
        // hands out 1, 2, 3 and so on across all threads, and it wraps to negative values after
        // Integer.MAX_VALUE.
        super.setMessageId(String.valueOf(idSequence.getAndIncrement()));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * 重写基类，消息ID不允许由业务设置
     */
    @Override
    public void setMessageId(String messageId) {
        // Outside debug mode the call is silently ignored, so the generated id stays.
        if (PikeSettings.isDebug()) {
            throw new IllegalArgumentException("message id not support to set by biz.");
        }
    }

}
