package com.sankuai.erp.xm.proto;

/**
 * A data slice after slice 0: its sequence id and bytes.
 */
public class SliceData extends SliceAckInfo {
    public static final int URI = 72155151;

    private short seqId;

    @Override
    public int getUri() {
        return URI;
    }

    @Override
    public short getSliceIndex() {
        return seqId;
    }

    public short getSeqId() {
        return seqId;
    }

    public void setSeqId(short seqId) {
        this.seqId = seqId;
    }

    @Override
    protected void writeFields() {
        writeCommon();
        pushShort(seqId);
    }

    @Override
    protected void readFields() {
        readCommon();
        seqId = popShort();
    }

    @Override
    public String toString() {
        return "SliceData{seqId=" + seqId + ", retry=" + getRetryCount() + ", bytes=" + getData().length + "}";
    }
}
