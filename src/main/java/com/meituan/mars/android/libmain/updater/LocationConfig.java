/*
 * Holds one set of configuration values as plain fields with getters and setters;
 * ConfigCenter.applyConfigJson fills it and ConfigCenter.writeConfig reads it back field by field.
 * Field initializers are the values used when neither the JSON nor the stored preferences supply
 * one. Two setters convert units on the way in, the DB cache limit from hours to milliseconds and
 * the navigation data volume from megabytes to bytes, and their getters return the converted
 * values.
 */
package com.meituan.mars.android.libmain.updater;

import java.io.Serializable;

class LocationConfig implements Serializable {
    private boolean enableReport = true;
    private int gpsMode = 1;
    /**
     * Same value as ConfigCenter's DEFAULT_INTERVAL, the lower bound applied to intervals from the
     * JSON.
     */
    private long interval = 600000;
    private long updateTime = 0;
    private String repoUrl = null;
    private long lastUpdateJar = 0;
    private boolean clearCollectorJar = false;
    private long locateWifiScanInterval = 0;
    private long collectWifiScanDurationTime = 0;
    private long collectInertDurationTime = 0;
    private long collectInertIntervalTime = 0;
    private long collectWifiScanInterval = 0;
    private int crashDailyUploadLimit = 0;
    private boolean enableMegrezSensorModule = false;
    private boolean enableAlogWrite = false;
    private boolean enableAlogUpload = false;
    private boolean enableSubprocessMegrez = false;
    private int maxAppsColl = 500;
    private int fsAppsMin = 20;
    private long gpsFixFirtWaitNormal = 0;
    private long gpsFixFirstWaitInstant = 0;
    private int alogUploadLimit = 50;
    private int multiWifiScanTimes = 1;
    private boolean isPermitNaviReportSensor = true;
    /**
     * Already in milliseconds: 12 × 3600000 = 43200000, the same as setDbCacheDurationLimit(12)
     * would store.
     */
    private long dbCacheDurationLimit = 43200000L; // 本地缓存保留时间

    /**
     * Already in bytes: 2 × 1048576 = 2097152, the same as setNaviByMobileDataVolumn(2) would
     * store.
     */
    private long naviByMobileDataVolumn = 2097152L; // 导航上传可用的移动数据流量

    private boolean allowOpenBLEScan = false; // 默认关闭 BLE扫描

    /**
     * Takes hours and stores milliseconds, e.g. 6 becomes 21600000. There is no range check, so a
     * negative input stays negative and a very large one can overflow the long.
     */
    public void setDbCacheDurationLimit(long dbCacheDurationLimit) {
        this.dbCacheDurationLimit = dbCacheDurationLimit * 60L * 60L * 1000L; // 小时转换成毫秒
    }

    public long getDbCacheDurationLimit() {
        return this.dbCacheDurationLimit;
    }

    /**
     * Takes megabytes and stores bytes, e.g. 5 becomes 5242880; as with the hour conversion, the
     * input is not range-checked.
     */
    public void setNaviByMobileDataVolumn(long naviByMobileDataVolumn) {
        this.naviByMobileDataVolumn = naviByMobileDataVolumn * 1024L * 1024L; // MB转换成字节数
    }

    public long getNaviByMobileDataVolumn() {
        return this.naviByMobileDataVolumn;
    }

    public void setAllowOpenBLEScan(boolean flag){
        this.allowOpenBLEScan = flag;
    }

    public boolean getAllowOpenBLEScan(){
        return this.allowOpenBLEScan;
    }

    /**
     * Defaults to true, unlike most flags here, so the navi-sensor permission stays on unless the
     * JSON turns it off.
     */
    public boolean isEnableNaviReportSensor() {
        return isPermitNaviReportSensor;
    }

    public void setNaviReportSensorEnable(boolean isPermitNaviReportSensor) {
        this.isPermitNaviReportSensor = isPermitNaviReportSensor;
    }

    boolean isEnableSubprocessMegrez() {
        return enableSubprocessMegrez;
    }

    void setEnableSubprocessMegrez(boolean enableSubprocessMegrez) {
        this.enableSubprocessMegrez = enableSubprocessMegrez;
    }

