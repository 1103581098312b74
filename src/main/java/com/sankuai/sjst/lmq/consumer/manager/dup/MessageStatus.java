/*
 * Holds the status strings stored on message states for duplicate checking.
 */
package com.sankuai.sjst.lmq.consumer.manager.dup;

/**
 * 消息状态
 */
public interface MessageStatus {

    String UNPROCESSED = "unprocessed";

    String RECEIVED = "received";
}
