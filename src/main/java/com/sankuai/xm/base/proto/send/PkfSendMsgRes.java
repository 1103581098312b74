/*
 * Decodes a send response body in the order rescode, uuid, msgId, cts, deviceType.
 */
package com.sankuai.xm.base.proto.send;

public class PkfSendMsgRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        // sessionSeqId, bizTs and bizCode are not read, so they keep 0 unless a setter assigns
        // them, and toString shows that 0.
        super.decode(bytes);
        rescode = readInt();
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        deviceType = readByte();
    }

    @Override
    public String toString() {
        return "PKFSendMsgRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
