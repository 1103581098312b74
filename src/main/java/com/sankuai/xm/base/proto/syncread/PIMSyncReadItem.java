/*
 * Holds one read-sync record (chat id, stamp, type, peer app id, sts and channel) and converts it
 * to and from the binary form of its Packet base class. encode pushes the six fields in a fixed
 * order and returns what the base class builds. decode hands the body to the base class and pops
 * the fields back in that same order, so the two methods must always be changed together.
 */
package com.sankuai.xm.base.proto.syncread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PIMSyncReadItem extends Packet {
    private long chatId;
    private long stamp;
    private byte type;
    private short peerAppId;
    private long sts;
    private short channel;

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public short getPeerAppId() {
        return peerAppId;
    }

    public void setPeerAppId(short peerAppId) {
        this.peerAppId = peerAppId;
    }

    public long getSts() {
        return sts;
    }

    public void setSts(long sts) {
        this.sts = sts;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    /**
     * The fields are pushed before super.encode() is called to produce the result. This push order
     * is the layout that decode relies on.
     */
    @Override
    public byte[] encode() {
        pushInt64(chatId);
        pushInt64(stamp);
        pushByte(type);
        pushShort(peerAppId);
        pushInt64(sts);
        pushShort(channel);

        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // The base class gets the body before anything is popped. Each pop must match the type of
        // its push in encode: a byte for type, and shorts for peerAppId and channel.
        super.decode(body);
        chatId = popInt64();
        stamp = popInt64();
        type = popByte();
        peerAppId = popShort();
        sts = popInt64();
        channel = popShort();
    }

    @Override
    public String toString() {
        return "PIMSyncReadItem{" +
                "chatId=" + chatId +
                ", stamp=" + stamp +
                ", type=" + type +
                ", peerAppId=" + peerAppId +
                ", sts=" + sts +
                ", channel=" + channel +
                '}';
    }
}
