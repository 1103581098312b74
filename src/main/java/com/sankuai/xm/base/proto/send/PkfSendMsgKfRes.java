/*
 * Decodes a send response whose body starts with rescode, then the uuid, msgId, cts and
 * deviceType.
 */
package com.sankuai.xm.base.proto.send;

public class PkfSendMsgKfRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        // sessionSeqId, bizTs and bizCode are not read here, so they keep 0 unless a setter
        // assigns them; toString still prints sessionSeqId.
        super.decode(bytes);
        rescode = readInt();
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        deviceType = readByte();
    }

    @Override
    public String toString() {
        return "PKFSendMsgKFRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
