/*
 * Decodes a body holding a chat id, a byte type, two longs ts and sts, a device type byte and a
 * short channel. The getters are declared in a different order from the body layout; only the pop
 * sequence in decode defines that layout.
 */
package com.sankuai.xm.base.proto.mrakread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class MrakReadSync extends Packet {

    private long chatId;

    private byte type;

    private long ts;

    private long sts;

    private byte deviceType;

    private short channel;

    public MrakReadSync() {

    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getSts() {
        return sts;
    }

    public void setSts(long sts) {
        this.sts = sts;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    @Override
    public void decode(byte[] body) {
        // ts and sts are both longs popped back to back, so their position in this sequence is the
        // only thing that tells them apart.
        super.decode(body);
        chatId = popLong();
        type = popByte();
        ts = popLong();
        sts = popLong();
        deviceType = popByte();
        channel = popShort();
    }
}
