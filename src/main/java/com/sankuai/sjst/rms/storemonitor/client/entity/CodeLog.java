/*
 * Holds one log entry: the device, time, category, level, message and stack, optional tenant,
 * store, account and order ids, an extra map and an offline-report flag. An entry is built in one
 * of two ways: through Builder, whose build() derives message and stack from a throwable when one
 * is given, or through the no-arg constructor and chained setters, which store values as given.
 * Gsons turns entries into JSON and back. isValid() checks only category, time and device.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.sankuai.sjst.rms.storemonitor.client.helper.Gsons;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志实体
 */
public class CodeLog {

    private static final Logger log = LoggerFactory.getLogger(CodeLog.class);

    /**
     * 设备信息
     */
    private CodeLogDevice codeLogDevice;
    /**
     * 产生的时间
     * required
     */
    private Long time;
    /**
     * 业务分类
     * required
     */
    private String category;
    /**
     * 模块
     */
    private String module;

    /**
     * RMS模块
     */
    private Integer rmsModule;
    /**
     * 日志等级
     */
    private CodeLogLevel level;
    /**
     * 常规的日志内容
     */
    private String message;
    /**
     * 异常抛出的时候，经常是堆栈信息
     */
    private String stack;

    /**
     * 抛出的异常
     */
    private Throwable throwable;


    /**
     * 租户ID
     */
    private Long tenantId;
    /**
     * 门店ID
     */
    private Long poiId;
    /**
     * 账户ID
     */
    private Long acctId;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 扩展信息
     */
    private Map<String, String> extra;

    /**
     * 是否离线补报: false for a log reported as it happens
     */
    private Boolean offlineReport;

    /**
     * Starts a Builder; its build() is the only way to reach the private constructor that derives
     * message and stack from a throwable.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Parses JSON such as the output of toJSONString back into a CodeLog through the Gsons helper.
     */
    public static CodeLog fromJSONString(String json) {
        return Gsons.JSONToObject(json, CodeLog.class);
    }

    public String toJSONString() {
        return Gsons.beanToJSONString(this);
    }

    /**
     * A log needs a non-empty category and a positive time, and the device may be absent but must
     * pass its own isValid when present. For example, time 0 or a null category fails, while a
     * null device with category "x" and time 1 passes. Other fields, such as level and message,
     * are not checked.
     */
    public boolean isValid() {
        return !Strings.isEmpty(category)
            && time != null
            && time > 0
            && (codeLogDevice == null || codeLogDevice.isValid());
    }

    /**
     * Public no-arg constructor for filling a log with the chained setters; nothing is derived
     * here.
     */
    public CodeLog() {
    }

    /**
     * Copies the builder's fields. Builder has no extra or offlineReport, so those stay null here
     * and can only be set afterwards with the setters.
     */
    private CodeLog(Builder builder) {
        codeLogDevice = builder.codeLogDevice;
        time = builder.time;
        category = builder.category;
        module = builder.module;
        rmsModule = builder.rmsModule;
        level = builder.level;
        message = builder.message;
        stack = builder.stack;
        tenantId = builder.tenantId;
        poiId = builder.poiId;
        acctId = builder.acctId;
        orderId = builder.orderId;
        // A throwable overrides any message and stack given to the builder: message("x") with
        // throwable(new IllegalStateException("boom")) ends with message "boom" and the stack text
        // from Strings.getStackTrace. A throwable whose message is null leaves message null.
        if (builder.throwable != null) {
            this.throwable = builder.throwable;
            this.message = this.throwable.getMessage();
            this.stack = Strings.getStackTrace(this.throwable);
        }
    }

    public CodeLogDevice getCodeLogDevice() {
        return codeLogDevice;
    }

    public Long getTime() {
        return time;
    }

    public String getCategory() {
        return category;
    }

    public String getModule() {
        return module;
    }

    public Integer getRmsModule() {
        return rmsModule;
    }

    public CodeLogLevel getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getStack() {
        return stack;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getPoiId() {
        return poiId;
    }

    public Long getAcctId() {
        return acctId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * Setters return this so calls can be chained on one instance; each overwrites its field
     * without checks.
     */
    public CodeLog setCodeLogDevice(CodeLogDevice codeLogDevice) {
        this.codeLogDevice = codeLogDevice;
        return this;
    }

    public CodeLog setTime(Long time) {
        this.time = time;
        return this;
    }

    public CodeLog setCategory(String category) {
        this.category = category;
        return this;
    }

    public CodeLog setModule(String module) {
        this.module = module;
        return this;
    }

    public CodeLog setRmsModule(Integer rmsModule) {
        this.rmsModule = rmsModule;
        return this;
    }

    public CodeLog setLevel(CodeLogLevel level) {
        this.level = level;
        return this;
    }

    public CodeLog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CodeLog setStack(String stack) {
        this.stack = stack;
        return this;
    }

    /**
     * Only stores the throwable; unlike Builder.throwable followed by build(), it leaves message
     * and stack as they are.
     */
    public CodeLog setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public CodeLog setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public CodeLog setPoiId(Long poiId) {
        this.poiId = poiId;
        return this;
    }

    public CodeLog setAcctId(Long acctId) {
        this.acctId = acctId;
        return this;
    }

    public CodeLog setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    public Boolean getOfflineReport() {
        return offlineReport;
    }

    public CodeLog setOfflineReport(Boolean offlineReport) {
        this.offlineReport = offlineReport;
        return this;
    }

    /**
     * throwable, orderId and offlineReport are not included in this text.
     */
    @Override
    public String toString() {
        return "CodeLog{" +
            "codeLogDevice=" + codeLogDevice +
            ", time=" + time +
            ", category='" + category + '\'' +
            ", module='" + module + '\'' +
            ", rmsModule='" + rmsModule + '\'' +
            ", level=" + level +
            ", message='" + message + '\'' +
            ", stack='" + stack + '\'' +
            ", tenantId=" + tenantId +
            ", poiId=" + poiId +
            ", acctId=" + acctId +
            ", extra=" + extra +
            '}';
    }

    /**
     * Collects the fields for a CodeLog. build() performs no validation, so callers check isValid
     * separately.
     */
    public static class Builder {

        private CodeLogDevice codeLogDevice;

        private Long time;

        private String category;

        private String module;

        private Integer rmsModule;

        private CodeLogLevel level;

        private String message;

        private String stack;

        /**
         * When set, build() fills message and stack from it, replacing anything given through
         * message(...) or stack(...).
         */
        private Throwable throwable;

        private Long tenantId;

        private Long poiId;

        private Long acctId;

        private Long orderId;

        public Builder codeLogDevice(CodeLogDevice codeLogDevice) {
            this.codeLogDevice = codeLogDevice;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder module(String module) {
            this.module = module;
            return this;
        }

        public Builder rmsModule(Integer rmsModule) {
            this.rmsModule = rmsModule;
            return this;
        }

        public Builder level(CodeLogLevel level) {
            this.level = level;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder stack(String stack) {
            this.stack = stack;
            return this;
        }

        public Builder throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Builder tenantId(Long tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder poiId(Long poiId) {
            this.poiId = poiId;
            return this;
        }

        public Builder acctId(Long acctId) {
            this.acctId = acctId;
            return this;
        }

        public Builder orderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        /**
         * Private, so instances come only from CodeLog.newBuilder().
         */
        private Builder() {
        }

        /**
         * Each call returns a new CodeLog from the builder's current values, so one builder can
         * produce several logs.
         */
        public CodeLog build() {
            return new CodeLog(this);
        }
    }
}
