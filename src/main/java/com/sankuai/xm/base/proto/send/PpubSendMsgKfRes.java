/*
 * Decodes a send response body in the order rescode, uuid, msgId, cts, deviceType and
 * sessionSeqId. Compared with PkfSendMsgKfRes, it adds sessionSeqId at the end.
 */
package com.sankuai.xm.base.proto.send;

public class PpubSendMsgKfRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        super.decode(bytes);
        rescode = readInt();
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        deviceType = readByte();
        // Read last, after deviceType; a sender that omits it would leave this read nothing to
        // consume.
        sessionSeqId = readLong();
    }

    @Override
    public String toString() {
        return "PPubSendMsgKFRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
