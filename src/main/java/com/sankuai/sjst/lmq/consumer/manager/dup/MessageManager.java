/*
 * Decides how to treat each incoming message by looking up its id in a bounded in-memory store. An
 * unseen id is recorded and processed. A repeat carrying a known taskId inside a 3000 ms window is
 * dropped. Any other repeat records the taskId, restarts the window and is only acknowledged.
 */
package com.sankuai.sjst.lmq.consumer.manager.dup;

/**
 * 消息去重：
 * 首次收到的消息继续处理；
 * 在特定时间窗口内，相同taskId的重复消息直接丢弃；
 * 其余重复消息记录taskId后直接回复 ACK-Received
 */
public class MessageManager {

    private static final int MAX_CAPACITY = 10000;

    /**
     * 相同taskId重复消息的去重时间窗口，单位 ms
     */
    private static final long MIN_INTERVAL = 3000;

    private final MessageMem mem;

    public MessageMem getMem() {
        return mem;
    }

    public MessageManager() {
        mem = new MessageMem(MAX_CAPACITY);
    }

    public void init(boolean refresh) {
        if (refresh) {
            this.mem.reset();
        }
    }

    /**
     * 返回该消息的处理策略，并记录该消息
     */
    public MessageDealPolicy checkAndMark(String msgId, String taskId) {
        MessageState state = mem.fetch(msgId);

        if (state == null) {
            mem.add(msgId, taskId, MessageStatus.RECEIVED);
            return MessageDealPolicy.CONTINUE;
        }

        long t = System.currentTimeMillis();
        // The window runs from the last refresh, not from creation. For example, if the state was
        // last modified at 10000 ms, a repeat at 12999 ms is dropped and one at 13000 ms is
        // acknowledged.
        boolean inInterval = state.getTaskIds().contains(taskId) && t < (state.getLastModifiedTime() + MIN_INTERVAL);

        // 短时间内的重复消息就不做处理了
        if (inInterval) {
            return MessageDealPolicy.DISCARD;
        }

        state.refresh(taskId);
        return MessageDealPolicy.RECEIVED;
    }

    public void close() {
        //存在内存里的东西，不用手动close，先空着吧
    }

}
