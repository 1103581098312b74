/*
 * Receives packs from channels through ChannelListenerImpl, or builds one locally in handMessage,
 * and runs each through onMessage. onMessage refreshes the connection context, drops messages for
 * another account, deduplicates through MessageManager, acks RECEIVED, then hands the surviving
 * batch to a thread pool that calls every handler for each topic. init, setAckManager and
 * setChannelManager must all run before any message arrives, since onMessage uses the executor,
 * the ack manager and the channel manager without null checks. A failure in one handler is logged
 * and does not stop the others.
 */
package com.sankuai.sjst.lmq.consumer.manager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.utils.device.AsyncUtils;
import com.sankuai.sjst.lmq.common.bean.ConnectContext;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessage;
import com.sankuai.sjst.lmq.common.bean.monitor.Metric;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.handler.LmqHandler;
import com.sankuai.sjst.lmq.consumer.listener.ChannelListener;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageDealPolicy;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageManager;
import com.sankuai.sjst.lmq.consumer.monitor.MonitorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * 消息处理
 * <p>
 * 处理流程：
 * <ul>
 * <li>消息过滤；检查消息是否需要过滤（如：账号不匹配的消息）</li>
 * <li>消息去重：检查消息是否已经/正在处理，若未处理则标记正在处理，丢弃重复消息</li>
 * <li>回复ack：对需要回复ack的消息已成功拿到处理</li>
 * <li>使用对应的消息处理Handler执行业务逻辑</li>
 * </ul>
 *
 */
public class MessageDispatcher {

    /**
     * 默认接收所有消息
     */
    private static final String DEFAULT_MESSAGE_TYPE = "ALL";

    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_WORKS = 10;
    private static final int CAPACITY = 1000;


    private final HandlerManager handlerManager;

    private final MessageManager messageManager;

    private AckManager ackManager;

    private ChannelManager channelManager;

    private ExecutorService executorService;


    private ConsumerEnvironment env;

    public MessageDispatcher(MessageManager messageManager, HandlerManager listenerManager) {
        this.messageManager = messageManager;
        this.handlerManager = listenerManager;
    }

    public void init(ConsumerEnvironment env) {
        this.env = env;
        // The executor exists only after init, so a message processed earlier would fail on a null
        // executorService.
        this.executorService = AsyncUtils.getThreadPool4Device(CORE_POOL_SIZE, MAX_WORKS, CAPACITY);
    }

    public void setAckManager(AckManager ackManager) {
        this.ackManager = ackManager;
    }

