package com.meituan.android.cipstorage;

/**
 * A value as a store holds it: the raw stored form together with the time it was written
 * (milliseconds since the epoch).
 */
public final class StorageValue {
    public final Object value;
    public final long updateTime;

    public StorageValue(Object value, long updateTime) {
        this.value = value;
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return String.valueOf(value) + "@" + updateTime;
    }
}
