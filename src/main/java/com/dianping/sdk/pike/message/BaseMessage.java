/*
 * Holds the business id and message id that every message type shares. Both are plain mutable
 * fields with no checks, and subclasses such as AutoIdMessage may restrict setMessageId.
 */
package com.dianping.sdk.pike.message;

/**
 * 消息基类
 */
public abstract class BaseMessage {

    /**
     * 业务ID
     */
    private String bizId;

    /**
     * 消息ID
     */
    private String messageId;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
