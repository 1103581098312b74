/*
 * Holds the client's log settings and can be built only through Builder, because the constructor
 * is private. The constructor fills defaults for a missing online flag, dbPath or maxRecords. It
 * then throws CodeLogConfigException if maxRecords is out of range, appId is empty, or the device
 * is missing or invalid, so a built config always has these values set and checked. Only getters
 * are exposed, so the values are fixed once built.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.sankuai.sjst.rms.storemonitor.client.exception.CodeLogConfigException;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;
import com.sankuai.sjst.rms.storemonitor.client.service.LogService;

public class CodeLogConfig {

    /**
     * 线上环境
     */
    private Boolean online = true;
    /**
     * 存放数据库的路径
     */
    private String dbPath = "/sdcard";
    /**
     * Sqlite最大存储条数
     */
    private Integer maxRecords = 10000;
    /**
     * 公司分配的统一APP编码
     * 必填
     */
    private String appId;
    /**
     * 当前APP的版本号
     */
    private String appVersion;
    /**
     * 设备信息
     */
    private CodeLogDevice codeLogDevice;

    /**
     * 运维日志记录
     */
    private LogService log;

    /**
     * Replaces every field initializer with the builder's value, so the declared defaults matter
     * only through the fallbacks below; for instance, online ends up false, not true, when the
     * builder never set it.
     */
    private CodeLogConfig(Builder builder) throws CodeLogConfigException {
        online = builder.online;
        dbPath = builder.dbPath;
        maxRecords = builder.maxRedords;
        appId = builder.appId;
        appVersion = builder.appVersion;
        codeLogDevice = builder.codeLogDevice;
        log = builder.log;

        if (online == null) {
            online = false;
        }
        if (Strings.isEmpty(dbPath)) {
            dbPath = "/sdcard";
        }
        // Defaults are applied before the range check, so an omitted maxRecords passes as 10000.
        if (maxRecords == null) {
            maxRecords = 10000;
        }

        // The range is inclusive: 999 or 100001 throws, while 1000 and 100000 are accepted.
        if (maxRecords < 1000 || maxRecords > 100000) {
            throw new CodeLogConfigException("CodeLogConfig maxRecords is not reasonable，1000～100000 is suitable");
        }
        if (Strings.isEmpty(appId)) {
            throw new CodeLogConfigException("CodeLogConfig StringUtils.isEmpty(appId)");
        }
        // Null is checked first, so the isValid call below never runs on null.
        if (codeLogDevice == null) {
            throw new CodeLogConfigException("CodeLogConfig codeLogDevice is null");
        }
        if (!codeLogDevice.isValid()) {
            throw new CodeLogConfigException("CodeLogConfig codeLogDevice is invalid");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Boolean getOnline() {
        return online;
    }

    public String getDbPath() {
        return dbPath;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public CodeLogDevice getCodeLogDevice() {
        return codeLogDevice;
    }

    public LogService getLog() {
        return log;
    }

    /**
     * maxRecords is not included in this text.
     */
    @Override
    public String toString() {
        return "CodeLogConfig{" +
            "online=" + online +
            ", dbPath='" + dbPath + '\'' +
            ", appId=" + appId +
            ", appVersion='" + appVersion + '\'' +
            ", codeLogDevice=" + codeLogDevice +
            ", log=" + log +
            '}';
    }

    public static class Builder {

        private Boolean online;

        private String dbPath;

        /**
         * Holds the maxRecords value under this spelling; the constructor copies it into
         * maxRecords.
         */
        private Integer maxRedords;

        private String appId;

        private String appVersion;

        private CodeLogDevice codeLogDevice;

        private LogService log;

        public Builder device(CodeLogDevice codeLogDevice) {
            this.codeLogDevice = codeLogDevice;
            return this;
        }

        public Builder online(Boolean online) {
            this.online = online;
            return this;
        }

        public Builder dbPath(String dbPath) {
            this.dbPath = dbPath;
            return this;
        }

        public Builder maxRecords(Integer maxRedords) {
            this.maxRedords = maxRedords;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder log(LogService log) {
            this.log = log;
            return this;
        }


        private Builder() {
        }


        /**
         * Throws CodeLogConfigException rather than return a config that fails the constructor's
         * checks; each call builds a new config.
         */
        public CodeLogConfig build() throws CodeLogConfigException {
            return new CodeLogConfig(this);
        }
    }
}
