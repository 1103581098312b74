/*
 * Callback contract for handling one consumed message; handling may throw InterruptedException.
 */
package com.sankuai.sjst.lmq.consumer.handler;

import com.sankuai.sjst.lmq.common.bean.LmqMessage;

/**
 * 消息处理器
 *
 */
public interface LmqHandler {

    void handle(LmqMessage lmqMessage) throws InterruptedException;

}
