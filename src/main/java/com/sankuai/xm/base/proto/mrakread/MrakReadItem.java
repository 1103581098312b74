/*
 * Decodes one entry made only of fixed-width primitives: a long id, a byte type, a short appId, a
 * byte flag and a short channel, popped in that order after the base decode.
 */
package com.sankuai.xm.base.proto.mrakread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class MrakReadItem  extends Packet {

    private long id;

    private byte type;

    private short appId;

    private byte flag;

    private short channel;

    public MrakReadItem() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public short getAppId() {
        return appId;
    }

    public void setAppId(short appId) {
        this.appId = appId;
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    @Override
    public void decode(byte[] body) {
        // Each pop reads the next field in sequence, so swapping the appId and channel pops, both
        // shorts, would still decode without error but give each field the other's value.
        super.decode(body);
        id = popLong();
        type = popByte();
        appId = popShort();
        flag = popByte();
        channel = popShort();
    }
}
