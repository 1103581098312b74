/*
 * Base event carrying a protected timestamp, readable through getTimestamp.
 */
package com.meituan.android.mrn.utils.event;

public class BaseEvent {
    protected long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
