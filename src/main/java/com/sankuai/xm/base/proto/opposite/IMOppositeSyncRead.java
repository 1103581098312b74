/*
 * Encodes and decodes a packet carrying a uid, a message uuid string, a device type and an array
 * of item bodies. encode sets a fixed sequence id and pushes the fields in the order decode pops
 * them. The items are kept as raw byte arrays and are not decoded here.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class IMOppositeSyncRead extends Packet {

    private long uid;

    private String msgUuid;

    private byte deviceType;

    private byte[][] syncReadItems;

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

    public byte[][] getSyncReadItems() {
        return syncReadItems;
    }

    public void setSyncReadItems(byte[][] syncReadItems) {
        this.syncReadItems = syncReadItems;
    }

    @Override
    public byte[] encode() {
        // The sequence id must be set before super.encode builds the output.
        setSequenceId(26279980);
        pushLong(uid);
        pushString(msgUuid);
        pushByte(deviceType);
        // Each inner array must already be encoded by the caller before it is set.
        pushBytesArray(syncReadItems);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Pop order must match encode exactly: long, string, byte, item arrays.
        super.decode(body);
        uid = popLong();
        msgUuid = popString();
        deviceType = popByte();
        syncReadItems = popBytesArray();
    }

    @Override
    public String toString(){
        return "PIMOppositeSyncRead" + "{" +
                "uid=" + uid +
                "msgUuid="+msgUuid+
                ", deviceType=" + deviceType +
                ", syncReadItems=" + Arrays.toString(syncReadItems) +
                "}";
    }
}
