package com.sankuai.erp.xm;

/**
 * A transfer party: user id, app id and device type. Equal when all three are.
 */
public class UserInfo {
    private long uid;
    private short appId;
    private int deviceType;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        return uid == other.uid && appId == other.appId && deviceType == other.deviceType;
    }

    @Override
    public int hashCode() {
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + appId;
        result = 31 * result + deviceType;
        return result;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", appId=" + appId + ", deviceType=" + deviceType + "}";
    }
}
