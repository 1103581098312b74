/*
 * Holds the key strings for crash report fields as public constants, used in place of literal
 * text. The constant's value, not its Java name, is the key, and several values differ from their
 * names in case or spelling.
 */
package com.meituan.crashreporter.crash;

/**
 * 上报常量字段类
 */
public class CrashKeys {
    public static final String appStore="appStore";
    /**
     * Deprecated keys stay declared with unchanged text, so using them only draws a compiler
     * warning.
     */
    @Deprecated
    public static final String appBuildVersion="appBuildVersion";
    public static final String sdkVersion="sdkVersion";
    public static final String exceptionType="exceptionType";
    public static final String log="log";
    public static final String city="city";

    public static final String platform="platform";
    @Deprecated
    public static final String network="network";
    public static final String userId="userId";
    public static final String osVersion="osVersion";
    public static final String deviceManufacturer="deviceManufacturer";
    @Deprecated
    public static final String ch="ch";
    public static final String uploadTime="uploadTime";
    public static final String message="message";
    @Deprecated
    public static final String pushToken="pushToken";
    public static final String crashUrl="crashUrl";
    public static final String threadName="threadName";
    public static final String token="token";
    @Deprecated
    public static final String carrier="carrier";
    @Deprecated
    public static final String osBuildVersion="osBuildVersion";
    public static final String category="category";
    public static final String processName="processName";
    /**
     * A key separate from processName, so one report can name two processes.
     */
    public static final String reportProcessName="reportProcessName";
    public static final String containerInfo="containerInfo";
    @Deprecated
    public static final String surfaceObjectInfo="surfaceObjectInfo";
    public static final String vmSizeInfo="vmSizeInfo";
    public static final String guid="guid";
    /**
     * The key text is spelled aliveActivitis, so code matching the raw string must use that
     * spelling rather than the field name.
     */
    public static final String aliveActivities="aliveActivitis";
    /**
     * The key is upper-case ANDROID_ID, unlike the camel-case text most keys here use.
     */
    public static final String androidId="ANDROID_ID";
    public static final String buildFingerPrint="buildFingerPrint";
    public static final String cpuCoreNums="cpuCoreNums";
    public static final String cpuMaxFreq="cpuMaxFreq";
    public static final String cpuMinFreq="cpuMinFreq";
    public static final String maxMemApp="maxMemApp";
    public static final String maxMemPhone="maxMemPhone";
    public static final String totalMemPhone="totalMemPhone";
    public static final String totalMemApp="totalMemApp";
    public static final String deviceLevel="deviceLevel";
    public static final String mrnJsDetails="mrnJsDetails";
    public static final String dfpid="dfpid";
    /**
     * The key text begins with upper-case OOM, while the field name begins with lower-case oom.
     */
    public static final String oomPage="OOMPage";
    public static final String appLaunched="appLaunched";
    /**
     * Snake-case is_ohos; together with ANDROID_ID, it is one of just two keys here that contain
     * an underscore.
     */
    public static final String isOhos="is_ohos";
    /**
     * The key text ends in upper-case ABI, so the field's Abi spelling would not match it in a
     * case-sensitive lookup.
     */
    public static final String processAbi="processABI";
    public static final String writeFileStep="writeFileStep";
    public static final String loganId="loganId";
    public static final String userInfo="userInfo";
    public static final String appState="appState";
    public static final String appVersion="appVersion";
    /**
     * The key text writes webview with a lower-case w, unlike the field name.
     */
    public static final String chromeWebviewVersion="chromewebviewVersion";
    public static final String webviewPackage="webviewPackage";
    public static final String crashTime="crashTime";
    public static final String processStartTime="processStartTime";
    /**
     * One of three separate time keys, along with crashTime and processStartTime, each stored as
     * its own field.
     */
    public static final String occurTime="occurTime";
    public static final String deviceModel="deviceModel";
    public static final String project="project";
    /** 城市id */
    public static final String cityId="cityId";
    public static final String type="type";
    public static final String deviceId="deviceId";
    /** 设备分辨率*/
    public static final String resolution="resolution";
    @Deprecated
    public static final String deviceProvider="deviceProvider";
    public static final String lastPageTrack="lastPageTrack";
    public static final String net="net";
    @Deprecated
    public static final String apn="apn";
    @Deprecated
    public static final String deviceType="deviceType";
    public static final String buildVersion ="buildVersion";
    /** apple广告号*/
    @Deprecated
    public static final String idfa="idfa";
    /** apple设备号*/
    @Deprecated
    public static final String venderId="venderId";
    public static final String apkHash="apkHash";
    @Deprecated
    public static final String stateDuration="stateDuration";
}
