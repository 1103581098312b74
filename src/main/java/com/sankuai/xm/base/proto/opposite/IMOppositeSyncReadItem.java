/*
 * Encodes and decodes one item: chatId, a byte type, two shorts peerAppId and channel, and an
 * array of message ids. encode sets its own sequence id before pushing, and decode pops the same
 * fields in the same order.
 */
package com.sankuai.xm.base.proto.opposite;

import java.util.Arrays;

import com.sankuai.xm.base.proto.protobase.Packet;

public class IMOppositeSyncReadItem extends Packet {
    private long chatId;
    private byte type;
    private short peerAppId;
    private short channel;
    private long[] msgIds;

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

    public long[] getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(long[] msgIds) {
        this.msgIds = msgIds;
    }

    @Override
    public  byte[] encode(){
        setSequenceId(26279981);
        pushLong(chatId);
        pushByte(type);
        pushShort(peerAppId);
        pushShort(channel);
        // msgIds is the only variable-length field and is pushed last, after all the fixed-width
        // ones.
        pushLongArray(msgIds);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        super.decode(body);
        chatId = popLong();
        type = popByte();
        // peerAppId and channel are both shorts, so swapping these two pops would decode without
        // error but exchange their values.
        peerAppId = popShort();
        channel = popShort();
        msgIds = popLongArray();
    }

    @Override
    public String toString() {
        // Arrays.toString on the long array prints each message id, so ids 5 and 9 show as [5, 9].
        return "PIMOppositeSyncReadItem{" +
                "chatId=" + chatId +
                ", type=" + type +
                ", peerAppId=" + peerAppId +
                ", channel=" + channel +
                ", msgIds=" + Arrays.toString(msgIds) +
                '}';
    }

}
