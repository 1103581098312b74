/*
 * Holds the fields of one performance record, which Gson serializes through @Expose and
 * @SerializedName. Builder-style setters each assign one field and return the same object, so
 * calls chain. The as* methods then stamp the eventType and errorCode inherited from BaseRecord,
 * which sets which of five report kinds the record is. Calling a second as* method on the same
 * object overwrites the first.
 */
package com.sankuai.titans.statistics.impl.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

/**
 * 页面性能统计
 */
class PerfReport extends BaseRecord {

    public PerfReport() {
    }

    PerfReport asPageLoad() {
        // Mutates and returns this object rather than a copy, so the stamped type is shared by
        // every reference to it.
        this.eventType = "PageLoad";
        this.errorCode = "22010";
        return this;
    }

    PerfReport asFullPageLoad() {
        this.eventType = "FullPageLoad";
        this.errorCode = "22020";
        return this;
    }

    PerfReport asPageLoadFsp() {
        this.eventType = "PageLoadFSP";
        this.errorCode = "22030";
        return this;
    }

    PerfReport asFullPageLoadFsp() {
        this.eventType = "FullPageLoadFSP";
        this.errorCode = "22040";
        return this;
    }

    PerfReport asNativeLoad() {
        this.eventType = "NativeLoadTime";
        this.errorCode = "22000";
        return this;
    }

    /**
     * 是否是titans初始化,1表示是，0表示否
     */
    @Expose
    @SerializedName(value = "isTitansInited")
    public int isTitansInited;

    @Expose
    @SerializedName(value = "titansVersion")
    public String titansVersion;

    @Expose
    @SerializedName(value = "netLoad")
    public long netLoad;

    @Expose
    @SerializedName(value = "kernel")
    public String kernel;

    /**
     * 全局容器初始化时间
     */
    @Expose
    @SerializedName(value = "globalInitTime")
    public long globalInitTime;

    @Expose
    @SerializedName(value = "nativeCreateTime")
    public long nativeCreateTime;

    @Expose
    @SerializedName(value = "webViewCreateTime")
    public long webViewCreateTime;


    /** webviewEnv所占用主线程时间*/
    @Expose
    @SerializedName(value = "webViewEnvInitTime")
    public long webViewEnvInitTime;

    @Expose
    @SerializedName(value = "handleUrlTime")
    public long handleUrlTime;


    PerfReport setTitansInited(int titansInited) {
        this.isTitansInited = titansInited;
        return this;
    }

    PerfReport setTitansVersion(String titansVersion) {
        this.titansVersion = titansVersion;
        return this;
    }

    PerfReport setNetLoad(long duration) {
        this.netLoad = duration;
        return this;
    }

    PerfReport setKernel(String kernel) {
        this.kernel = kernel;
        return this;
    }

    PerfReport setGlobalInitTime(long globalInitTime) {
        this.globalInitTime = globalInitTime;
        return this;
    }
    
    PerfReport setNativeCreateTime(long time) {
        this.nativeCreateTime = time;
        return this;
    }

    PerfReport setWebViewCreateTime(long time) {
        this.webViewCreateTime = time;
        return this;
    }


    PerfReport setWebViewEnvInitTime(long time) {
        this.webViewEnvInitTime = time;
        return this;
    }

    PerfReport setHandleUrlTime(long time) {
        this.handleUrlTime = time;
        return this;
    }


}
