/*
 * Decodes a send response body in the order rescode, uuid, msgId, cts and deviceType, with no
 * sessionSeqId.
 */
package com.sankuai.xm.base.proto.send;

public class PpubSendTtRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        // Because sessionSeqId is not read, toString prints 0 for it unless the setter was used,
        // and bizTs and bizCode also stay 0.
        super.decode(bytes);
        rescode = readInt();
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        deviceType = readByte();
    }

    @Override
    public String toString() {
        return "PPubSendTTRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
