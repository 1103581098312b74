/*
 * Holds an identity of uid, deviceType and appId plus a modifyTime, with Lombok setters and
 * hand-written getters. Equality and hashing use only the three identity fields, so instances that
 * differ only in modifyTime are equal and share one slot as keys in a HashMap or HashSet.
 */
package com.sankuai.sjst.local.server.xm;

import java.util.Arrays;

import lombok.Setter;

/**
 * 物理分机信息
 */
@Setter
public class UserInfo {

    /**
     * 用户uid
     */
    private long uid;

    private int deviceType;

    private short appId;

    private long modifyTime;

    public UserInfo() {
    }

    @Override
    public String toString() {
        return "UserInfo(uid=" + this.getUid() + ", deviceType=" + this.getDeviceType() + ", appId=" + this.getAppId() + ", modifyTime=" + this.getModifyTime() + ")";
    }

    public long getUid() {
        return this.uid;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public short getAppId() {
        return this.appId;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * uid device_type app_id相等，即为同一身份
     *
     * @param o
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means an instance of a subclass never equals a UserInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserInfo userInfo = (UserInfo) o;
        return uid == userInfo.uid && deviceType == userInfo.deviceType && appId == userInfo.appId;
    }

    @Override
    public int hashCode() {
        // Boxes the same three fields that equals compares, so equal objects hash alike;
        // modifyTime is left out to stay consistent with equals.
        return Arrays.hashCode(new Object[]{uid, deviceType, appId});
    }
}
