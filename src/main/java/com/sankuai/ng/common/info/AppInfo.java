package com.sankuai.ng.common.info;

/**
 * 应用、设备和运行环境信息。进程启动时由各模块初始化（BaseConfigInit 等）写入，其他地方只读。
 */
public final class AppInfo {

    /** 本应用主包名 */
    public static final String PACKAGE_NAME = "com.sankuai.erp.ng.waiter";
    /** 本应用appCode */
    public static final int APP_CODE = 45;
    /** 本应用的应用类型，与appCode相同 */
    public static final int APP_TYPE = APP_CODE;
    /** 取不到值时的默认显示 */
    public static final String DEFAULT_VALUE = "";

    // ---- 应用 ----
    public static String appName;
    public static int appCode;
    public static int appType;
    public static int clientId;
    public static String appId;
    public static long odinAppId;
    public static String appTicket;
    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String versionDesc;
    public static int version;
    public static String appVersion;
    public static String appVersionName;
    public static int appVersionCode;
    public static String sdkVersion;
    public static String buildNumber;
    public static String lsVersion;
    public static String channel;
    public static int platform;
    public static int reportTag;
    public static String inputText;
    public static String backupId;
    public static String deviceInfo;
    public static boolean enabled;
    public static boolean fingerprintEnabled;
    public static boolean enableFingerReport;
    public static String gitBranchName;

    // ---- 调试与环境 ----
    public static boolean debug;
    public static boolean DEBUG;
    public static boolean isDebug;
    public static boolean debugMode;
    public static boolean isDebugOrQa;
    public static boolean isOnline;
    public static boolean isTestEnvironment;
    public static boolean offline;
    public static int appEnv;

    // ---- 目录 ----
    public static String cacheDir;
    public static String downloadDir;
    public static String appCacheDir;
    public static String appLogDir;
    public static String appDownloadDir;

    // ---- 设备 ----
    public static int deviceType;
    public static boolean isCentermDevice;
    public static String uuid;
    public static String deviceUUID;
    public static String unionId;
    public static String deviceToken;
    public static String imei;
    public static String model;
    public static String deviceModel;
    public static String brand;
    public static String deviceBrand;
    public static String manufacturer;
    public static String osVersion;
    public static int screenWidth;
    public static int screenHeight;
    public static String userAgent;

    // ---- 网络与位置 ----
    public static int networkType;
    public static int networkSubtype;
    public static String networkOperator;
    public static String ip;
    public static String ipAddress;
    public static String localIp;
    public static String mac;
    public static String macAddress;
    public static String machineAddress;
    public static long cityId;
    public static double latitude;
    public static double longitude;

    /** 取不到版本号时的默认值 */
    public static final int DEFAULT_VERSION_CODE = 0;

    /** 设备id */
    public static String deviceId;
    /** 绑定的门店id */
    public static String bindPoiId;
    /** 监控上报用的unionId */
    public static String catUnionId;
    /** 是否自带设备（BYOD） */
    public static boolean isByod;
    /** 当前环境，取值为 AppEnv 的code */
    public static int environment;
    /** 是否开启泳道 */
    public static boolean swimlaneEnabled;
    /** 是否输出日志 */
    public static boolean logEnabled;
    /** 调试配置目录 */
    public static String debugConfigDir;
    /** 远程配置的key和命名空间 */
    public static String configKey;
    public static String configNamespace;

    private AppInfo() {
    }
}