    public void setChannelManager(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    public void close() {
        // shutdownNow interrupts running handler tasks and discards batches still queued, so those
        // messages are acked but never handled.
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }

    /**
     * count is the number of handlers run, 0 when the topic has none, and -1 when lookup or
     * handling threw.
     */
    private void logConsume(String topic, long cost, int count) {
        MonitorManager.log(Metric.builder()
                .action("lmqConsume")
                .param("topic", topic)
                .param("handler", String.valueOf(count))
                .param("cost", String.valueOf(cost))
                .build());
    }

    /**
     * 过滤消息
     *
     * @param packMessage 接收消息
     * @return 需要处理消息列表
     */
    private List<TaskMessage> filter(PackMessage packMessage) {
        List<TaskMessage> res = new ArrayList<>();
        // A pack with no message list yields an empty result, which makes onMessage return early.
        if (packMessage.getMessageList() == null) {
            return res;
        }
        for (TaskMessage taskMessage : packMessage.getMessageList()) {
            // Example: with environment account "A", a message for account "B" is logged and
            // skipped.
            if (!env.getGroupAccountId().equals(taskMessage.getMessage().getAccountId())) {
                LogHelper.info("[PUSH-lmq]",
                        "account id doesn't match, accountId: " + taskMessage.getMessage().getAccountId()
                                + " env: " + env.getGroupAccountId());
                continue;
            }
            res.add(taskMessage);
        }
        return res;
    }

    /**
     * 进行消息去重操作
     *
     * @param messageList 原始消息集合
     * @return 去重后的消息
     */
    private List<TaskMessage> routerMessage(List<TaskMessage> messageList) {
        List<TaskMessage> processList = new ArrayList<>();
        List<TaskMessage> ackList = new ArrayList<>();
        // The lock covers the whole loop, so two packs carrying the same message id cannot
        // interleave their check-and-mark calls.
        synchronized (messageManager) {
            for (TaskMessage taskMessage : messageList) {
                String messageId = taskMessage.getMessage().getMessageId();
                MessageDealPolicy policy = messageManager.checkAndMark(messageId, taskMessage.getTaskId());
                // RECEIVED means the message is not handled again but is acked again. CONTINUE
                // sends it on for handling, and any other policy drops it with only a debug log.
                if (MessageDealPolicy.RECEIVED.equals(policy)) {
                    ackList.add(taskMessage);
                } else if (MessageDealPolicy.CONTINUE.equals(policy)) {
                    processList.add(taskMessage);
                } else {
                    LogHelper.debug("[PUSH-lmq]", "message is being processed, messageId="
                            + taskMessage.getMessage().getMessageId() + ", taskId=" + taskMessage.getTaskId());
                }
            }
        }
        // Duplicates are acked after the lock is released, so enqueuing acks never holds up other
        // packs.
        ack(ackList, false);
        return processList;
    }

    /**
     * Every task in one call shares the same ack timestamp.
     */
    private void ack(List<TaskMessage> taskMessages, boolean resend) {
        long ackTime = System.currentTimeMillis();
        for (TaskMessage taskMessage : taskMessages) {
            ackManager.ack(taskMessage, "RECEIVED", ackTime);
        }
    }

    private void process(TaskMessage taskMessage, Set<LmqHandler> handlers) throws InterruptedException {
        for (LmqHandler handler : handlers) {
            try {
                // Each handler is guarded on its own, so an exception in one still lets the
                // remaining handlers see the message.
                handler.handle(taskMessage.getMessage());
            } catch (Exception e) {
                LogHelper.warn("[PUSH-lmq]", "handle message error: " + taskMessage, e);
            }
        }
    }

    private void process(TaskMessage taskMessage) {
        long startTime = System.currentTimeMillis();
        int handlerCount = -1;

        try {
            Set<LmqHandler> handlers = handlerManager.get(taskMessage.getMessage().getTopic());
            if (handlers != null) {
                handlerCount = handlers.size();
                process(taskMessage, handlers);
            } else {
                handlerCount = 0;
            }
        } catch (Throwable e) {
            handlerCount = -1;
            LogHelper.warn("[PUSH-lmq]", "handle message error: " + taskMessage, e);
        }

        logConsume(taskMessage.getMessage().getTopic(), System.currentTimeMillis() - startTime,
                handlerCount);
    }

    private void process(List<TaskMessage> taskMessages) {
        // The whole batch is one task, so its messages are handled in order on a single pool
        // thread.
        executorService.submit(() -> {
            for (TaskMessage taskMessage : taskMessages) {
                process(taskMessage);
            }
        });
    }

    private void onMessage(PackMessage packMessage) {
        /* 刷新上下文 */
        refreshConnectContext(packMessage.getCtx());
        /* 过滤消息 */
        List<TaskMessage> messageList = filter(packMessage);
        if (messageList.isEmpty()) {
            return;
        }

        /* 去重路由 */
        List<TaskMessage> processList = routerMessage(messageList);

        // RECEIVED is acked before the handlers run, so a later handling failure does not change
        // what the sender was told.
        if (processList.isEmpty()) {
            return;
        }

        /* 回复消息确认 */
        ack(processList, true);

        /* 处理消息 */
        process(processList);
    }

    private void refreshConnectContext(ConnectContext ctx) {
        // Packs without a connection context, such as those built by handMessage, skip the
        // refresh.
        if (ctx == null) {
            return;
        }
        channelManager.refreshConnectContext(ctx);
    }

    /**
     * Each call returns a new listener, but all of them feed the same dispatcher.
     */
    public ChannelListener channelListener() {
        return new ChannelListenerImpl();
    }


    private class ChannelListenerImpl implements ChannelListener {

        @Override
        public void onMessages(PackMessage message) {
            onMessage(message);
        }
    }

    /**
     * Sends a locally supplied message through the same filter, dedup and handler path as channel
     * traffic.
     */
    public void handMessage(LmqMessage lmqMessage) {
        PackMessage packMessage = constructDummyTask(lmqMessage);
        onMessage(packMessage);
    }

    private PackMessage constructDummyTask(LmqMessage lmqMessage) {
        PackMessage packMessage = new PackMessage();
        packMessage.setMessageList(new ArrayList<>());

        TaskMessage taskMessage = new TaskMessage();
        taskMessage.setAckPolicy("NO_ACK");
        taskMessage.setTaskId("");
        taskMessage.setMessage(lmqMessage);
        // The caller's message is changed in place to carry the environment's account id, so the
        // account filter always keeps it.
        lmqMessage.setAccountId(env.getGroupAccountId());

        packMessage.getMessageList().add(taskMessage);

        return packMessage;
    }
}
