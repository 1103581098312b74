/*
 * Holder for a single long timestamp that can be set and read back.
 */
package com.meituan.android.common.locate.mtbf.spec;

public interface TimestampHolder {
    void setTimestamp(long timestamp);
    long getTimestamp();
}
