/*
 * Holds the fixed project and config ids for each environment, the filter service address, the
 * timing limits that RemoteConfig reads on every check, and the names of individual rule keys.
 */
package com.sankuai.xm.matrix;

import com.sankuai.ng.common.env.HostSetting;

/**
 * 澄空配置
 */
public class MatrixConfig {
    // 线上环境
    public static final String releaseProjectId = "79";
    public static final String releaseConfigId = "YOUR_RULE_CONFIG_ID";

    // 测试环境
    public static final String stagingProjectId = "92";
    public static final String stagingConfigId = "YOUR_STAGING_CONFIG_ID";
    // 开发环境
    public static final String testProjectId = "91";
    public static final String testConfigId = "YOUR_TEST_CONFIG_ID";

    // (Product)环境
    public static final String releaseKeyId = "93";
    public static final String releaseKeyValue = "YOUR_RELEASE_CONFIG_ID";

    // 默认服务地址
    public static final String filterUrl = HostSetting.url("https://matrix-portal.example/matrix/api/filter");

    // SDK默认一天刷新一次
    public static long ruleCacheMs = 1000 * 60 * 60 * 24;

    // 请求最小时间间隔10s
    public static long minRequestIntervalMs = 1000 * 10;


    // 获取KEY网络开关 net_rtt_switch
    public static String netRttSwitch = "net_rtt_switch";

    // 是否后台检测网络 net_check_net_available_switch
    public static String netCheckSwitch = "net_check_net_available_switch";

    //url白名单 url_white_list
    public static String urlWhiteList = "url_white_list";

    //shark开关前缀 shark_switch_
    public static String sharkSwitchPrefix = "shark_switch_";

    // appid前缀 appid_
    public static String appIdPrefix = "appid_";

    // 网络引擎开关 http_engine
    public static String httpEngine = "http_engine";
}
