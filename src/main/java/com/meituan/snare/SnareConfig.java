/*
 * Holds switches and limits as package-visible fields with defaults, set through chainable methods
 * that each return this. Most flags have paired enable and disable methods or a boolean setter;
 * the three deprecated string setters store an empty string in place of null, and their values are
 * read back through the getters.
 */
package com.meituan.snare;

public class SnareConfig {

    /**
     * Enabled by default: logging, upload, stats and the network, file and memory checks;
     * disabled: debug log, trace, compression and the cpu, disk, thread and cache checks.
     */
    boolean enableLogging = true;
    boolean enableUpload = true;
    boolean enableStats = true;
    boolean enableDebugLog = false;
    boolean enableTrace = false;
    boolean networkCheck = true;
    /**
     * Default 200; setMaxRecords stores any int, including zero or negatives, without checking.
     */
    int maxRecords = 200;
    boolean fileCheck = true;
    boolean memoryCheck = true;
    boolean compress = false;
    /**
     * Default 20, stored unchecked by setMaxFiles in the same way as maxRecords.
     */
    int maxFiles = 20;
    boolean cpuCheck = false;
    boolean diskCheck = false;
    boolean threadCheck = false;
    boolean cacheCheck = false;

    String appVersion = "";
    String deviceId = "";
    String userKey = "";

    public SnareConfig enableLogging() {
        enableLogging = true;
        return this;
    }

    public SnareConfig disableLogging() {
        enableLogging = false;
        return this;
    }

    public SnareConfig enableUpload() {
        enableUpload = true;
        return this;
    }

    public SnareConfig disableUpload() {
        enableUpload = false;
        return this;
    }

    public SnareConfig enableStats() {
        enableStats = true;
        return this;
    }

    public SnareConfig disableStats() {
        enableStats = false;
        return this;
    }

    public SnareConfig enableDebugLog() {
        enableDebugLog = true;
        return this;
    }

    public SnareConfig disableDebugLog() {
        enableDebugLog = false;
        return this;
    }

    public SnareConfig enableTrace() {
        enableTrace = true;
        return this;
    }

    public SnareConfig disableTrace() {
        enableTrace = false;
        return this;
    }

    public SnareConfig setNetworkCheck(boolean networkCheck) {
        this.networkCheck = networkCheck;
        return this;
    }

    public SnareConfig setMaxRecords(int maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    public SnareConfig setFileCheck(boolean fileCheck) {
        this.fileCheck = fileCheck;
        return this;
    }

    public SnareConfig setMemoryCheck(boolean memoryCheck) {
        this.memoryCheck = memoryCheck;
        return this;
    }

    public SnareConfig setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public SnareConfig setMaxFiles(int maxFiles) {
        this.maxFiles = maxFiles;
        return this;
    }

    /**
     * These four checks have no disable method here, so once enabled through this class they stay
     * enabled on that instance.
     */
    public SnareConfig enableCpuCheck() {
        this.cpuCheck = true;
        return this;
    }

    public SnareConfig enableDiskCheck() {
        this.diskCheck = true;
        return this;
    }

    public SnareConfig enableThreadCheck() {
        this.threadCheck = true;
        return this;
    }

    public SnareConfig enableCacheCheck() {
        this.cacheCheck = true;
        return this;
    }

    @Deprecated
    public SnareConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion == null ? "" : appVersion;
        return this;
    }

    @Deprecated
    public SnareConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
        return this;
    }

    @Deprecated
    public SnareConfig setUserKey(String userKey) {
        this.userKey = userKey == null ? "" : userKey;
        return this;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    @Deprecated
    public SnareConfig setLegacyKey(String legacyKey) {
        // Ignores its argument and returns this unchanged, so a chain that calls it still works.
        return this;
    }
}
