/*
 * Carries one read-sync entry (chat id, peer uid, peer app id, sts, channel). encode and decode
 * mirror each other, so the same class serves sending and receiving. The layout is long, long,
 * short, long, short. toString lists sts second, which differs from the encoded order.
 */
package com.sankuai.xm.base.proto.send;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PkfSyncReadItem extends Packet {
    private long chatId;
    private long peerUid;
    private short peerAppId;
    private long sts;
    private short channel;

    @Override
    public byte[] encode() {
        // The writes here and the reads in decode must keep the same order and the same widths.
        // For example, reading peerAppId with readLong instead of readShort would shift sts and
        // channel and give both wrong values.
        writeLong(chatId);
        writeLong(peerUid);
        writeShort(peerAppId);
        writeLong(sts);
        writeShort(channel);
        // The base encode runs after all five writes so the returned array contains them.
        return super.encode();
    }

    @Override
    public void decode(byte[] bytes) {
        // Reads follow the base decode in the exact order encode wrote them.
        super.decode(bytes);
        chatId = readLong();
        peerUid = readLong();
        peerAppId = readShort();
        sts = readLong();
        channel = readShort();
    }

    @Override
    public String toString() {
        return "PKFSyncReadItem{" +
                "chatId=" + chatId +
                ", sts=" + sts +
                ", peerUid=" + peerUid +
                ", peerAppId=" + peerAppId +
                ", channel=" + channel +
                '}';
    }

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

    public long getSts() {
        return sts;
    }

    public void setSts(long sts) {
        this.sts = sts;
    }

    public short getPeerAppId() {
        return peerAppId;
    }

    public void setPeerAppId(short peerAppId) {
        this.peerAppId = peerAppId;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }
}
