/*
 * Wraps a PriorityBlockingQueue ordered by message priority, highest first. offer refuses null,
 * and take returns null when it fails.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.Message;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MessageQueue2 {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MessageQueue");

    private final PriorityBlockingQueue<Message> queue;

    /**
     * 构造函数
     * 重构 compare 使其排序优先级根据priority 从高到低
     */
    public MessageQueue2() {
        Comparator<Message> comparator = new Comparator<Message>() {
            @Override
            public int compare(Message o1, Message o2) {
                return comparePriority(o1, o2);
            }

            public int comparePriority(Message m1, Message m2) {
                // Gives descending order. For priorities 5 and 1 the result is 1 - 5 = -4, so the
                // priority-5 message comes out first. Equal priorities have no guaranteed order.
                return m2.getPriority() - m1.getPriority();
            }
        };

        queue = new PriorityBlockingQueue<>(20, comparator);
    }

    public int size() {
        return queue.size();
    }

    public boolean isEmpty() {
        return queue.size() == 0;
    }

    public void clear() {
        queue.clear();
    }

    /**
     * @param message 消息实体
     * @return true: 添加成功
     */
    public boolean offer(Message message) {
        return message != null && queue.offer(message);
    }

    /**
     * 从排序队列中获取头部消息
     * @return 消息实体
     */
    public Message take() {
        Message message = null;
        try {
            // Blocks until a message is available. An interrupt is logged and yields null, which
            // callers must handle.
            message = queue.take();
        } catch (Exception ex) {
            logger.info("take  error ", ex);
        }
        return message;
    }
}
