/*
 * Bounded FIFO buffer that hands out messages in batches of up to batchSize. offer returns false
 * when capacity items are already queued. batchMessage blocks for the first message, either with
 * no limit or up to a timeout, then adds only messages already queued without waiting again.
 * drainMessage empties the whole queue at once.
 */
package com.sankuai.sjst.lmq.base.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MessageQueue<T> {

    private final int batchSize;

    private final LinkedBlockingQueue<T> queue;

    public MessageQueue(int batchSize, int capacity) {
        this.batchSize = batchSize;
        queue = new LinkedBlockingQueue<>(capacity);
    }

    public List<T> drainMessage() {
        List<T> list = new ArrayList<>();
        queue.drainTo(list);
        return list;
    }

    public int size() {
        return queue.size();
    }

    public boolean offer(T message) {
        return queue.offer(message);
    }

    public List<T> batchMessage(long second) throws InterruptedException {

        List<T> list = new ArrayList<>(batchSize);

        // If the timeout passes with no message, the caller gets an empty list, not null.
        T msg = queue.poll(second, TimeUnit.SECONDS);
        if (msg == null) {
            return list;
        }

        list.add(msg);

        // The first message uses one slot, so with batchSize 10 at most 9 more are pulled.
        batchMessage(list, batchSize - 1);

        return list;
    }

    private void batchMessage(List<T> msgList, int size) {
        for (int i = 0; i < size; i++) {
            T msg = queue.poll();
            if (msg == null) {
                break;
            }
            msgList.add(msg);
        }
    }

    public List<T> batchMessage() throws InterruptedException {

        List<T> list = new ArrayList<>(batchSize);

        T msg = queue.take();
        list.add(msg);
        batchMessage(list, batchSize - 1);

        return list;
    }


}
