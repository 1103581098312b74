package com.sankuai.erp.xm.proto;

/**
 * A slice that is sent and acknowledged: the sender, send time, retry count and the slice bytes.
 * SliceInfo (slice 0 with the transfer's size) and SliceData (the others) extend it.
 */
public abstract class SliceAckInfo extends SliceMessage {
    private long fromUid;
    private long timestamp;
    private byte retryCount;
    private byte[] data = new byte[0];

    /** Index of the slice in the transfer (0 for the info slice). */
    public abstract short getSliceIndex();

    /** Clears what is encoded per send (sender, time, bytes), keeping the retry count. */
    public void reset() {
        fromUid = 0;
        timestamp = 0;
        data = new byte[0];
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

    public byte getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(byte retryCount) {
        this.retryCount = retryCount;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    protected void writeCommon() {
        pushLong(fromUid);
        pushLong(timestamp);
        pushByte(retryCount);
        pushBytes(data);
    }

    protected void readCommon() {
        fromUid = popLong();
        timestamp = popLong();
        retryCount = popByte();
        data = popBytes();
    }
}
