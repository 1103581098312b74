package com.sankuai.ng.common.info;

/**
 * 应用信息：{@link AppInfo2} 的全部字段（同一份数据），以及启动时写入的设备、环境和配置项。
 */
public final class AppInfo extends AppInfo2 {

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
