/*
 * Encodes and decodes a reply holding an opposite uuid, cts, device type, fromUid and raw item
 * arrays. Its layout differs from GroupOppositeSyncRead: it has no toGuid or channel, and fromUid
 * comes after cts and the device type rather than before them.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class GroupOppositeSyncReadRes extends Packet {

    private String oppositeUuid;

    private long cts;

    private byte deviceType;

    private long fromUid;

    private byte[][] syncReadItems;

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public String getOppositeUuid() {
        return oppositeUuid;
    }

    public void setOppositeUuid(String oppositeUuid) {
        this.oppositeUuid = oppositeUuid;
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

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    @Override
    public byte[] encode() {
        // The sequence id is set before any push so super.encode includes it.
        setSequenceId(26279987);
        pushString(oppositeUuid);
        pushLong(cts);
        pushByte(deviceType);
        // fromUid is pushed after deviceType here, unlike in GroupOppositeSyncRead; decode follows
        // this same order.
        pushLong(fromUid);
        pushBytesArray(syncReadItems);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Pops mirror encode: a uuid string, a long, a byte, a long, then the item arrays.
        super.decode(body);
        oppositeUuid = popString();
        cts = popLong();
        deviceType = popByte();
        fromUid = popLong();
        syncReadItems = popBytesArray();
    }

    @Override
    public String toString(){
        return "PGroupOppositeSyncReadRes" +
                "{" + ", oppositeUuid=" + oppositeUuid +
                ", fromUid=" + fromUid +
                ", cts=" + cts +
                ", deviceType=" + deviceType +
                ", syncReadItems=" + Arrays.toString(syncReadItems) +
                "}";
    }

}
