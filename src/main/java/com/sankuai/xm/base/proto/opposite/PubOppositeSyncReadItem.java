/*
 * Encodes and decodes one item made only of fixed-width fields: chatId, a byte type, peerUid,
 * peerAppId, channel and sts. encode sets its own sequence id and pushes the fields, and decode
 * pops them back in that same order.
 */
package com.sankuai.xm.base.proto.opposite;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PubOppositeSyncReadItem extends Packet {
    private long chatId;
    private byte type;
    private long peerUid;
    private short peerAppId;
    private short channel;
    private long sts;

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

    public long getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(long peerUid) {
        this.peerUid = peerUid;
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

    public long getSts() {
        return sts;
    }

    public void setSts(long sts) {
        this.sts = sts;
    }

    @Override
    public  byte[] encode(){
        setSequenceId(26869817);
        pushLong(chatId);
        pushByte(type);
        // Unlike IMOppositeSyncReadItem, this item has a peerUid long after type, and an sts long
        // in place of a message-id array.
        pushLong(peerUid);
        pushShort(peerAppId);
        pushShort(channel);
        pushLong(sts);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // Three longs, a byte and two shorts are interleaved here, so each pop must match the
        // order in encode: chatId, type, peerUid, peerAppId, channel, sts.
        super.decode(body);
        chatId = popLong();
        type = popByte();
        peerUid = popLong();
        peerAppId = popShort();
        channel = popShort();
        sts = popLong();
    }

    @Override
    public String toString() {
        return "PPubOppositeSyncReadItem{" +
                "chatId=" + chatId +
                ", type=" + type +
                ", peerUid=" + peerUid +
                ", peerAppId=" + peerAppId +
                ", channel=" + channel +
                ", sts=" + sts +
                '}';
    }

}
