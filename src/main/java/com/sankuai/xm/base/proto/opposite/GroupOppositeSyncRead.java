/*
 * Encodes and decodes a packet carrying an opposite uuid string, fromUid, toGuid, cts, a device
 * type, a channel and an array of item bodies. encode stamps a fixed sequence id, pushes the
 * fields and lets the base class build the bytes; decode pops the same fields in the same order,
 * so the two methods must be changed together. The items stay as raw byte arrays and are not
 * decoded here.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class GroupOppositeSyncRead extends Packet{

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
        // The sequence id is set before any push so that super.encode includes it; its value
        // differs from the ids used by the item, reply and receive packets in this package.
        setSequenceId(26279985);
        pushString(oppositeUuid);
        pushLong(fromUid);
        pushLong(toGuid);
        pushLong(cts);
        pushByte(deviceType);
        pushShort(channel);
        // Items are pushed as already-encoded byte arrays, so each element must be encoded before
        // setSyncReadItems is called.
        pushBytesArray(syncReadItems);
        // super.encode runs last, after every push, to produce the final byte array.
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Pops mirror the pushes in encode one for one; a mismatch would shift every later field.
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
        // Arrays.toString on the outer array renders each inner byte array through
        // Object.toString, so the text shows the item count and array identities rather than item
        // bytes.
        return "PGroupOppositeSyncRead{" +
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
