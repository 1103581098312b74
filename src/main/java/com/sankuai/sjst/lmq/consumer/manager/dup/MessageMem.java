/*
 * Holds message states keyed by message id in a least-recently-used map capped at a fixed size.
 * add builds a fresh state with one taskId and a status, and replaces any earlier entry for that
 * id.
 */
package com.sankuai.sjst.lmq.consumer.manager.dup;

import lombok.Getter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 对消息进行存储和查询，以消息id为key进行存储，value为与消息相关的一些变量（taskId列表、状态、时间）的封装
 * 线程不安全
 */
@Getter
public class MessageMem {

    /**
     * 最大存储数量
     */
    private final int maxCapacity;

    /**
     * key应该为消息的唯一id
     */
    private final LinkedHashMap<String, MessageState> mem;

    public MessageMem(int maxCapacity) {
        this.maxCapacity = maxCapacity;
        // Access order is true, so a fetch also counts as use. After each put, once the size
        // exceeds maxCapacity, the entry touched longest ago is removed. With a cap of 10000, the
        // 10001st id evicts one entry.
        this.mem = new LinkedHashMap<String, MessageState>(maxCapacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, MessageState> eldest) {
                return this.size() > maxCapacity;
            }
        };
    }

    public void reset() {
        this.mem.clear();
    }

    public MessageState fetch(String msgId) {
        return mem.get(msgId);
    }

    public void add(String msgId, String taskId, String status) {
        MessageState state = constructMessageState(msgId, taskId, status);
        mem.put(msgId, state);
    }

    private MessageState constructMessageState(String msgId, String taskId, String status) {
        MessageState state = new MessageState();
        state.setId(msgId);
        state.setStatus(status);
        state.getTaskIds().add(taskId);
        return state;
    }

}
