/*
 * Gson-mapped bean for a raw push payload. Each field carries a SerializedName, so Gson reads and
 * writes it under that JSON key, for example groupId under "groupid" and passThrough under
 * "passthrough". The numeric fields channel, sound, passThrough and pushChannel are plain ints and
 * expired is a long, so a key missing from the JSON leaves them at 0. extra is kept as an
 * undecoded JsonElement tree for callers to read later. toString lists every field in one line for
 * logging.
 */
package com.sankuai.ng.common.xmd.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class XmdPushRawMessage {

    /**
     * Several JSON keys differ in case from the Java names (appname, groupid, passthrough).
     * Renaming a Java field leaves the wire format unchanged, while editing an annotation string
     * changes which JSON key is read and written.
     */
    @SerializedName("appname")
    private String appName;

    @SerializedName("channel")
    private int channel;

    @SerializedName("expired")
    private long expired;

    @SerializedName("groupid")
    private String groupId;

    @SerializedName("passthrough")
    private int passThrough;

    @SerializedName("pushMsgId")
    private String pushMsgId;

    @SerializedName("pushToken")
    private String pushToken;

    @SerializedName("sdkVersion")
    private String sdkVersion;

    @SerializedName("sound")
    private int sound;

    @SerializedName("pushChannel")
    private int pushChannel;

    /**
     * extra can hold any JSON value and is null when the key is absent; getExtra returns the tree
     * itself, so edits made through it change this message.
     */
    @SerializedName("extra")
    private JsonElement extra;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    public String getPushMsgId() {
        return pushMsgId;
    }

    public void setPushMsgId(String pushMsgId) {
        this.pushMsgId = pushMsgId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(int pushChannel) {
        this.pushChannel = pushChannel;
    }

    public JsonElement getExtra() {
        return extra;
    }

    public void setExtra(JsonElement extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Null string fields print inside the quotes as 'null', and extra prints as its compact
        // JSON text.
        return "SmdPushRawMessage{" +
                "appName='" + appName + '\'' +
                ", channel=" + channel +
                ", expired=" + expired +
                ", groupId='" + groupId + '\'' +
                ", passThrough=" + passThrough +
                ", pushMsgId='" + pushMsgId + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", sound=" + sound +
                ", pushChannel=" + pushChannel +
                ", extra=" + extra +
                '}';
    }
}
