/*
 * Encodes an ack with type, msgId and msgIds, followed by status, cts and serverTime, then returns
 * super.encode().
 */
package com.sankuai.xm.base.proto.ack;

public class ExtendedAck extends AckMessage2 {
    @Override
    public byte[] encode() {
        writeByte(type);
        writeLong(msgId);
        writeLongArray(msgIds);

        writeByte(status);
        writeLong(cts);
        writeLong(serverTime);

        return super.encode();
    }
}
