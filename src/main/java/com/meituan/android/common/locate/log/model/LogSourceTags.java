/*
 * Integer constants select the log source, and with it the directory, endpoint and envelope key in
 * LogUploader and LogHolderBuilder; the string constants are tags for labelling log entries.
 */
package com.meituan.android.common.locate.log.model;

/**
 * 日志标签封装类,方便开发记录日志使用
 *
 */
public final class LogSourceTags {

    /**
     * These serve as switch case labels, so they must stay distinct compile-time constants.
     */
    public static final int TYPE_LOCATE = 0;
    public static final int TYPE_BLE = 1;
    public static final int TYPE_ALT = 2;

    public static final String CONFIG_CENTER_TAG = "ConfigCenter";
    public static final String CONFIG_CENTER_LOCATE_TAG = "ConfigCenterLocate";
    public static final String CONFIG_CENTER_COLLECTER_TAG = "ConfigCenterCollecter";
    public static final String CONFIG_CENTER_TRACK_TAG = "ConfigCenterTrack";
    public static final String CLIENT_OPTION_TAG = "ClientOption";
    public static final String GEARS_LOCATOR_TAG = "GearsLocator";
    public static final String CLIENT_LOCATION_TAG = "ClientLocation";
    public static final String CLIENT_CACHE_LOCATION_TAG = "ClientCacheLocation";
    public static final String APP_LIST_TAG = "Applist";
}
