/*
 * Writes type, msgId and msgIds before calling super.encode(), whose result is returned.
 */
package com.sankuai.xm.base.proto.ack;

public class AckVariantThree extends AckMessage2 {

    @Override
    public byte[] encode() {
        writeByte(type);
        writeLong(msgId);
        writeLongArray(msgIds);

        return super.encode();
    }
}
