package com.sankuai.erp.xm.proto;

/**
 * Slice 0 of a transfer: total data length, slice count and the first bytes.
 */
public class SliceInfo extends SliceAckInfo {
    public static final int URI = 72155149;

    private int dataLength;
    private short sliceCount;

    @Override
    public int getUri() {
        return URI;
    }

    @Override
    public short getSliceIndex() {
        return 0;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public short getSliceCount() {
        return sliceCount;
    }

    public void setSliceCount(short sliceCount) {
        this.sliceCount = sliceCount;
    }

    @Override
    protected void writeFields() {
        writeCommon();
        pushInt(dataLength);
        pushShort(sliceCount);
    }

    @Override
    protected void readFields() {
        readCommon();
        dataLength = popInt();
        sliceCount = popShort();
    }

    @Override
    public String toString() {
        return "SliceInfo{dataLength=" + dataLength + ", sliceCount=" + sliceCount + ", retry=" + getRetryCount()
                + ", bytes=" + getData().length + "}";
    }
}
