package com.sankuai.erp.waiter.ng.scanorder.message;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The ids of the tables whose scan-order messages this waiter handles. The table manager screen
 * sets them; the message lists send them with each request so the server filters by table.
 */
public final class MessageQueueManager {
    private static final MessageQueueManager INSTANCE = new MessageQueueManager();

    private final Queue<Integer> tableIds = new ConcurrentLinkedQueue<>();

    private MessageQueueManager() {
    }

    public static MessageQueueManager getInstance() {
        return INSTANCE;
    }

    /** The tables the waiter chose, in the order chosen. */
    public Queue<Integer> getQueue() {
        return tableIds;
    }

    /** The tables whose new (not yet handled) messages are fetched: the same chosen tables. */
    public Queue<Integer> getPendingIds() {
        return tableIds;
    }

    public synchronized void updateTableIds(Collection<Integer> ids) {
        tableIds.clear();
        if (ids != null) {
            for (Integer id : ids) {
                if (id != null && !tableIds.contains(id)) {
                    tableIds.add(id);
                }
            }
        }
    }

    public void clear() {
        tableIds.clear();
    }
}
