/*
 * Mutable holder pairing an app id with a publish id; the constructor sets both, setters can
 * replace either later, and nothing checks for null or empty values.
 */
package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

@Keep
public class MSCAppIdPublishId {
    private String appId; //业务块Id
    private String publishId;

    public MSCAppIdPublishId(String appId, String publishId) {
        this.appId = appId;
        this.publishId = publishId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getPublishId() {
        return publishId;
    }
}
