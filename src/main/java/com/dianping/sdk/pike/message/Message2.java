/*
 * Pairs the inherited ids with a topic, a timestamp and a raw body. MessageListener.onMessages
 * delivers objects of this type in lists.
 */
package com.dianping.sdk.pike.message;

/**
 * 消息
 */
public class Message2 extends BaseMessage {

    /**
     * 主题
     */
    private String topic;

    /**
     * 时间
     */
    private long timestamp;

    /**
     * 内容
     */
    private byte[] body;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show through
     * getBody.
     */
    public void setBody(byte[] body) {
        this.body = body;
    }
}
