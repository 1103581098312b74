package com.android.scancenter.scan.fliter;

/**
 * A device a filter let through, and whether the scan request should stop after it is delivered.
 */
public class DeviceFilterResult<T> {
    private final T item;
    private final boolean stop;

    public DeviceFilterResult(T item, boolean stop) {
        this.item = item;
        this.stop = stop;
    }

    public T getItem() {
        return item;
    }

    public boolean shouldStop() {
        return stop;
    }
}
