/*
 * Carries a short broadcast notice (sender uid, target app id, message id and delta), filled from
 * bytes by decode after Packet's own decode runs.
 */
package com.sankuai.xm.base.proto;

import com.sankuai.xm.base.proto.protobase.Packet;

public class BroadcastNotify extends Packet
{
    private long fromUid;
    private short toAppId;
    private long msgId;
    private int delta;

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public short getToAppId() {
        return toAppId;
    }

    public void setToAppId(short toAppId) {
        this.toAppId = toAppId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    @Override
    public void decode(byte[] data) {
        // Reads run in a fixed order (long, short, long, int); changing that order misreads every
        // following field.
        super.decode(data);
        fromUid = readLong();
        toAppId = readShort();
        msgId = readLong();
        delta = readInt();
    }

    @Override
    public String toString() {
        // The label text differs from the class name, so search logs by this label.
        return "PPubBroadcastNotify{" +
                "fromUid=" + fromUid +
                ", toAppId=" + toAppId +
                ", msgId=" + msgId +
                ", delta=" + delta +
                '}';
    }
}
