/*
 * Encodes and decodes one item: a message uuid string followed by toUid and msgId longs. encode
 * sets its own fixed sequence id before pushing, and decode pops the three fields in that same
 * order.
 */
package com.sankuai.xm.base.proto.opposite;

import com.sankuai.xm.base.proto.protobase.Packet;

public class GroupOppositeSyncReadItem extends Packet {

    private String msgUuid;

    private long toUid;

    private long msgId;

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    @Override
    public byte[] encode(){
        // Setting the sequence id before the pushes lets super.encode include it in the output.
        setSequenceId(26279986);
        pushString(msgUuid);
        pushLong(toUid);
        pushLong(msgId);
        return super.encode();
    }

    @Override
    public void decode(byte[] body) {
        super.decode(body);
        msgUuid = popString();
        // toUid and msgId are both longs, so swapping these pops would decode silently but
        // exchange their values.
        toUid = popLong();
        msgId = popLong();
    }

    @Override
    public String toString() {
        return "PGroupOppositeSyncReadItem" + "{" +
                "msgUuid=" + msgUuid +
                ", toUid=" + toUid +
                ", msgId=" + msgId +
                "}";
    }

}
