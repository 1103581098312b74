/*
 * Builds an outbound one-to-one receipt by writing its fields through the Packet helpers and
 * returning the base encode result. The layout matches ReceiptGroupMsg without toGuid, so the two
 * bodies differ by one long after fromUid and cannot be swapped. No decode override is defined
 * here.
 */
package com.sankuai.xm.base.proto.receipt;

import com.sankuai.xm.base.proto.protobase.Packet;

public class ReceiptMsg extends Packet {
    private String msgUuid;
    private long fromUid;
    private long toUid;
    private long msgId;
    private long cts;
    private byte deviceType;
    private short channel;

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    /**
     * 终端类型
     */
    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    @Override
    public byte[] encode() {
        // The write order is the layout: the uuid string, then fromUid, toUid, msgId and cts as
        // longs, then deviceType as a byte and channel as a short.
        writeString(msgUuid);
        writeLong(fromUid);
        writeLong(toUid);
        writeLong(msgId);
        writeLong(cts);
        writeByte(deviceType);
        writeShort(channel);
        // super.encode() comes after all writes so the returned bytes include every field above.
        return super.encode();
    }

    @Override
    public String toString() {
        // This logging form uses the label PIMReceiptMsg; it is not the encoded form.
        return "PIMReceiptMsg{" +
                "msgUuid='" + msgUuid + '\'' +
                ", fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", deviceType=" + deviceType +
                ", channel=" + channel +
                '}';
    }
}
