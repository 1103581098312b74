/*
 * Reads a reply to a read sync whose only field is a message uuid string.
 */
package com.sankuai.xm.base.proto.syncread;

import com.sankuai.xm.base.proto.protobase.Packet;

public class PSyncReadRes extends Packet {
    private String msgUuid;

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    /**
     * Only decoding is overridden. The uuid is popped right after the base class has taken the
     * body.
     */
    @Override
    public void decode(byte[] body) {
        super.decode(body);
        msgUuid = popString();
    }


    @Override
    public String toString() {
        return "PSyncReadRes{" +
                "msgUuid=" + msgUuid +
                '}';
    }
}
