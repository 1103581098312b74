/*
 * Holds the settings for the link reporting client: online flag, local database path, record cap,
 * logging service, device, channel, app name and app version. It is built only through Builder.
 * The private constructor copies the builder's values, fills defaults for missing ones, then runs
 * its checks in a fixed order and throws LinkConfigException at the first rule that fails. Any
 * LinkConfig that exists therefore has a non-empty channel, app name and app version, a record cap
 * from 1000 to 100000, and a non-null device whose isValid returned true.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.sankuai.sjst.rms.storemonitor.client.exception.LinkConfigException;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;
import com.sankuai.sjst.rms.storemonitor.client.service.LogService;

public class LinkConfig {
    /**
     * The constructor overwrites these initial values with the builder's copies, so the defaults
     * that actually apply come from its null and empty checks. An unset online flag ends up false,
     * an unset dbPath "/sdcard", and an unset maxRecords 10000.
     */
    private Boolean online = true;
    private String dbPath = "/sdcard";
    private Integer maxRecords = 10000;
    /**
     * The logging service is optional; no check rejects a null one.
     */
    private LogService log = null;
    private LinkDevice linkDevice;
    private String channel;
    private String appName;
    private String appVersion;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Defaults are filled before the range check, so a null maxRecords becomes 10000 and passes.
     * Checks then run in this order: maxRecords range, channel, appName, appVersion, device null,
     * device isValid. Only the first failure's message is thrown.
     */
    private LinkConfig(Builder builder) throws LinkConfigException {
        this.online = builder.online;
        this.dbPath = builder.dbPath;
        this.maxRecords = builder.maxRecords;
        this.linkDevice = builder.linkDevice;
        this.channel = builder.channel;
        this.appName = builder.appName;
        this.appVersion = builder.appVersion;
        this.log = builder.log;
        if (this.online == null) {
            this.online = false;
        }
        // Both null and empty paths fall back to "/sdcard", because the test uses Strings.isEmpty.
        if (Strings.isEmpty(this.dbPath)) {
            this.dbPath = "/sdcard";
        }
        if (this.maxRecords == null) {
            this.maxRecords = 10000;
        }
        // Both bounds are inclusive. For example, 999 is rejected, 1000 and 100000 are accepted,
        // and 100001 is rejected.
        if (maxRecords < 1000 || maxRecords > 100000) {
            throw new LinkConfigException("LinkConfig maxRecords is not reasonable，1000～100000 is suitable");

        }
        if (Strings.isEmpty(this.channel)) {
            throw new LinkConfigException("LinkConfig StringUtils.isEmpty(channel)");
        }
        if (Strings.isEmpty(this.appName)) {
            throw new LinkConfigException("LinkConfig StringUtils.isEmpty(appName)");

        }
        if (Strings.isEmpty(this.appVersion)) {
            throw new LinkConfigException("LinkConfig StringUtils.isEmpty(appVersion)");

        }
        // The null test has to come before the isValid call below, which would otherwise be made
        // on a null reference.
        if (this.linkDevice == null) {
            throw new LinkConfigException("LinkConfig linkDevice is null");
        }
        if (!this.linkDevice.isValid()) {
            throw new LinkConfigException("LinkConfig linkDevice is invalid");

        }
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

    public LinkDevice getLinkDevice() {
        return linkDevice;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public LogService getLog() {
        return log;
    }

    @Override
    public String toString() {
        return "LinkConfig{" +
                "online=" + online +
                ", dbPath='" + dbPath + '\'' +
                ", linkDevice=" + linkDevice +
                ", channel='" + channel + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", log=" + log +
                '}';
    }

    /**
     * All builder fields start null. Each one left unset either gets a default from the
     * constructor or makes build throw.
     */
    public static class Builder {

        private Boolean online;

        private String dbPath;

        private Integer maxRecords;

        private LinkDevice linkDevice;

        private String channel;

        private String appName;

        private String appVersion;

        private LogService log;

        public Builder online(Boolean online) {
            this.online = online;
            return this;
        }

        public Builder dbPath(String dbPath) {
            this.dbPath = dbPath;
            return this;
        }

        public Builder maxRecords(Integer maxRecords) {
            this.maxRecords = maxRecords;
            return this;
        }

        /**
         * Unlike the other setters, this one is named device while it fills the linkDevice field.
         */
        public Builder device(LinkDevice linkDevice) {
            this.linkDevice = linkDevice;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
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
         * Each call runs the full validation again and passes any LinkConfigException on to the
         * caller.
         */
        public LinkConfig build() throws LinkConfigException {
            return new LinkConfig(this);
        }
    }
}
