/*
 * Holds the fields of an ack packet shared by its subclasses, whose encode methods choose which of
 * these fields go on the wire and in what order. The class itself adds no encode or decode.
 */
package com.sankuai.xm.base.proto.ack;

import com.sankuai.xm.base.proto.protobase.Packet;

public class AckMessage2 extends Packet {

    public static final byte KIND_ONE  = 1;
    public static final byte KIND_TWO = 2;

    protected byte type;
    protected long msgId;
    protected long[] msgIds;

    protected long cts;

    protected long serverTime;

    /**
     * Defaults to KIND_ONE; ExtendedAck writes it along with cts and serverTime, while the other
     * three variants leave all three out.
     */
    protected byte status = KIND_ONE;

    public byte getType3() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long[] getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(long[] msgIds) {
        this.msgIds = msgIds;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public long getServerTime() { return serverTime; }

    public void setServerTime(long serverTime) { this.serverTime = serverTime; }
}
