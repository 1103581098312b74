/*
 * Holds an incoming broadcast message packet and fills its fields from raw bytes. decode hands the
 * data to Packet's decode and then reads twelve fields in a fixed sequence, so the order of reads
 * in decode is the wire layout. Getters and setters expose the values, and toString prints them
 * all, including every byte of the message body.
 */
package com.sankuai.xm.base.proto;

import com.sankuai.xm.base.proto.protobase.Packet;

import java.util.Arrays;

public class BroadcastMsgRequest extends Packet
{
    private byte deviceType;
    private String msgUuid;
    private long msgId;
    private long fromUid;
    private short toAppId;
    private int type;
    private byte[] message;
    private long cts;
    private int pushType;
    private int delta;
    private String extension2;
    /**
     * The cast stores the byte value -1 (all bits set) until decode or setToDeviceTypes replaces
     * it; a completed decode overwrites it with the last byte it reads.
     */
    private byte toDeviceTypes = (byte)0xff;

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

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

    /**
     * Reads back the value set by setType or by decode.
     */
    public int getType4() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show in this packet and in
     * toString.
     */
    public byte[] getMessage() {
        return message;
    }

    public void setMessage(byte[] message) {
        this.message = message;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public short getToAppId() {
        return toAppId;
    }

    public void setToAppId(short toAppId) {
        this.toAppId = toAppId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public String getExtension2() {
        return extension2;
    }

    /**
     * Stores into extension2, the field returned by getExtension2 and filled by decode.
     */
    public void setExtension(String extension) {
        this.extension2 = extension;
    }

    public byte getToDeviceTypes() {
        return toDeviceTypes;
    }

    public void setToDeviceTypes(byte types) {
        this.toDeviceTypes = types;
    }

    @Override
    public void decode(byte[] data) {
        // Packet's decode runs first, and the reads below must keep this order, since each read
        // takes the next value and moving one would shift every later field.
        super.decode(data);
        deviceType = readByte();
        msgUuid = readString();
        msgId = readLong();
        fromUid = readLong();
        toAppId = readShort();
        type = readInt();
        message = readBytes();
        cts = readLong();
        pushType = readInt();
        delta = readInt();
        extension2 = readString();
        toDeviceTypes = readByte();
    }

    @Override
    public String toString() {
        return "PPubBoardcastMsgReq{" +
                "deviceType=" + deviceType +
                ", msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", fromUid=" + fromUid +
                ", toAppId=" + toAppId +
                ", type=" + type +
                ", message=" + Arrays.toString(message) +
                ", cts=" + cts +
                ", pushType=" + pushType +
                ", delta=" + delta +
                ", extension=" + extension2 +
                ", toDeviceTypes=" + toDeviceTypes +
                '}';
    }
}
