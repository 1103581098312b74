/*
 * A socket message: which device group receives it, whether the sending device gets it too, its
 * type, its payload as a string, and a device id. obtain builds one from a ChannelEnum, and the
 * other fields are filled in through setters.
 */
package com.sankuai.erp.platform.component.socketio;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

/**
 * 消息
 */
@NoProGuard
public class Message {
    /**
     * Leaves every field at its default: null strings and includeSelf false.
     */
    public Message() {

    }

    public Message(String targetType, boolean includeSelf) {
        this.targetType = targetType;
        this.includeSelf = includeSelf;
    }

    /**
     * Stores the channel's type string, not the enum itself. msgType, data and deviceId stay null
     * until set, and a null channel throws a NullPointerException.
     */
    public static Message obtain(ChannelEnum channel, boolean includeSelf) {
        return new Message(channel.getType(), includeSelf);
    }

    /**
     * 目标设备
     */
    private String targetType;
    /**
     * 是否发送自身
     */
    private boolean includeSelf;
    /**
     * 消息类型
     */
    private String msgType;
    /**
     * 消息内容
     */
    private String data;

    /**
     * 设备id
     */
    private String deviceId;


    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public boolean isIncludeSelf() {
        return includeSelf;
    }

    public void setIncludeSelf(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Includes the full data payload, so large messages give long log lines.
     */
    @Override
    public String toString() {
        return "Message{" +
                "targetType='" + targetType + '\'' +
                ", includeSelf=" + includeSelf +
                ", msgType='" + msgType + '\'' +
                ", data='" + data + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
