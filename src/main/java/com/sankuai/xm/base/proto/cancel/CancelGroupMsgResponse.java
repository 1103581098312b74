/*
 * Decodes a group-message cancel reply into fields inherited from SendResBase: msgUuid, msgId,
 * cts, rescode and deviceType, read in that order after the parent's decode, which the read order
 * must keep matching.
 */
package com.sankuai.xm.base.proto.cancel;

import com.sankuai.xm.base.proto.send.SendResBase;

public class CancelGroupMsgResponse extends SendResBase {
    @Override
    public void decode(byte[] data) {
        super.decode(data);
        msgUuid = readString();
        msgId = readLong();
        cts = readLong();
        rescode = readInt();
        deviceType = readByte();
    }

    @Override
    public String toString() {
        return "PIMCancelGroupMsgRes{" + "msgUuid='" + msgUuid + '\'' + ", msgId=" + msgId + ", cts=" + cts + ", resCode=" + rescode + ", deviceType=" + deviceType + '}';
    }
}
