/*
 * Encodes and decodes a packet with exactly the same field layout as GroupOppositeSyncRead:
 * opposite uuid, fromUid, toGuid, cts, device type, channel and raw item arrays. Only the sequence
 * id written by encode differs between the two classes. decode pops the fields in the order encode
 * pushes them.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class GroupOppositeSyncReadReceive extends Packet{

    private String oppositeUuid;

    private long fromUid;

    private long toGuid;

    private long cts;

    private byte deviceType;

    private short channel;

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

    public long getToGuid() {
        return toGuid;
    }

    public void setToGuid(long toGuid) {
        this.toGuid = toGuid;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    @Override
    public byte[] encode() {
        // This id differs from the one GroupOppositeSyncRead uses; because both bodies share a
        // layout, decoding with the wrong class would still pop every field without error.
        setSequenceId(26279988);
        pushString(oppositeUuid);
        pushLong(fromUid);
        pushLong(toGuid);
        pushLong(cts);
        pushByte(deviceType);
        pushShort(channel);
        // Each element must already be an encoded item; this class never encodes or decodes items
        // itself.
        pushBytesArray(syncReadItems);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Fields are popped in the same order encode pushes them, so both methods must change
        // together.
        super.decode(body);
        oppositeUuid = popString();
        fromUid = popLong();
        toGuid = popLong();
        cts = popLong();
        deviceType = popByte();
        channel = popShort();
        syncReadItems = popBytesArray();
    }

    @Override
    public String toString(){
        // As in GroupOppositeSyncRead, Arrays.toString shows each inner byte array by identity,
        // not by content.
        return "PGroupOppositeSyncReadReceive{" +
                ", oppositeUuid=" + oppositeUuid +
                ", fromUid=" + fromUid +
                ", toGuid=" + toGuid +
                ", cts=" + cts +
                ", deviceType=" + deviceType +
                ", channel=" + channel +
                ", syncReadItems=" + Arrays.toString(syncReadItems) +
                "}";
    }

}
