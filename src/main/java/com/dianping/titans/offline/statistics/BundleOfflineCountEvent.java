/*
 * Counting record for offline matching. create() sets a fixed event type and code and the current
 * time, and chained setters, each returning this, fill in the rest. Bundle name, version and
 * errorMsg default to empty strings, resourceUrl and resourceOrigin stay null until set, and
 * status stays 0.
 */
package com.dianping.titans.offline.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

/**
 * 离线化计数上报事件
 */
public class BundleOfflineCountEvent extends BaseRecord {
    private static final String eventName = "BundleOfflineCount";
    private static final String eventCode = "32090";

    @Expose
    @SerializedName("bundleName")
    public String bundleName = "";

    @Expose
    @SerializedName("bundleVersion")
    public String bundleVersion = "";

    /**
     * 离线化状态
     */
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * 离线化匹配成功访问资源
     */
    @Expose
    @SerializedName("resourceUrl")
    public String resourceUrl;

    /**
     * 离线化匹配成功访问资源 的 Origin
     */
    @Expose
    @SerializedName("resourceOrigin")
    public String resourceOrigin;

    /**
     * 离线化状态对应的提示语
     */
    @Expose
    @SerializedName("errorMsg")
    public String errorMsg = "";

    /**
     * Each setter assigns the value as given, so passing null replaces the empty-string default
     * with null.
     */
    public BundleOfflineCountEvent setBundleName(String bundleName) {
        this.bundleName = bundleName;
        return this;
    }

    public BundleOfflineCountEvent setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
        return this;
    }

    public BundleOfflineCountEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public BundleOfflineCountEvent setResourceOrigin(String resourceOrigin) {
        this.resourceOrigin = resourceOrigin;
        return this;
    }

    public BundleOfflineCountEvent setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public BundleOfflineCountEvent setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
        return this;
    }

    /**
     * Starts the chain. For example, create().setBundleName("x").setStatus(1) yields a record
     * whose errorMsg is "" and whose resourceUrl is null.
     */
    public static BundleOfflineCountEvent create() {
        BundleOfflineCountEvent event = new BundleOfflineCountEvent();
        event.eventType = eventName;
        event.errorCode = eventCode;
        event.recordTime = System.currentTimeMillis();
        return event;
    }
}
