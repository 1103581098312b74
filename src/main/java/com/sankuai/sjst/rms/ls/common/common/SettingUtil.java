/*
 * Typed getters over remote settings; most read one key and fall back to a hard-coded default when
 * it is absent. Most read through HornSettingManager.getInstance(), which triggers that class's
 * namespace setup on first use. The two order-expiry getters call SettingManager.getInstance()
 * directly and read whatever namespace the shared singleton holds at that moment. A few getters
 * clamp out-of-range values. The generic getInt, getBoolean and getJsonObject serve keys that have
 * no dedicated method.
 */
package com.sankuai.sjst.rms.ls.common.common;

import com.google.gson.JsonObject;

import com.sankuai.ng.business.common.setting.SettingManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingUtil {

    /**
     * Only the two order-expiry getters and isRpcOpen log their reads.
     */
    private static final Logger log = LoggerFactory.getLogger(SettingUtil.class);

    /**
     * 订单失效时间
     */
    public static final String ORDER_EXPIRE_TIME = "order_expire_time";

    /**
     * adjust订单失效时间
     */
    public static final String ADJUST_ORDER_INVALID_TIME = "adjust_order_invalid_time";

    /**
     * 是否使用xm 8500端口
     */
    public static final String XM_PORT_USE_8500 = "xm_port_use_8500";

    /**
     * 大单优化停止点
     */
    public static final String BIG_ORDER_OPT_STOP = "big_order_opt_stop";

    /**
     * xm8500 ip
     */
    public static final String XM_IP = "xm_ip";

    /**
     * xm8500 端口
     */
    public static final String XM_PORT = "xm_port";

    private static final String LS_RPC_KEY = "ls_rpc_switch";

    private static final String LS_RCP_RETRY_TIME = "ls_rpc_retry_time";

    private static final String ORDER_LOCK_KEY = "order_lock";

    /**
     * 未登录时是否同步配置
     */
    private static final String CONFIG_SYNC_WHEN_NOT_LOGIN = "config_sync_when_not_login";

    private static final String WARM_UP_DB = "warm_up_db";

    private static final String CONFIG_SYNC_2_P_C = "config_sync_2_p_c";

    private static final String CONFIG_SYNC_2_P_C_TIMEOUT = "config_sync_2_p_c_timeout";

    private static final String CONFIG_SYNC_2_P_C_DELAY_COMMIT_TIME = "config_sync_2_p_c_delay_commit_time";

    private static final String THIRD_PARTY_PLATFORM_CONFIG = "third_party_platform_config";

    private static final String CONFIG_RETRY_PERIOD = "config_retry_period";

    private static final String LS_AUTO_START_SWITCH = "ls_auto_start_switch";

    private static final String LS_DAEMON_SWITCH = "ls_daemon_switch";

    private static final String UNUSABLE_TIME_BUCKET_CONFIG = "unusable_time_bucket_config";

    private static final String NET_UTIL_TIMEOUT = "net_util_timeout";

    private static volatile boolean init = false;

    private static final String PIKE_IOT_BROKER = "pike_iot_broker";

    private static final String PIKE_IOT_TIME_TO_WAIT = "pike_iot_time_to_wait";

    private static final String PIKE_IOT_TIME_TO_WAIT_SWITCH = "pike_iot_time_to_wait_switch";

    private static final String PIKE_IOT_CONNECTION_TIMEOUT = "pike_iot_connection_timeout";

    private static final String PIKE_IOT_CONNECTION_TIMEOUT_SWITCH = "pike_iot_connection_timeout_switch";

    private static final String NET_PING_INTERVAL = "net_status_ping_interval";

    private static final String SYNC_ALL_CONFIGS_POLLING_SWITCH
            = "sync_all_configs_polling_switch";

    private static final String SYNC_ALL_CONFIGS_BY_OFFLINE_TIME_SWITCH
            = "sync_all_configs_by_offline_time_switch";

    private static final String CHECK_NET_STATUS_SWITCH
            = "check_net_status_switch";

    private static final String CAT_FILTER
            = "cat_filter";

    private static final String NEW_CONFIG_SYNC_SWITCH
            = "new_config_sync_switch";

    private static final String JDBC_CONNECTION_SOURCE
            = "jdbc_connection_source";

    private static final String LS_CHECK_TIME_TYPE
            = "ls_check_time_type";


    public static synchronized void init() {

    }

    /**
     * Produces a one-property JSON object; with no remote value it is {"order_expire_time":30}.
     */
    public static String createConfigJsonString() {
        JsonObject ret = new JsonObject();
        ret.addProperty(ORDER_EXPIRE_TIME, getOrderExpireDays());
        return ret.toString();
    }

    public static int getOrderExpireDays() {
        // The default is 30 when unset, and every call logs the value it read.
        int ret = SettingManager.getInstance().getInt(ORDER_EXPIRE_TIME, 30);
        log.info("horn get {} = {}", ORDER_EXPIRE_TIME, ret);
        return ret;
    }

    public static int getAdjustOrderInvalidDays() {
        int ret = SettingManager.getInstance().getInt(ADJUST_ORDER_INVALID_TIME, 2);
        log.info("horn get {} = {}", ADJUST_ORDER_INVALID_TIME, ret);
        return ret;
    }

    public static boolean isRpcOpen() {
        // Defaults to true, so this returns true unless the setting explicitly holds false.
        boolean ret = HornSettingManager.getInstance().getBoolean(LS_RPC_KEY, Boolean.TRUE);
        log.info("horn get {} = {}", LS_RPC_KEY, ret);
        return ret;
    }

    public static int getLsRcpRetryTime() {
        int ret = HornSettingManager.getInstance().getInt(LS_RCP_RETRY_TIME, 3);
        // Non-positive values fall back to 3: a stored 0 or -1 gives 3, while a stored 5 gives 5.
        return ret <= 0 ? 3 : ret;
    }

    public static boolean isOrderLockOpen() {
        return HornSettingManager.getInstance().getBoolean(ORDER_LOCK_KEY, Boolean.TRUE);
    }

    public static boolean isBigOrderOptStop() {
        // Defaults to false when unset.
        return HornSettingManager.getInstance().getBoolean(BIG_ORDER_OPT_STOP, Boolean.FALSE);
    }
    /**
     * XM_PORT_USE_8500
     */
    public static boolean useXMPort8500() {
        return HornSettingManager.getInstance().getBoolean(XM_PORT_USE_8500, Boolean.FALSE);
    }

    /**
     * XM_IP
     */
    public static String getXmIp() {
        // Returns null rather than an empty string when the key is absent, unlike the other string
        // getters here.
        return HornSettingManager.getInstance().getString(XM_IP, null);
    }

    /**
     * XM_PORT
     */
    public static int getXmPort() {
        return HornSettingManager.getInstance().getInt(XM_PORT, 0);
    }

    public static boolean configSyncWhenNotLogin() {
        // Defaults to true when unset.
        return HornSettingManager.getInstance().getBoolean(CONFIG_SYNC_WHEN_NOT_LOGIN, Boolean.TRUE);
    }

    public static boolean isWarmUpDB() {
        return HornSettingManager.getInstance().getBoolean(WARM_UP_DB, Boolean.TRUE);
    }

    public static boolean openConfigSync2PC() {
        return HornSettingManager.getInstance().getBoolean(CONFIG_SYNC_2_P_C, Boolean.TRUE);
    }

    public static int getConfigSync2PCTimeout() {
        // The default is 5000, and the stored value is returned unchanged, including zero or
        // negatives.
        return HornSettingManager.getInstance().getInt(CONFIG_SYNC_2_P_C_TIMEOUT, 5000);
    }

    public static int getConfigSync2PCDelayCommitTime() {
        return HornSettingManager.getInstance().getInt(CONFIG_SYNC_2_P_C_DELAY_COMMIT_TIME, 1000);
    }

    public static String getThirdPartyPlatformConfig() {
        // Returns an empty string when unset, and the raw string is returned without parsing.
        return HornSettingManager.getInstance().getString(THIRD_PARTY_PLATFORM_CONFIG, "");
    }

    public static int getConfigRetryPeriod() {
        // The default is 30000, and no clamping is applied.
        return HornSettingManager.getInstance().getInt(CONFIG_RETRY_PERIOD, 30000);
    }

    public static boolean isAutoStart() {
        return HornSettingManager.getInstance().getBoolean(LS_AUTO_START_SWITCH, true);
    }

    public static boolean isUseDaemon() {
        return HornSettingManager.getInstance().getBoolean(LS_DAEMON_SWITCH, true);
    }

    public static String getUnusableTimeBucketConfig() {
        return HornSettingManager.getInstance().getString(UNUSABLE_TIME_BUCKET_CONFIG, "");
    }

    public static int getNetUtilTimeout() {
        // The default is 5, returned without range checks.
        return HornSettingManager.getInstance().getInt(NET_UTIL_TIMEOUT, 5);
    }

    public static String getPikeIotBroker() {
        return HornSettingManager.getInstance().getString(PIKE_IOT_BROKER, "");
    }

    public static boolean isPikeEnableTimeToWait() {
        return HornSettingManager.getInstance().getBoolean(PIKE_IOT_TIME_TO_WAIT_SWITCH, true);
    }

    /**
     * connection 等待时间
     */
    public static int getPikeTimeToWaitInMillis() {
        int ret = HornSettingManager.getInstance().getInt(PIKE_IOT_TIME_TO_WAIT, 15000);
        // Negatives are clamped to 0, but 0 itself is kept; for example, -500 becomes 0. The 15000
        // default applies only when the key is missing.
        return ret < 0 ? 0 : ret;
    }

    public static boolean isPikeEnableConnectionTimeOut() {
        return HornSettingManager.getInstance().getBoolean(PIKE_IOT_CONNECTION_TIMEOUT_SWITCH, true);
    }

    /**
     * connection 超时时间
     *
     * @return seconds
     */
    public static int getPikeConnectionTimeoutInSeconds() {
        int ret = HornSettingManager.getInstance().getInt(PIKE_IOT_CONNECTION_TIMEOUT, 15);
        // Uses the same clamp as the wait time: -3 becomes 0, and 0 stays 0. The default of 15
        // applies only when the key is missing.
        return ret < 0 ? 0 : ret;
    }

    /**
     * 网络ping间隔
     */
    public static int getNetPingInterval() {
        int ret = HornSettingManager.getInstance().getInt(NET_PING_INTERVAL, 20);
        // Unlike the Pike clamps, this one also replaces 0: any value at or below 0, such as 0 or
        // -10, gives the default 20.
        return ret <= 0 ? 20 : ret;
    }

    /**
     * 是否周期请求全量配置
     */
    public static boolean openSyncAllConfigsPolling() {
        // Defaults to false, unlike most switches in this class, which default to true.
        return HornSettingManager.getInstance().getBoolean(SYNC_ALL_CONFIGS_POLLING_SWITCH, Boolean.FALSE);
    }

    /**
     * 查询变更是否根据离线时间拉取
     */
    public static boolean openSyncAllConfigsByOfflineTime() {
        return HornSettingManager.getInstance().getBoolean(SYNC_ALL_CONFIGS_BY_OFFLINE_TIME_SWITCH, Boolean.TRUE);
    }

    /**
     * 是否开启检查外网状态
     */
    public static boolean switchCheckNetStatus() {
        return HornSettingManager.getInstance().getBoolean(CHECK_NET_STATUS_SWITCH, Boolean.TRUE);
    }

    /**
     * 埋点监控过滤配置
     */
    public static int getCatFilter() {
        return HornSettingManager.getInstance().getInt(CAT_FILTER, 0);
    }

    /**
     * 是否开启新的配置同步逻辑
     */
    public static boolean getNewConfigSyncSwitch() {
        return HornSettingManager.getInstance().getBoolean(NEW_CONFIG_SYNC_SWITCH, Boolean.FALSE);
    }

    /**
     * 数据源，jdbc连接信息
     * @return 数据源信息
     */
    public static JsonObject getJdbcConnection() {
        // No default is passed, so a missing key yields whatever SettingManager.getJsonObject
        // returns in that case.
        return HornSettingManager.getInstance().getJsonObject(JDBC_CONNECTION_SOURCE);
    }

    /**
     * 获取ls检查系统用的时间类型
     */
    public static int getCheckTimeType() {
        return HornSettingManager.getInstance().getInt(LS_CHECK_TIME_TYPE, 0);
    }

    /**
     * 向前兼容版本
     */
    public static int getCompatibleVersion(int defaultVersion) {
        // The key is a literal here rather than a class constant, and the caller supplies the
        // fallback version.
        return HornSettingManager.getInstance().getInt("ls_compatible_version", defaultVersion);
    }

    /**
     * These are passthroughs for arbitrary keys and use the same HornSettingManager instance as
     * the named getters.
     */
    public static int getInt(String key, int defaultValue){
        return HornSettingManager.getInstance().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue){
        return HornSettingManager.getInstance().getBoolean(key, defaultValue);
    }

    public static JsonObject getJsonObject(String key){
        return HornSettingManager.getInstance().getJsonObject(key);
    }

}