    int getAlogUploadLimit() {
        return alogUploadLimit;
    }

    void setAlogUploadLimit(int alogUploadLimit) {
        this.alogUploadLimit = alogUploadLimit;
    }

    boolean isEnableMegrezSensorModule() {
        return enableMegrezSensorModule;
    }

    void setEnableMegrezSensorModule(boolean enableMegrezSensorModule) {
        this.enableMegrezSensorModule = enableMegrezSensorModule;
    }

    long getCollectWifiScanDurationTime() {
        return collectWifiScanDurationTime;
    }

    void setCollectWifiScanDurationTime(long collectWifiScanDurationTime) {
        this.collectWifiScanDurationTime = collectWifiScanDurationTime;
    }

    long getCollectInertDurationTime() {
        return collectInertDurationTime;
    }

    void setCollectInertDurationTime(long collectInertDurationTime) {
        this.collectInertDurationTime = collectInertDurationTime;
    }

    long getCollectInertIntervalTime() {
        return collectInertIntervalTime;
    }

    void setCollectInertIntervalTime(long collectInertIntervalTime) {
        this.collectInertIntervalTime = collectInertIntervalTime;
    }

    int getCrashDailyUploadLimit() {
        return crashDailyUploadLimit;
    }

    void setCrashDailyUploadLimit(int crashDailyUploadLimit) {
        this.crashDailyUploadLimit = crashDailyUploadLimit;
    }

    long getLocateWifiScanInterval() {
        return locateWifiScanInterval;
    }

    void setLocateWifiScanInterval(long locateWifiScanInterval) {
        this.locateWifiScanInterval = locateWifiScanInterval;
    }

    long getCollectWifiScanInterval() {
        return collectWifiScanInterval;
    }

    void setCollectWifiScanInterval(long collectWifiScanInterval) {
        this.collectWifiScanInterval = collectWifiScanInterval;
    }

    boolean isClearCollectorJar() {
        return clearCollectorJar;
    }

    void setClearCollectorJar(boolean clearCollectorJar) {
        this.clearCollectorJar = clearCollectorJar;
    }

    /**
     * applyConfigJson fills this only from the stored preference, never from the JSON, so the
     * value round-trips unchanged.
     */
    long getLastUpdateJar() {
        return lastUpdateJar;
    }

    void setLastUpdateJar(long lastUpdateJar) {
        this.lastUpdateJar = lastUpdateJar;
    }

    long getUpdateTime() {
        return updateTime;
    }

    void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Null until set; applyConfigJson sets it from the JSON, or from the stored string with an
     * empty string as fallback.
     */
    String getRepoUrl() {
        return repoUrl;
    }

    void setRepoUrl(String repoUrl) {
        this.repoUrl = repoUrl;
    }

    boolean isEnableReport() {
        return enableReport;
    }

    void setEnableReport(boolean enableReport) {
        this.enableReport = enableReport;
    }

    int getGpsMode() {
        return gpsMode;
    }

    void setGpsMode(int gpsMode) {
        this.gpsMode = gpsMode;
    }

    long getInterval() {
        return interval;
    }

    void setInterval(long interval) {
        this.interval = interval;
    }

    boolean isEnableAlogWrite() {
        return enableAlogWrite;
    }

    void setEnableAlogWrite(boolean enableAlogWrite) {
        this.enableAlogWrite = enableAlogWrite;
    }

    void setMaxAppColl(int max) {
        this.maxAppsColl = max;
    }

    int getMaxAppsColl() {
        return this.maxAppsColl;
    }

    void setFsAppsMin(int min) {
        this.fsAppsMin = min;
    }

    int getFsAppsMin() {
        return this.fsAppsMin;
    }

    void setMultiWifiScanTimes(int multiWifiScanTimes) {
        this.multiWifiScanTimes = multiWifiScanTimes;
    }

    int getMultiWifiScanTimes() {
        return this.multiWifiScanTimes;
    }

    boolean isEnableAlogUpload() {
        return enableAlogUpload;
    }

    void setEnableAlogUpload(boolean enableAlogUpload) {
        this.enableAlogUpload = enableAlogUpload;
    }

}
