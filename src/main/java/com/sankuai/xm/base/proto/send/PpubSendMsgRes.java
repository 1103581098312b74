/*
 * Decodes a send response body in the order rescode, uuid, msgId, cts, deviceType, sessionSeqId.
 * The layout matches PpubSendMsgKfRes.
 */
package com.sankuai.xm.base.proto.send;

public class PpubSendMsgRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        super.decode(bytes);
        rescode = readInt();
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        deviceType = readByte();
        // sessionSeqId is the final read. bizTs and bizCode are never read here and stay 0 unless
        // a setter assigns them.
        sessionSeqId = readLong();
    }

    @Override
    public String toString() {
        return "PPubSendMsgRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
