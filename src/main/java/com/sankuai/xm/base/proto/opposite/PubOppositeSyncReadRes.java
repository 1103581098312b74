/*
 * Encodes and decodes a reply carrying a uid, a message uuid string and a device type, in that
 * order. Its body layout matches IMOppositeSyncReadRes field for field, and encode writes the same
 * sequence id as that class.
 */
package com.sankuai.xm.base.proto.opposite;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PubOppositeSyncReadRes extends Packet {
    private long uid;
    private String msgUuid;
    private byte deviceType;


    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public byte[] encode() {
        // Set before any push so super.encode includes it.
        setSequenceId(26279982);
        pushLong(uid);
        pushString(msgUuid);
        pushByte(deviceType);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Pops mirror encode: long, string, byte.
        super.decode(body);
        uid = popLong();
        msgUuid = popString();
        deviceType = popByte();
    }

    @Override
    public String toString() {
        return "PPubOppositeSyncReadRes{" +
                "uid=" + uid +
                ", msgUuid=" + msgUuid +
                ", deviceType=" + deviceType +
                '}';
    }
}
