package com.sankuai.data;

/**
 * One message on the print app's socket: the action code ({@link SocketActionEnum}), its JSON
 * content, the uuid that pairs a request with its reply, and the sender's SDK version.
 */
public class SocketMessage {
    private int action;
    private String content;
    private String uuid;
    private String sdkVersion;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String toString() {
        return "SocketMessage{action=" + action + ", uuid=" + uuid + ", sdkVersion=" + sdkVersion + '}';
    }
}
