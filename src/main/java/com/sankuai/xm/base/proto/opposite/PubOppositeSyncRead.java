/*
 * Encodes and decodes a packet with the same body layout as IMOppositeSyncRead (uid, message uuid,
 * device type and raw item arrays) but a different fixed sequence id set in encode. Items stay as
 * byte arrays; each is encoded separately before being set here.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PubOppositeSyncRead extends Packet {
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
        // This id is what separates this packet from IMOppositeSyncRead, whose body has an
        // identical layout.
        setSequenceId(26869816);
        pushLong(uid);
        pushString(msgUuid);
        pushByte(deviceType);
        pushBytesArray(syncReadItems);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Pops follow the push order of encode, so both methods must change together.
        super.decode(body);
        uid = popLong();
        msgUuid = popString();
        deviceType = popByte();
        syncReadItems = popBytesArray();
    }

    @Override
    public String toString(){
        return "PPubOppositeSyncRead" + "{" +
                "uid=" + uid +
                "msgUuid="+msgUuid+
                ", deviceType=" + deviceType +
                ", syncReadItems=" + Arrays.toString(syncReadItems) +
                "}";
    }

}
