/*
 * Mutable pair of an app id and a key, both strings set by the constructor and replaceable through
 * setters without any null checks.
 */
package com.sankuai.ng.common.xmd.bean;

public class PushAppIdKey {

    private String mAppId;
    private String mKey;

    public PushAppIdKey(String appId, String key) {
        mAppId = appId;
        mKey = key;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }
}
