/*
 * Moves messages from the broker's message queue to the broker's send call in batches. Each normal
 * run takes one batch from the queue and hands it on. The shutdown hook keeps draining until the
 * queue returns an empty list, so queued messages are passed to send before stopping. Empty
 * batches are only logged.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BaseProcessor;
import com.sankuai.sjst.lmq.base.queue.MessageQueue;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 批量发送处理器
 *
 * @see LmqMessage
 **/
public class BatchSendProcessor extends BaseProcessor {

    private static final Logger log = LoggerFactory.getLogger(BatchSendProcessor.class);

    private final MessageQueue<LmqMessage> queue;
    private final LmqBroker lmqBroker;

    public BatchSendProcessor(LmqBroker lmqBroker) {
        // The queue is read from the broker once, at construction, and this same queue object is
        // used for the processor's whole life.
        this.queue = lmqBroker.getMessageQueue();
        this.lmqBroker = lmqBroker;
    }

    private void handleBatch(List<LmqMessage> messages) {
        if (CollectionUtils.isNotEmpty(messages)) {
            lmqBroker.send(messages);
        } else {
            log.info("[PUSH-lmq] handle empty messages");
        }
    }

    /**
     * 关闭前处理
     *
     */
    @Override
    protected void postRunning() {
        // The loop ends only when drainMessage returns an empty list; it calls isEmpty on the
        // result, so it relies on a non-null list.
        while (true) {
            List<LmqMessage> messages = queue.drainMessage();

            if (messages.isEmpty()) {
                return;
            }

            handleBatch(messages);
        }
    }

    /**
     * 正常运行时候
     *
     * @throws Exception Exception
     */
    @Override
    protected void onRunning() throws Exception {
        // An empty batch is not sent; handleBatch only logs it.
        List<LmqMessage> messages = queue.batchMessage();

        handleBatch(messages);
    }
}
