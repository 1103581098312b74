/*
 * Keeps a process-wide buffer of string messages, with an active flag and a timestamp stored
 * alongside for callers to read. The singleton is created lazily through the Holder class, and the
 * list is a CopyOnWriteArrayList, so iteration sees a snapshot and is not disturbed by concurrent
 * adds or clears.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageBuffer {
    private MessageBuffer() {
    }

    public static class Holder {
        private static final MessageBuffer INSTANCE = new MessageBuffer();
    }

    public static MessageBuffer getInstance() {
        return MessageBuffer.Holder.INSTANCE;
    }

    /**
     * 消息队列状态标识
     */
    private boolean active = false;

    /**
     * 消息缓存队列
     */
    private final List<String> messages = new CopyOnWriteArrayList<>();

    private long timestamp = 0;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the buffer.
     */
    public List<String> getMessages() {
        return messages;
    }

    public void addMessage(String message) {
        messages.add(message);
    }

    /**
     * Leaves the list holding just the given message, whatever it held before, including when it
     * was empty.
     */
    public void replaceMessages(String message) {
        if (!CollectionUtils.isEmpty(messages)) {
            messages.clear();
        }
        messages.add(message);
    }

    public boolean containsMessage(String message) {
        if (!CollectionUtils.isEmpty(messages)) {
            return messages.contains(message);
        }
        return false;
    }

    public void clearMessages() {
        if (!CollectionUtils.isEmpty(messages)) {
            messages.clear();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
