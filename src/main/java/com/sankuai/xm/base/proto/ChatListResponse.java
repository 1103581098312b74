/*
 * Holds a chat list reply decoded from bytes: the user id, a list of raw chat entries as byte
 * arrays, then next, rescode and requestId, read in that order after Packet's decode.
 */
package com.sankuai.xm.base.proto;

import com.sankuai.xm.base.proto.protobase.Packet;

import java.util.Arrays;

public class ChatListResponse extends Packet
{
    private long uid;
    private byte[][] chats;
    private int next;
    private int rescode;
    private long requestId;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public byte[][] getChats() {
        return chats;
    }

    public void setChats(byte[][] chats) {
        this.chats = chats;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public void decode(byte[] data) {
        super.decode(data);
        uid = readLong();
        // Each chat entry stays as raw bytes; nothing in this class decodes the entries further.
        chats = readByteArrays();
        next = readInt();
        rescode = readInt();
        requestId = readLong();
    }

    @Override
    public String toString() {
        // Arrays.toString on a byte[][] prints each inner array's type-and-hash text, not its
        // bytes, so log lines do not show chat contents.
        return "PMsgChatListRes{" +
                "uid=" + uid +
                ", chats=" + Arrays.toString(chats) +
                ", next=" + next +
                ", rescode=" + rescode +
                ", requestId=" + requestId +
                '}';
    }
}
