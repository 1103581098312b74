package com.sankuai.sjst.print.receipt.collection;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * Delayed element keyed by id so a queue can merge later data for the same id into one pending
 * entry; the delay is a fixed relative value, not an absolute deadline.
 */
public class DelayMerge<ID, T> implements Delayed {

    private ID id;

    private T data;

    private long delayMilliSeconds;

    public DelayMerge(ID id, T data, long delayMilliSeconds) {
        this.id = id;
        this.data = data;
        this.delayMilliSeconds = delayMilliSeconds;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Returns the stored delay unchanged on every call, so the remaining time never counts
        // down here.
        return unit.convert(delayMilliSeconds, TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        // Orders by delay; the difference is cast to int, so delays more than about 2^31 ms apart
        // can compare in the wrong direction.
        return (int) (this.delayMilliSeconds - ((DelayMerge) o).delayMilliSeconds);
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
