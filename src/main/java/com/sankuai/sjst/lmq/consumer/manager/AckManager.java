/*
 * Queues acknowledgements and reverse messages in a bounded MessageQueue, and a background
 * AckProcessor sends them in batches as PackAck objects over the first available channel. ack and
 * send only enqueue, so callers never wait on the network. When the queue refuses an offer, that
 * message is logged and lost, with no retry. setChannelManager must be called before the processor
 * has anything to send, because batchAck reads channelManager without checking it for null.
 */
package com.sankuai.sjst.lmq.consumer.manager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.processor.BaseProcessor;
import com.sankuai.sjst.lmq.base.queue.MessageQueue;
import com.sankuai.sjst.lmq.base.utils.IdGenerator;
import com.sankuai.sjst.lmq.common.bean.AckMessage;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.ReverseMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessage;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.consumer.channel.BaseChannel;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.monitor.MonitorManager;

import java.util.List;

/**
 * 管理回复 ack 操作
 * <p>
 * 内部使用一个有容量上限的队列缓存待发送的 ack 消息，队列已满时新的 ack 消息会被丢弃
 *
 */
public class AckManager {

    private static final int CAPACITY = 1000;

    private static final int BATCH_SIZE = 100;

    private static final long DEFAULT_TIMEOUT = 10L;

    /**
     * 每个消息收集的监控指标数
     */
    private static final int MAX_METRIC_COLLECT_SIZE = 3;

    /**
     * Filled only by ack and send, and emptied only by AckProcessor through batchMessage and
     * drainMessage.
     */
    private final MessageQueue<AckMessage> ackQueue = new MessageQueue<>(BATCH_SIZE, CAPACITY);

    private ChannelManager channelManager;

    private final AckProcessor ackProcessor = new AckProcessor();

    private final ConsumerEnvironment env;

    public AckManager(ConsumerEnvironment env) {
        this.env = env;
    }

    public void start() {
        ackProcessor.start();
    }

    public void send(String target, String message) {
        // The generated id serves as the task id of the ack and is also copied into the
        // ReverseMessage, so both carry the same id.
        AckMessage ackMessage = new AckMessage(IdGenerator.generate(), "REVERSE_MESSAGE");
        ReverseMessage reverseMessage = new ReverseMessage(ackMessage.getTaskId(), target, message);
        ackMessage.setMessage(JsonUtils.toJson(reverseMessage));
        // offer returns false when the queue is at capacity, and the reverse message is then
        // dropped.
        boolean res = ackQueue.offer(ackMessage);
        if (!res) {
            LogHelper.warn("[PUSH-lmq]", "ack queue is full, discard");
        }
    }

    public void ack(TaskMessage taskMessage, String status, long time) {
        // Tasks built locally by MessageDispatcher.handMessage carry NO_ACK, so injected messages
        // never produce an ack.
        if ("NO_ACK".equals(taskMessage.getAckPolicy())) {
            LogHelper.info("[PUSH-lmq]", "no need to ack. id="
                    + (taskMessage.getMessage() != null ? taskMessage.getMessage().getMessageId() : null));
            return;
        }
        // This is a global switch in the environment that suppresses every ack, whatever each
        // task's policy.
        if (env.noAck()) {
            LogHelper.info("[PUSH-lmq]", "debug enable, don't reply ack.");
            return;
        }
        AckMessage ackMessage = new AckMessage(taskMessage.getTaskId(), status);
        ackMessage.setAckTime(time);
        // originTime is filled only when the task carries a message, and otherwise keeps whatever
        // default AckMessage has.
        if (taskMessage.getMessage() != null) {
            ackMessage.setOriginTime(taskMessage.getMessage().getCreateTime());
        }
        boolean res = ackQueue.offer(ackMessage);
        if (!res) {
            LogHelper.warn("[PUSH-lmq]", "ack queue is full, discard");
        }
    }

    /**
     * When no channel is usable, the whole batch is logged and discarded rather than requeued, so
     * those acks are never sent.
     */
    private void batchAck(List<AckMessage> msgs) {
        BaseChannel channel = channelManager.getAvailableChannel();
        if (channel == null || !channel.available()) {
            LogHelper.warn("[PUSH-lmq]", "ackMsg is unable to send, size: " + msgs.size());
            return;
        }

        PackAck packAck = new PackAck();
        packAck.setMessageList(msgs);
        fillMetrics(packAck);
        channel.ack(packAck);
    }

    private void fillMetrics(PackAck packAck) {
        // The metric budget scales with batch size: a batch of 100 acks asks MonitorManager for up
        // to 300 metrics.
        packAck.setMetrics(MonitorManager.collect(packAck.getMessageList().size() * MAX_METRIC_COLLECT_SIZE));
        packAck.setAppName(env.getAppName());
    }

    public void close() {
        LogHelper.info("[PUSH-lmq]", "ackManager closing");
        ackProcessor.close();
        LogHelper.info("[PUSH-lmq]", "ackManager closed");

    }

    private class AckProcessor extends BaseProcessor {

        /**
         * 发送缓存的数据
         */
        @Override
        protected void postRunning() {
            //完全发送
            List<AckMessage> ackMessage;
            // Each pass removes entries from the queue, and batches are dropped when no channel is
            // available, so the loop always ends once the queue reads empty.
            while (true) {
                ackMessage = ackQueue.drainMessage();
                if (ackMessage.isEmpty()) {
                    break;
                }
                batchAck(ackMessage);
            }
        }

        /**
         * 获取一批 ack 消息，汇总发出
         */
        @Override
        protected void onRunning() throws Exception {
            // Empty results are skipped so that no empty PackAck is sent on an idle cycle.
            List<AckMessage> ackMessage = ackQueue.batchMessage(10L);
            if (!ackMessage.isEmpty()) {
                batchAck(ackMessage);
            }
        }
    }

    public void setChannelManager(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }
}
