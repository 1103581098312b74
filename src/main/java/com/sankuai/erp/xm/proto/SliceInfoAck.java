package com.sankuai.erp.xm.proto;

/**
 * Receipt of slice 0. processed: the receiver already has the whole transfer.
 */
public class SliceInfoAck extends SliceMessage {
    public static final int URI = 72155150;

    private long fromUid;
    private long timestamp;
    private boolean processed;

    @Override
    public int getUri() {
        return URI;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    @Override
    protected void writeFields() {
        pushLong(fromUid);
        pushLong(timestamp);
        pushByte((byte) (processed ? 1 : 0));
    }

    @Override
    protected void readFields() {
        fromUid = popLong();
        timestamp = popLong();
        processed = popByte() != 0;
    }

    @Override
    public String toString() {
        return "SliceInfoAck{fromUid=" + fromUid + ", processed=" + processed + "}";
    }
}
