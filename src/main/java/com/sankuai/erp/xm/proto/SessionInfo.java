package com.sankuai.erp.xm.proto;

/**
 * One end of a transfer: user id, app id, device type and transfer channel. Equal when all four
 * are.
 */
public class SessionInfo {
    private long uid;
    private short appId;
    private int deviceType;
    private byte channel;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public short getAppId() {
        return appId;
    }

    public void setAppId(short appId) {
        this.appId = appId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    /** The session is the user's. */
    public long getSessionId() {
        return uid;
    }

    /** Sessions are told apart by app. */
    public short getSessionType() {
        return appId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) o;
        return uid == other.uid && appId == other.appId && deviceType == other.deviceType && channel == other.channel;
    }

    @Override
    public int hashCode() {
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + appId;
        result = 31 * result + deviceType;
        result = 31 * result + channel;
        return result;
    }

    @Override
    public String toString() {
        return "SessionInfo{uid=" + uid + ", appId=" + appId + ", deviceType=" + deviceType + ", channel=" + channel + "}";
    }
}
