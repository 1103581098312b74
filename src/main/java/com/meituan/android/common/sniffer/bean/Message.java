package com.meituan.android.common.sniffer.bean;

import java.util.Map;

/**
 * One reported event.
 */
public class Message {
    private boolean wrong;
    private long traceTime;
    private String business;
    private String pageName;
    private String module;
    private String type;
    private String describe;
    private Map<String, Object> exts;
    private long weight;
    private Map<String, String> customFieldMap;
    private final long time = System.currentTimeMillis();

    /** An error event (reported with extra data) rather than a plain count. */
    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }

    /** The process CPU time when the error was reported, 0 for plain events. */
    public long getTraceTime() {
        return traceTime;
    }

    public void setTraceTime(long traceTime) {
        this.traceTime = traceTime;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Map<String, Object> getExts() {
        return exts;
    }

    public void setExts(Map<String, Object> exts) {
        this.exts = exts;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public Map<String, String> getCustomFieldMap() {
        return customFieldMap;
    }

    public void setCustomFieldMap(Map<String, String> customFieldMap) {
        this.customFieldMap = customFieldMap;
    }

    public long getTime() {
        return time;
    }
}
