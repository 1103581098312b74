package com.sankuai.sjst.local.server.db.entity;

/**
 * Upload state of a synchronized row (column SYNC_FLAG): rows marked NO_SYNCHRONIZED (1) are
 * uploaded to the cloud and then marked SYNCHRONIZED (0).
 */
public enum SyncFlagEnum {

    SYNCHRONIZED(0),
    NO_SYNCHRONIZED(1);

    private final int value;

    SyncFlagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
