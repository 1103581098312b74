/*
 * Lists the three outcomes a duplicate check can give a message: process it, drop it silently, or
 * only acknowledge receipt, each with a fixed description.
 */
package com.sankuai.sjst.lmq.consumer.manager.dup;

/**
 * 消息去重策略
 **/
public enum MessageDealPolicy {

    CONTINUE("继续处理"),
    DISCARD("直接丢弃"),
    RECEIVED("直接回复 ACK-Received");

    private final String description;

    public String getDescription() {
        return description;
    }

    MessageDealPolicy(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "MessageDealPolicy{" +
                "description='" + description + '\'' +
                '}';
    }
}
