/*
 * Holds the shared state of a send request as protected fields with plain getters and setters, and
 * has no encode or decode of its own. Subclasses such as PkfSendMsgReq and PkfSendMsgKfReq choose
 * which of these fields go on the wire and in what order, so a value travels only if the subclass
 * in use writes it. seqId, peerName, sessionId, flags, needAck, priority, expireTime, readTime and
 * attachment are in neither of those layouts and are kept only on the object.
 */
package com.sankuai.xm.base.proto.send;

import com.sankuai.xm.base.proto.protobase.Packet;

/**
 * Extends Packet directly, so subclasses reach the write and read helpers used in their encode and
 * decode through this class.
 */
public class SendReqBase extends Packet {
    /**
     * 发送的终端ID
     */
    protected byte deviceType;
    /**
     * 本地消息ID
     */
    protected String msgUuid;

    /**
     * 发送者ID
     */
    protected long senderUid;

    /**
     * 接收者ID
     */
    protected long receiverUid;

    /**
     * 流水号
     */
    protected long seqId;

    /**
     * 消息类型
     */
    protected int type;

    /**
     * 消息内容
     */
    protected byte[] message;

    /**
     * 发送者名称
     */
    protected String fromName;

    /**
     * 接收者名称
     */
    protected String peerName;

    /**
     * 消息发送时间
     */
    protected long cts;

    /**
     * 服务端消息ID
     */
    protected long msgId;

    /**
     * 扩展协议ID
     */
    protected String extension;

    /**
     * 会话ID
     */
    protected long sessionId;

    /**
     * 是否重试
     */
    protected byte retries;

    /**
     * 某些标志位
     */
    protected int flags;

    /**
     * 是否需要回ACK消息
     */
    protected boolean needAck;

    /**
     * 从哪个终端发送
     */
    protected short channel;

    /**
     * 接收者APPID
     */
    protected short toAppId;

    /**
     * 业务线ID
     */
    protected long bid;

    /**
     * 推送类型
     */
    protected int pushType;

    /**
     * 方向（上行、下行）
     */
    protected byte direction;

    /**
     * 消息优先级
     */
    protected byte priority;

    /**
     * 过期时间
     */
    protected long expireTime;

    /**
     * Protected like the other fields so subclasses can reach it directly; neither PkfSendMsgReq
     * nor PkfSendMsgKfReq writes or reads it.
     */
    protected long readTime;

    /**
     * 扩展服务端协议字段
     */
    protected String attachment;


    /**
     * Both request layouts write deviceType first, as a single byte with a range of -128 to 127.
     */
    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in the next
     * encode.
     */
    public byte[] getMessage() {
        return message;
    }

    /**
     * Keeps the caller's array by reference rather than a copy; later edits to that array change
     * what a subclass encode writes.
     */
    public void setMessage(byte[] message) {
        this.message = message;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public byte getRetries() {
        return retries;
    }

    /**
     * retries is a byte, so a count above 127 has to be cast and wraps; for example, (byte) 128 is
     * -128.
     */
    public void setRetries(byte retries) {
        this.retries = retries;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean isNeedAck() {
        return needAck;
    }

    public void setNeedAck(boolean needAck) {
        this.needAck = needAck;
    }

    public short getChannel() {
        return channel;
    }

    /**
     * A short, holding -32768 to 32767; both request layouts write it last.
     */
    public void setChannel(short channel) {
        this.channel = channel;
    }

    public short getToAppId() {
        return toAppId;
    }

    /**
     * Written as a short right after receiverUid in both request layouts, so an app id outside the
     * short range has to be cast before it is set.
     */
    public void setToAppId(short toAppId) {
        this.toAppId = toAppId;
    }

    public long getBid() {
        return bid;
    }

    /**
     * Among the requests here, bid is written by PkfSendMsgKfReq, right after toAppId;
     * PkfSendMsgReq leaves it out.
     */
    public void setBid(long bid) {
        this.bid = bid;
    }

    public int getPushType() {
        return pushType;
    }

    /**
     * Written by PkfSendMsgKfReq as an int right after cts; PkfSendMsgReq does not carry it.
     */
    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public byte getDirection() {
        return direction;
    }

    /**
     * The two request layouts put direction on opposite sides of retries: PkfSendMsgKfReq writes
     * it first, PkfSendMsgReq second.
     */
    public void setDirection(byte direction) {
        this.direction = direction;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setReadTime(final long readTime) {
        this.readTime = readTime;
    }

    public long getReadTime() {
        return readTime;
    }
}
