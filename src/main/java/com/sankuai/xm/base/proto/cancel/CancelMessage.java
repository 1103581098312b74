/*
 * Plain holder for a message-cancel packet: device, message ids, sender, target app, cancelled
 * body, sync data, result code and ack fields. It overrides neither encode nor decode, so nothing
 * here writes or reads these fields from bytes. The fields are protected so that subclasses use
 * them directly.
 */
package com.sankuai.xm.base.proto.cancel;

import com.sankuai.xm.base.proto.protobase.Packet;

public class CancelMessage extends Packet {

    protected byte deviceType;
    protected String msgUuid;
    protected long msgId;

    protected long fromUid;
    protected long cts;

    protected short toAppId;

    //需要撤回的消息或返回的撤回消息体, 一般都是String类型的
    protected String message;
    /**
     * Read through getExtension3 and written through setExtension.
     */
    protected String extension3;

    //数据同步数据
    protected long seqNo;
    /**
     * Stored and returned as given; nothing in this class derives it from seqNo or token.
     */
    protected long timestamp2;
    protected String token;

    /**
     * Held as a short, so setResCode accepts only values from -32768 to 32767.
     */
    protected short resCode;

    /**
     * A short, read back with getType5 and set with setType(short).
     */
    protected short type;

    /**
     * A single byte that starts at zero, unlike the broadcast request's toDeviceTypes, which
     * defaults to all bits set.
     */
    protected byte toDeviceType;

    protected long ackId;
    /**
     * Starts at zero, the same as Java's default for a long field, until setOffset changes it.
     */
    protected long offset = 0L;

    /**
     * Stays zero until setVersion is called, as no code here sets it otherwise.
     */
    protected long version;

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

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getCts() {
        return cts;
    }

    public void setCts(long cts) {
        this.cts = cts;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtension3() {
        return extension3;
    }

    public void setExtension(String extension3) {
        this.extension3 = extension3;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public long getTimestamp2() {
        return timestamp2;
    }

    public void setTimestamp2(long timestamp2) {
        this.timestamp2 = timestamp2;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public short getResCode() {
        return resCode;
    }

    public void setResCode(short resCode) {
        this.resCode = resCode;
    }

    public short getType5() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public byte getToDeviceType() {
        return toDeviceType;
    }

    public void setToDeviceType(byte toDeviceType) {
        this.toDeviceType = toDeviceType;
    }

    public short getToAppId() {
        return toAppId;
    }

    public void setToAppId(short toAppId) {
        this.toAppId = toAppId;
    }

    public long getAckId() {
        return ackId;
    }

    public void setAckId(long ackId) {
        this.ackId = ackId;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
