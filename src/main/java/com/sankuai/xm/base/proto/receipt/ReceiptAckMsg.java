/*
 * Parses an inbound receipt acknowledgement. decode hands the raw bytes to the Packet base, then
 * pulls the acknowledged message's uuid, the two user ids, the device type and cts in a fixed
 * order. encode is not overridden, so this class adds nothing of its own to outgoing bytes.
 */
package com.sankuai.xm.base.proto.receipt;

import com.sankuai.xm.base.proto.protobase.Packet;

public class ReceiptAckMsg extends Packet {
    private String msgUuid;
    private long fromUid;
    private long toUid;
    private byte deviceType;
    private long cts;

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

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    @Override
    public void decode(byte[] bytes) {
        // The base call comes first and the reads follow it as string, long, long, byte, long. If
        // one read is moved, every field after it gets the wrong value.
        super.decode(bytes);
        msgUuid = readString();
        fromUid = readLong();
        toUid = readLong();
        deviceType = readByte();
        cts = readLong();
    }
}
