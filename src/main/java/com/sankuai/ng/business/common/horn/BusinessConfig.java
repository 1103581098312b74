/*
 * Holds the business feature switches, timeouts, model lists and maps fetched under the business
 * config name, with JSON keys fixed by @SerializedName and defaults fixed by field initializers.
 * HornConfigCenter keeps one long-lived instance, parses each fetched JSON string into a fresh
 * BusinessConfig and passes it to inflate, which copies the values field by field into the kept
 * instance. When the parser builds the fresh object through the default constructor, as Gson does
 * for a class that has one, keys missing from the JSON arrive as these defaults, so a fetch that
 * omits a key resets that field instead of keeping an earlier value.
 */
package com.sankuai.ng.business.common.horn;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.business.common.horn.containerto.GuardConfig;
import com.sankuai.ng.business.common.horn.containerto.PaasNaviItemDesc;
import com.sankuai.ng.business.common.util.SystemUtil;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class BusinessConfig implements HornConfig {
    /*
    * 是否上4G<br>
    *
    * 默认值true
    * */
    @SerializedName("enable4G")
    public boolean enable4G = true;

    /*
    * 是否硬件加速界面渲染<br>
    *
    * 默认值true
    * */
    @SerializedName("enableHardware")
    public boolean enableHardware = true;

    /**
     * The JSON key equals the field name here; where they differ below, only the annotation value
     * has to match the remote config, so a field can be renamed without touching the payload but a
     * key cannot.
     */
    @SerializedName("enableTableRequestBuffer")
    public boolean enableTableRequestBuffer = true;

    /**
     * The remote key differs from the field name. With no initializer this long starts at 0 and
     * stays 0 until a fetched value arrives or when the key is absent.
     */
    @SerializedName("net_logger_base64_encoding_bytes_threshold")
    public long netLoggerBytesThreshold;

    /*
    * 是否开启餐台界面动画<br>
    *
    * 默认值true
    * */
    @SerializedName("enableAnimation")
    public boolean enableAnimation = true;
    /*
    * 是否开启gson的反序列化<br>
    *
    * 默认值true
    * */
    @SerializedName("enableLoganGson")
    public boolean enableLoganGson = true;

    /*
     * 堂食功能降级<br>
     * 默认为false
     * */
    @SerializedName("dinnerDowngrade")
    public boolean dinnerDowngrade = false;

    //全局配置降级
    @SerializedName("configDowngrade")
    public boolean configDowngrade = false;

    /*
     * 是否捕获startForegroundService超时崩溃<br>
     * 默认为true
     * */
    @SerializedName("catchStartForegroundServiceTimeoutCrash")
    public boolean catchStartForegroundServiceTimeoutCrash = true;


    /*
         * 无需网络，本地依赖的计价接口<br>
         * 默认为true
         * */
    @SerializedName("useLocalPricingSdk")
    public boolean useLocalPricingSdk = true;

    /*
     *  是否开启手机端关于页 Mrn
     * */
    @Deprecated
    @SerializedName("enableMrnAboutPhone")
    public boolean enableMrnAboutPhone = false;

    /*
     *  是否开启POS端关于页 Mrn
     * */
    @Deprecated
    @SerializedName("enableMrnAboutPos")
    public boolean enableMrnAboutPos = false;

    /*
     *  是否开启平板端关于页 Mrn
     * */
    @Deprecated
    @SerializedName("enableMrnAboutPad")
    public boolean enableMrnAboutPad = false;

    /*
     * 是否开启会员详情 Mrn
     * */
    @Deprecated
    @SerializedName("enableMrnMemberDetailPhone")
    public boolean enableMrnMemberDetailPhone = false;
    /*
     * 是否开启 MrnSdk初始化
     * */
    @SerializedName("enableMrnSdkInit")
    public boolean enableMrnSdkInit = true;

    /*
     * 是否开启手机会员详情 Mrn V2
     * */
    @SerializedName("enableMrnMemberDetailPhoneV2")
    public boolean enableMrnMemberDetailPhoneV2 = false;


    /*
     * 是否开启手机会员充值 Mrn
     * */
    @SerializedName("enableMrnMemberRecharge")
    public boolean enableMrnMemberRecharge = false;

    /*
     * 是否开启团购券 Kmp
     * */
    @SerializedName("enableKmpGroupon")
    public boolean enableKmpGroupon = false;

    //堂食重构降级
    @SerializedName("dinnerRefactorDowngrade")
    public boolean dinnerRefactorDowngrade = false;


    /*
     * 扫描禁用缩放手势的机型<br>
     * 默认为空
     * */
    @SerializedName("notSupportZoomScanModels")
    public String notSupportZoomScanModels;

    /**
     * Defaults to null, unlike enableHardwareActivities just below, so readers of this string must
     * cope with null when the key is missing.
     */
    @SerializedName("notReportVivoRenderThreadJniCrashModels")
    public String notReportVivoRenderThreadJniCrashModels;

    /**
     * Defaults to an empty string rather than null; a fetch without this key restores the empty
     * string through inflate.
     */
    @SerializedName("enableHardwareActivities")
    public String enableHardwareActivities = "";

    /*
     * 是否开启Hwui崩溃修复
     * */
    @SerializedName("enableFixHwuiCrash")
    public boolean enableFixHwuiCrash = false;

    /*
     * 禁用背景绘制<br>
     * 默认为false
     * */
    @SerializedName("disableBackgroundDraw")
    public boolean disableBackgroundDraw = false;

    //logan 上报策略
    @SerializedName("loganReportInterval")
    public int loganReportInterval = 0;

    /*
    * 配置文件实时更新的降级<br>
    * 默认值false
    * */
    @SerializedName("configUpdateDowngrade")
    public boolean configUpdateDowngrade = false;


    /*
    * 配置文件4G实时更新的降级<br>
    * 默认值false
    * */
    @SerializedName("configUpdateDowngrade4G")
    public boolean configUpdateDowngrade4G = false;

    //随机时间前后台切换
    @SerializedName("randomBackDuration")
    public int randomBackDuration = 1000;

    /**
     * Default 1200; this and randomBackDuration are plain ints copied unchanged by inflate, with
     * no range check, so a zero or negative fetched value is stored as is.
     */
    @SerializedName("odcRefreshDelayDuration")
    public int odcRefreshDelayDuration = 1200;


    /**
     * Default false; a downgrade switch, so a fetch lacking the key puts it back to false.
     */
    @SerializedName("networkChangeEventDowngrade")
    public boolean networkChangeEventDowngrade = false;

    /**
     * Default true; copied by inflate like the other booleans.
     */
    @SerializedName("coldBootUseCache")
    public boolean coldBootUseCache = true;

    /**
     * Default 5; this is the one value inflate writes to the log after copying, which makes it the
     * visible marker that a config was applied.
     */
    @SerializedName("connectMaxRetryCount")
    public int connectMaxRetryCount = 5;

    /**
     * Remote key getLocalServerIpFromServer maps to a differently named field; search by the key
     * when tracing where a remote change lands.
     */
    @SerializedName("getLocalServerIpFromServer")
    public boolean openLocalServerIpFromServerUser = false;
    /**
     * Remote key openFireWallCheck maps to this differently named field; default false.
     */
    @SerializedName("openFireWallCheck")
    public boolean openFireWallUser = false;
    /**
     * Default 3, copied unchanged with no bounds check.
     */
    @SerializedName("firewallCheckTimes")
    public int firewallCheckTimes = 3;
    /**
     * Default 3, copied unchanged with no bounds check.
     */
    @SerializedName("firewallCycleTime")
    public int firewallCycleTime = 3;
    // 是否重新适配安卓5.x so 库
    @SerializedName("isFixAndroid5xSo")
    public boolean isFixAndroid5xSo = false;
    /**
     * Snake-case key group_voice_enable maps to this camel-case field; default true.
     */
    @SerializedName("group_voice_enable")
    public boolean enableGroupVoice = true;
    /**
     * Snake-case key maps to this field; default false until a fetch sets it.
     */
    @SerializedName("ccb_alipay_c_scan_b_is_disable")
    public boolean disableCCBAliPayCScanB = false;
    /**
     * Key and field name differ in both case style and wording, so match them through the
     * annotation, not by name.
     */
    @SerializedName("online_refund_save_order_pay_v2_disable")
    public boolean disableOnlineRefundSaveOrderV2 = false;

    /**
     * Default false; copied by inflate together with kmpPickCountEnable.
     */
    @SerializedName("kmpStockEnable")
    public boolean kmpStockEnable = false;

    // kmp打开商品拣货页面、处理拣货单屏蔽字段
    @SerializedName("kmpPickCountEnable")
    public boolean kmpPickCountEnable = false;

    //是否开启双通道校验支付架构演进
    @SerializedName("account_tunnel_parallel_switch")
    public boolean account_tunnel_parallel_switch = true;
    //在线服务接口同步超时时间,毫秒
    @SerializedName("account_online_timeout")
    public int account_online_timeout = 3000;
    //电信通道超时时间,毫秒
    @SerializedName("account_ip_tunnel_timeout")
    public int account_ip_tunnel_timeout = 2000;
    //建立云通道连接超时
    @SerializedName("account_cloud_tunnel_connect_timeout")
    public int account_cloud_tunnel_connect_timeout = 15000;
    // 云通道连接状态降级开关
    @SerializedName("account_cloud_tunnel_connect_downgrade")
    public boolean account_cloud_tunnel_connect_downgrade = true;

    // 是否只使用pike
    @SerializedName("justUsingPike")
    public boolean justUsingPike = false;
    //在线保活时间间隔
    @SerializedName("pikeAliveInterval")
    public int pikeAliveInterval = 30000;
    //连接pike服务超时时间，毫秒
    @SerializedName("pikeConnectServerTimeOut")
    public int pikeConnectServerTimeOut = 5000;

    /**
     * Key use_new_campaign_convert maps to this field; default true.
     */
    @SerializedName("use_new_campaign_convert")
    public boolean useNewCampaignConvert = true;

    // PaaS容器导航配置
    @SerializedName("paasContainerConfig")
    public List<PaasNaviItemDesc> paasContainerConfig = null;

    // 优惠差异配置
    @SerializedName("promotion_diff_config")
    public Map<String, Object> promotionDiffConfig = new HashMap<>();

    /**
     * Default true; a fetch missing the key restores true.
     */
    @SerializedName("enableNewCouponConvert")
    public boolean enableNewCouponConvert = true;

    /**
     * These snake-case fields use their JSON key as the Java name as well; defaults are true only
     * for split_urge_and_serve.
     */
    @SerializedName("waiter_mrn_menu")
    public boolean waiter_mrn_menu = false;

    @SerializedName("show_gift_card_icon")
    public boolean show_gift_card_icon = false;
    @SerializedName("split_urge_and_serve")
    public boolean split_urge_and_serve = true;
    @SerializedName("show_stock_icon_waiter")
    public boolean show_stock_icon_waiter = false;
    @SerializedName("show_stock_icon_finance")
    public boolean show_stock_icon_finance = false;


    /**
     * Default false; copied by inflate alongside isNewReconnect.
     */
    @SerializedName("isForce4G")
    public boolean isForce4G = false;
    @SerializedName("isNewReconnect")
    public boolean isNewReconnect = false;
    /**
     * Default interval is 10 * 1000 = 10000.
     */
    @SerializedName("reconnectTimeInterval")
    public int reconnectTimeInterval = 10 * 1000; //  ms
    /**
     * Default 30, copied unchanged with no bounds check.
     */
    @SerializedName("reconnectMaxRetryCount")
    public int reconnectMaxRetryCount = 30;


    /**
     * Default false for both order-manage switches below.
     */
    @SerializedName("waiter_order_manage_support")
    public boolean waiter_order_manage_support = false;

    @SerializedName("is_mini_pos_support_order_manage")
    public boolean is_mini_pos_support_order_manage = false;

    // crash上报SDK白名单设置
    @SerializedName("crashConfigMap")
    public Map<String, Object> crashConfigMap = new HashMap<>();


    /**
     * Default true; copied by inflate.
     */
    @SerializedName("upgrade_permission_waiter_new")
    public boolean upgrade_permission_waiter_new = true;

    // crash熔断配置
    @SerializedName("crashGuardConfig")
    public GuardConfig crashGuardConfig = null;

    /**
     * Starts as an empty map, but inflate assigns the parsed map by reference, so after a fetch
     * this instance holds the very map object the parser created.
     */
    @SerializedName("posPrinterWhiteList")
    public Map<String, List<String>> posPrinterWhiteList = new HashMap<>();

    /**
     * Silently ignores an argument that is not a BusinessConfig, leaving every field unchanged.
     * Otherwise it overwrites fields one assignment at a time from the parsed config.
     */
    @Override
    public void inflate(@NonNull HornConfig other) {
        if (other instanceof BusinessConfig) {
            BusinessConfig config = (BusinessConfig) other;
            this.enable4G = config.enable4G;
            this.enableHardware = config.enableHardware;
            this.enableTableRequestBuffer = config.enableTableRequestBuffer;
            this.enableAnimation = config.enableAnimation;
            this.dinnerDowngrade = config.dinnerDowngrade;
            this.enableLoganGson = config.enableLoganGson;
            this.configDowngrade = config.configDowngrade;
            this.notReportVivoRenderThreadJniCrashModels = config.notReportVivoRenderThreadJniCrashModels;
            this.catchStartForegroundServiceTimeoutCrash = config.catchStartForegroundServiceTimeoutCrash;
            this.configUpdateDowngrade = config.configUpdateDowngrade;
            this.randomBackDuration = config.randomBackDuration;
            this.useLocalPricingSdk = config.useLocalPricingSdk;
            this.enableMrnAboutPhone = config.enableMrnAboutPhone;
            this.enableMrnAboutPos = config.enableMrnAboutPos;
            this.enableMrnAboutPad = config.enableMrnAboutPad;
            this.enableMrnMemberDetailPhone = config.enableMrnMemberDetailPhone;
            this.enableMrnSdkInit = config.enableMrnSdkInit;
            this.enableMrnMemberDetailPhoneV2 = config.enableMrnMemberDetailPhoneV2;
            this.enableMrnMemberRecharge = config.enableMrnMemberRecharge;
            this.enableKmpGroupon = config.enableKmpGroupon;
            this.notSupportZoomScanModels = config.notSupportZoomScanModels;
            this.enableFixHwuiCrash = config.enableFixHwuiCrash;
            this.disableBackgroundDraw = config.disableBackgroundDraw;
            this.loganReportInterval = config.loganReportInterval;
            this.configUpdateDowngrade4G = config.configUpdateDowngrade4G;
            this.odcRefreshDelayDuration = config.odcRefreshDelayDuration;
            this.networkChangeEventDowngrade = config.networkChangeEventDowngrade;
            this.coldBootUseCache = config.coldBootUseCache;
            this.dinnerRefactorDowngrade = config.dinnerRefactorDowngrade;
            this.connectMaxRetryCount = config.connectMaxRetryCount;
            this.firewallCheckTimes = config.firewallCheckTimes;
            this.firewallCycleTime = config.firewallCycleTime;
            this.openLocalServerIpFromServerUser = config.openLocalServerIpFromServerUser;
            this.openFireWallUser = config.openFireWallUser;
            this.isFixAndroid5xSo = config.isFixAndroid5xSo;
            this.enableHardwareActivities = config.enableHardwareActivities;
            this.enableGroupVoice = config.enableGroupVoice;
            this.disableCCBAliPayCScanB = config.disableCCBAliPayCScanB;
            this.disableOnlineRefundSaveOrderV2 = config.disableOnlineRefundSaveOrderV2;
            this.netLoggerBytesThreshold = config.netLoggerBytesThreshold;
            this.kmpStockEnable = config.kmpStockEnable;
            this.kmpPickCountEnable = config.kmpPickCountEnable;
            this.account_tunnel_parallel_switch = config.account_tunnel_parallel_switch;
            this.account_cloud_tunnel_connect_timeout = config.account_cloud_tunnel_connect_timeout;
            this.account_online_timeout = config.account_online_timeout;
            this.account_ip_tunnel_timeout = config.account_ip_tunnel_timeout;
            this.account_cloud_tunnel_connect_downgrade = config.account_cloud_tunnel_connect_downgrade;
            this.justUsingPike = config.justUsingPike;
            this.pikeAliveInterval = config.pikeAliveInterval;
            this.pikeConnectServerTimeOut = config.pikeConnectServerTimeOut;
            this.useNewCampaignConvert = config.useNewCampaignConvert;
            // The list, map and GuardConfig fields are assigned by reference rather than copied,
            // so they share objects with the parsed config.
            this.paasContainerConfig = config.paasContainerConfig;
            this.promotionDiffConfig = config.promotionDiffConfig;
            this.enableNewCouponConvert = config.enableNewCouponConvert;
            this.waiter_mrn_menu = config.waiter_mrn_menu;
            this.show_gift_card_icon = config.show_gift_card_icon;
            this.split_urge_and_serve = config.split_urge_and_serve;
            this.show_stock_icon_waiter = config.show_stock_icon_waiter;
            this.show_stock_icon_finance = config.show_stock_icon_finance;
            this.isNewReconnect = config.isNewReconnect;
            this.isForce4G = config.isForce4G;
            this.reconnectTimeInterval = config.reconnectTimeInterval;
            this.reconnectMaxRetryCount = config.reconnectMaxRetryCount;
            this.is_mini_pos_support_order_manage = config.is_mini_pos_support_order_manage;
            this.waiter_order_manage_support = config.waiter_order_manage_support;
            this.crashConfigMap = config.crashConfigMap;
            this.upgrade_permission_waiter_new = config.upgrade_permission_waiter_new;
            this.posPrinterWhiteList = config.posPrinterWhiteList;
            this.crashGuardConfig = config.crashGuardConfig;
            // Logs only connectMaxRetryCount after copying.
            LogHelper.info("HornConfigCenter", String.format("connectMaxRetryCount = %s", this.connectMaxRetryCount));
        }
    }

    @NonNull
    @Override
    public String name() {
        // The environment picks the name: business_config in prod or stage,
        // business_config_offline elsewhere. HornConfigCenter uses this same name for the debug
        // flag, the cache lookup and the listener registration.
        return SystemUtil.isProdOrStageEnv() ? "business_config" : "business_config_offline";
    }
}
