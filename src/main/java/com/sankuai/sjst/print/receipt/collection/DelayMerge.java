package com.sankuai.sjst.print.receipt.collection;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * Delayed element keyed by id so a queue can merge later data for the same id into one pending
 * entry; the delay is a relative value counted down from the time the element was created.
 */
public class DelayMerge<ID, T> implements Delayed {

    private ID id;

    private T data;

    private long delayMilliSeconds;

    private final long createNanos = System.nanoTime();

    public DelayMerge(ID id, T data, long delayMilliSeconds) {
        this.id = id;
        this.data = data;
        this.delayMilliSeconds = delayMilliSeconds;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Returns the stored delay minus the time elapsed since creation.
        long remaining = TimeUnit.MILLISECONDS.toNanos(delayMilliSeconds) - (System.nanoTime() - createNanos);
        return unit.convert(remaining, TimeUnit.NANOSECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        // Orders by remaining delay, so the element due first is at the head of the queue.
        return Long.compare(getDelay(TimeUnit.NANOSECONDS), o.getDelay(TimeUnit.NANOSECONDS));
    }

    public ID getId() {
        return id;
    }

    public void setId(ID id) {
        this.id = id;
    }

    public long getDelayMilliSeconds() {
        return delayMilliSeconds;
    }

    public void setDelayMilliSeconds(long delayMilliSeconds) {
        this.delayMilliSeconds = delayMilliSeconds;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
