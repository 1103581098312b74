/*
 * Keeps sent-message states in a LinkedList in the order they were added, which is creation-time
 * order, oldest at the head. clean trims one entry beyond capacity and drops expired entries from
 * the head. query walks from the newest back to the oldest. The class does no locking;
 * MessageManager calls it only from synchronized methods.
 */
package com.sankuai.sjst.lmq.broker.manager.message;

import com.sankuai.sjst.lmq.base.utils.TimeUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息内存管理器
 *
 */
public class MessageMem {

    private static final Logger log = LoggerFactory.getLogger(MessageMem.class);

    @Getter
    private final int maxCapacity;

    @Getter
    private final long timeout;

    @Getter
    private final LinkedList<MessageState> mem;

    public MessageMem(final int maxCapacity, final long timeout) {
        this.maxCapacity = maxCapacity;
        this.timeout = timeout;
        this.mem = new LinkedList<>();
    }

    public void clean() {
        // Removes at most one entry per call. Since MessageManager cleans before every add, the
        // list peaks at maxCapacity + 1 entries.
        if (mem.size() > maxCapacity) {
            mem.removeFirst();
        }

        final long earliestTime = TimeUtils.getTime() - timeout;

        Iterator<MessageState> it = mem.iterator();
        while (it.hasNext()) {
            MessageState state = it.next();
            // Stops at the first unexpired state: everything after it was created later and is not
            // expired either.
            if (!state.timeout(earliestTime)) {
                break;
            }

            // remove first if timeout
            it.remove();
        }

    }

    public void add(final MessageState state) {
        log.debug("mark message sent. [state: {}][size: {}]", state, mem.size());
        mem.addLast(state);
    }

    /**
     * 查询
     *
     * @param query 查询条件
     * @param limit 最大条数
     * @return 查询结果
     */
    public List<MessageState> query(final MessageQuery query, final int limit) {
        LinkedList<MessageState> list = new LinkedList<>();
        // Walks newest first, and addFirst puts results back in oldest-first order. A limit of
        // zero or less never equals the size, so every match within the window is returned.
        Iterator<MessageState> it = mem.descendingIterator();
        while (it.hasNext()) {
            MessageState state = it.next();
            if (state.timeout(query.earliestTime)) {
                // 超过缓存时间，由于消息是有序的，说明排在当前消息前面的消息都是超时消息都不用考虑了
                break;
            }
            if (!state.match(query)) {
                // 没命中时，需要继续寻找
                continue;
            }

            list.addFirst(state);
            if (list.size() == limit) {
                break;
            }
        }

        return list;
    }

    public void reset() {
        mem.clear();
    }

}
