/*
 * Carries a read-sync record keyed by chat id and peer uid, with peer app id, sts and channel, and
 * serializes it through its Packet base class. It has no stamp or type. encode and decode walk the
 * same five fields in the same order.
 */
package com.sankuai.xm.base.proto.syncread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PKFSyncReadItem extends Packet {
    private long chatId;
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

    /**
     * The wire order is chatId, peerUid, peerAppId, sts, channel, with the two shorts pushed as
     * shorts. decode must pop in exactly this order.
     */
    @Override
    public byte[] encode() {
        pushInt64(chatId);
        pushInt64(peerUid);
        pushShort(peerAppId);
        pushInt64(sts);
        pushShort(channel);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        // super.decode runs first so that the pops below read from this body.
        super.decode(body);
        chatId = popInt64();
        peerUid = popInt64();
        peerAppId = popShort();
        sts = popInt64();
        channel = popShort();
    }


    /**
     * The text lists sts before peerUid, which differs from the wire order, so it is no guide to
     * the byte layout.
     */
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
}
