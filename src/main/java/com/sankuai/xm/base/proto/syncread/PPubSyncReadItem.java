/*
 * Combines chat id, stamp and type with peer uid, peer app id, sts and channel into one read-sync
 * record, serialized through the Packet base class. encode pushes all seven fields and then
 * returns super.encode(). decode gives the body to super.decode() and pops the fields back. Only
 * their shared order tells the fields apart, so adding or moving one means changing both methods.
 */
package com.sankuai.xm.base.proto.syncread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PPubSyncReadItem extends Packet {
    private long chatId;
    private long stamp;
    private byte type;
    private long peerUid;
    private short peerAppId;
    private long sts;
    private short channel;

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(long peerUid) {
        this.peerUid = peerUid;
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
     * The order on the wire is chatId, stamp, type, peerUid, peerAppId, sts, channel. type is
     * pushed as a byte, and peerAppId and channel as shorts.
     */
    @Override
    public byte[] encode() {
        pushInt64(chatId);
        pushInt64(stamp);
        pushByte(type);
        pushInt64(peerUid);
        pushShort(peerAppId);
        pushInt64(sts);
        pushShort(channel);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // The base decode must run first so that the pops below start at this body's fields.
        super.decode(body);
        chatId = popInt64();
        stamp = popInt64();
        type = popByte();
        peerUid = popInt64();
        peerAppId = popShort();
        sts = popInt64();
        channel = popShort();
    }

    @Override
    public String toString() {
        return "PPubSyncReadItem{" +
                "chatId=" + chatId +
                ", stamp=" + stamp +
                ", type=" + type +
                ", peerUid=" + peerUid +
                ", peerAppId=" + peerAppId +
                ", sts=" + sts +
                ", channel=" + channel +
                '}';
    }
}
