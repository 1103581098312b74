/*
 * Decodes a send response in the order uuid, msgId, cts, rescode, deviceType, sessionSeqId. It has
 * the same opening as SendGroupMsgRes but no bizTs or bizCode between deviceType and sessionSeqId.
 */
package com.sankuai.xm.base.proto.send;

public class SendMsgRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        // Reading bizTs and bizCode here would consume the bytes meant for sessionSeqId, so they
        // stay 0 in this response.
        super.decode(bytes);
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        rescode = readInt();
        deviceType = readByte();
        sessionSeqId = readLong();
    }

    @Override
    public String toString() {
        return "PIMSendMsgRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
