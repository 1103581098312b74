/*
 * Holds every field a send response may carry, with plain accessors and no decode of its own. Each
 * subclass decode chooses which fields to read and in what order, and any field it skips keeps its
 * Java default of 0 or null.
 */
package com.sankuai.xm.base.proto.send;

import com.sankuai.xm.base.proto.protobase.Packet;

public class SendResBase extends Packet {
    /**
     * 消息UUID
     */
    protected String msgUuid;
    /**
     * 消息ID
     */
    protected long msgId;

    /**
     * 发送时间
     */
    protected long cts;

    /**
     * 返回码
     */
    protected int rescode;

    /**
     * 终端ID
     */
    protected byte deviceType;

    /**
     * 业务侧返回的时间戳
     */
    protected long bizTs;

    /**
     * 业务侧返回的消息处理结果
     */
    protected int bizCode;

    /**
     * 消息的会话内递增顺序号
     */
    protected long sessionSeqId;

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Among the responses here, only SendGroupMsgRes reads bizTs and bizCode; the others leave
     * them at 0.
     */
    public long getBizTs() {
        return bizTs;
    }

    public void setBizTs(long bizTs) {
        this.bizTs = bizTs;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * SendMsgRes, SendGroupMsgRes, PpubSendMsgRes and PpubSendMsgKfRes read sessionSeqId.
     * PkfSendMsgRes, PkfSendMsgKfRes and PpubSendTtRes leave it at 0 unless this setter is used.
     */
    public void setSessionSeqId(long sessionSeqId) {
        this.sessionSeqId = sessionSeqId;
    }

    public long getSessionSeqId() {
        return sessionSeqId;
    }
}
