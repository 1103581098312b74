/*
 * Encodes an ack as type, msgId and the msgIds array, then returns super.encode().
 */
package com.sankuai.xm.base.proto.ack;

public class AckVariantOne extends AckMessage2 {

    @Override
    public byte[] encode() {
        writeByte(type);
        writeLong(msgId);
        writeLongArray(msgIds);

        return super.encode();
    }
}
