/*
 * Ack encoder writing only type, msgId and msgIds ahead of super.encode().
 */
package com.sankuai.xm.base.proto.ack;

public class AckVariantTwo extends AckMessage2 {

    @Override
    public byte[] encode() {
        writeByte(type);
        writeLong(msgId);
        writeLongArray(msgIds);

        return super.encode();
    }
}
