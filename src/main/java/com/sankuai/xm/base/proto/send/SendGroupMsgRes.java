/*
 * Decodes a group send response. Unlike the Pkf and Ppub responses it starts with the uuid and
 * reads rescode after cts, then takes deviceType, bizTs, bizCode and sessionSeqId.
 */
package com.sankuai.xm.base.proto.send;

public class SendGroupMsgRes extends com.sankuai.xm.base.proto.send.SendResBase {
    @Override
    public void decode(byte[] bytes) {
        super.decode(bytes);
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        rescode = readInt();
        deviceType = readByte();
        bizTs = readLong();
        bizCode = readInt();
        sessionSeqId = readLong();
    }

    @Override
    public String toString() {
        // This logging form leaves out bizTs and bizCode, even though decode fills them.
        return "PIMSendGroupMsgRes{" +
                "msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", cts=" + cts +
                ", rescode=" + rescode +
                ", deviceType=" + deviceType +
                ", sessionSeqId=" + sessionSeqId +
                '}';
    }
}
