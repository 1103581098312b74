/*
 * Packs a user id, a device type, a list of raw byte payloads and a tag into one Packet. encode
 * writes them in that order and decode reads them back in the same order.
 */
package com.sankuai.xm.base.proto.syncread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PSyncRead extends Packet {
    private long uid;
    private byte deviceType;
    /**
     * Each entry is an opaque byte array that this class neither checks nor parses. getPayloads
     * and setPayloads pass the same array reference through.
     */
    private byte[][] payloads;
    private String tag;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public byte[][] getPayloads() {
        return payloads;
    }

    public void setPayloads(byte[][] payloads) {
        this.payloads = payloads;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public byte[] encode() {
        pushInt64(uid);
        pushByte(deviceType);
        pushBytesArray(payloads);
        pushString(tag);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        super.decode(body);
        uid = popInt64();
        deviceType = popByte();
        payloads = popBytesArray();
        tag = popString();
    }

    /**
     * Only uid and deviceType are printed; payloads and tag are left out of the text.
     */
    @Override
    public String toString() {
        return "PSyncRead{" +
                "uid=" + uid +
                ", deviceType=" + deviceType +
                '}';
    }

}
