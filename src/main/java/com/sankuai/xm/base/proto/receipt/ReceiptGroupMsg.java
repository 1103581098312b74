/*
 * Builds an outbound group receipt. Setters fill the fields, then encode appends them through the
 * Packet write helpers, and super.encode() returns the final bytes. It mirrors ReceiptMsg but
 * carries toGuid as well as toUid, placed between fromUid and toUid in the output. decode is not
 * overridden here, so nothing in this class turns received bytes back into these fields.
 */
package com.sankuai.xm.base.proto.receipt;

import com.sankuai.xm.base.proto.protobase.Packet;

public class ReceiptGroupMsg extends Packet {
    private String msgUuid;
    private long fromUid;
    private long toGuid;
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

    public long getToGuid() {
        return toGuid;
    }

    public void setToGuid(long toGuid) {
        this.toGuid = toGuid;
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
        // These writes fix the layout: the uuid string, then five longs (fromUid, toGuid, toUid,
        // msgId, cts), then one byte and one short. A reader must take them in this same order and
        // with these widths.
        writeString(msgUuid);
        writeLong(fromUid);
        writeLong(toGuid);
        writeLong(toUid);
        writeLong(msgId);
        writeLong(cts);
        writeByte(deviceType);
        writeShort(channel);
        // The base encode runs last, so every field above is already written when it builds the
        // returned array. Calling it earlier would leave these fields out of the result.
        return super.encode();
    }

    @Override
    public String toString() {
        // Output is labelled PIMReceiptGroupMsg and lists fields by name for logs; it is not the
        // encoded form.
        return "PIMReceiptGroupMsg{" +
                "msgUuid='" + msgUuid + '\'' +
                ", fromUid=" + fromUid +
                ", toGuid=" + toGuid +
                ", toUid=" + toUid +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", deviceType=" + deviceType +
                ", channel=" + channel +
                '}';
    }
}
