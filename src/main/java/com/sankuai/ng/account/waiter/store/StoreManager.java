/*
 * Resolves the preference stores used by the waiter account code and wraps individual flags and
 * records in typed getters and setters. The stores are: a common store named after the package, a
 * per-POI store, a per-merchant store, and the library's default store. Each store is looked up
 * again on every call, so POI-scoped values follow the current UserCenter2 POI. Instance methods
 * are reached through a lazily created singleton. The static store getters are also used directly
 * by AccountStore and LSInfoStore.
 */
package com.sankuai.ng.account.waiter.store;

import com.meituan.epassport.base.utils.GsonUtils2;
import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlBean;
import com.sankuai.ng.account.waiter.to.DeviceInfo;
import com.sankuai.ng.account.waiter.to.MasterIp;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.component.devicesdk.SdkConfig;

/**
 * 本地存储管理
 */
public final class StoreManager {
    private static final String TAG = "StoreManager";

    private static final String SP_SUFFIX = ".sp";
    /**
     * 通用sp的文件名
     */
    private static final String COMMON_SP_NAME = "common";
    private static final String DEFAULT_SP_NAME = "default_sp";

    private static String packageName;

    /**
     * 是否同意隐私政策
     */
    public static final String AGREE_PROTOCOL_KEY = "save_agree_protocol";

    private static final String SCAN_CODE_SHOWN_KEY = "key_scan_code_shown";

    private static final String PAD_DIALOG_SHOWN_KEY = "is_show_pad_dialog";

    private static final String LAST_CONNECT_IS_XM_KEY = "last_connect_is_xm";

    private static final String PASSWORD_UPDATED_KEY = "account_password_is_update";

    /**
     * 是否允许4G联网
     */
    public static final String ENABLE_4G_KEY = "SP_KEY_ENABLE_4G";

    /**
     * 上次有效LS Ip存储
     */
    private static final String LOCAL_SERVER_IP_KEY = "local_server_ip";

    /**
     * 保存主pos设备信息
     */
    private static final String MAIN_POS_DEV_INFO_KEY = "SP_KEY_MAIN_POS_DEV_INFO";
    private static final String DEVICE_ID_KEY = "device_id";

    private static final String BUFFER_PERIOD_DATE_KEY = "buffer_period_dialog_date";

    private static final String SERVICE_CONTROL_KEY = "service_control_data";

    private static final String POS_SERVICE_CONTROL_KEY = "pos_service_control_data";

    /**
     * 上次登录类型key
     */
    private static final String LAST_UP_PERMISSION_LOGIN_TYPE_KEY = "last_up_permission_login_type";

    /**
     * 上次连接方式
     */
    private static final String LAST_WAITER_CONNECT_METHOD_KEY = "last_waiter_connect_method";

    private Preferences2 preferences;

    private StoreManager() {
        // Runs when getInstance is first called, so AppContext must already hold a context by
        // then.
        packageName = AppContext.getContext().getPackageName();
    }

    /**
     * 按照packageName和"common"标识来区分
     */
    public static Preferences2 getCommonPreferences() {
        // The name comes from AppInfo.packageName. Example: "pkg" gives "pkg.common.sp", and an
        // empty package name gives "default_sp.common.sp".
        String packageName = AppInfo.packageName;

        if (EmptyUtils.isEmptyObject(packageName)) {
            packageName = DEFAULT_SP_NAME;
        }

        StringBuilder stringBuilder = new StringBuilder(packageName);
        stringBuilder.append(".").append(COMMON_SP_NAME).append(SP_SUFFIX);
        return PreferenceManager2.getInstance().getPreferences(stringBuilder.toString());
    }

    /**
     * 按照POIID区分
     */
    public static Preferences2 getPoiPreferences() {
        // The store name is the decimal POI id, for example POI 123 uses the store named "123".
        int poiId = UserCenter2.getInstance8().getPoiId();
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(poiId));
    }

    /**
     * 按照商户ID区分
     */
    public static Preferences2 getMerchantPreferences() {
        // The store name is the decimal account id returned by UserCenter2.
        int merchantId = UserCenter2.getInstance8().getAccountId();
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(merchantId));
    }

    /**
     * The holder idiom defers construction until getInstance first runs, and JVM class
     * initialisation makes that creation happen only once.
     */
    private static class SingletonHolder {
        private static final StoreManager INSTANCE = new StoreManager();
    }

    public static StoreManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 判断用户是否同意协议
     */
    public boolean isAgreeProtocol() {
        return getCommonPreferences().getBoolean(AGREE_PROTOCOL_KEY, false);
    }

    public void setAgreeProtocol(boolean agreeProtocol) {
        getCommonPreferences().putBoolean(AGREE_PROTOCOL_KEY, agreeProtocol).apply();
    }

    /**
     * 一些弹框，按照POI维度进行保存
     */
    public boolean isScanCodeShown() {
        // Default is false, so a POI that has never been marked counts as not shown.
        return getPoiPreferences().getBoolean(SCAN_CODE_SHOWN_KEY, false);
    }

    public void setScanCodeShown(boolean scanCodeShown) {
        getPoiPreferences().putBoolean(SCAN_CODE_SHOWN_KEY, scanCodeShown).apply();
    }

    public void setPadDialogShown() {
        // Stored in the common store, so it applies across all POIs.
        getCommonPreferences().putBoolean(PAD_DIALOG_SHOWN_KEY, true).apply();
    }

    public boolean isPadDialogShown() {
        return getCommonPreferences().getBoolean(PAD_DIALOG_SHOWN_KEY, false);
    }

    public void setEnable4G(boolean enable) {
        PreferenceManager2.getInstance().getDefault().putBoolean(ENABLE_4G_KEY, enable).apply();
    }

    public boolean isEnable4G() {
        // Kept in the library's default store. It defaults to true when never set.
        return PreferenceManager2.getInstance().getDefault().getBoolean(ENABLE_4G_KEY, true);
    }

    public boolean isLastConnectXm() {
        return getPoiPreferences().getBoolean(LAST_CONNECT_IS_XM_KEY, false);
    }


    public void setLastConnectXm(boolean isXm) {
        getPoiPreferences().putBoolean(LAST_CONNECT_IS_XM_KEY, isXm).apply();
    }

    public void setPasswordUpdated(boolean updated) {
        getPoiPreferences().putBoolean(PASSWORD_UPDATED_KEY, updated).apply();
    }

    public boolean isPasswordUpdated() {
        // The POI store is checked first. If it is false, the store named "" is consulted, so true
        // in either store yields true. The setter above writes only the POI store.
        boolean poiPreferenceUpdated = getPoiPreferences().getBoolean(PASSWORD_UPDATED_KEY, false);
        if (!poiPreferenceUpdated) {
            return PreferenceManager2.getInstance().getPreferences("").getBoolean(PASSWORD_UPDATED_KEY, false);
        }
        return poiPreferenceUpdated;
    }

    /**
     * 本地记录的上次IP地址
     */
    public String getLocalServerIp() {
        Preferences2 preferences2 = PreferenceManager2.getInstance().getDefault();
        int currentPoiId = UserCenter2.getInstance8().getPoiId();
        //判断是否存在ip
        if (preferences2.contains(LOCAL_SERVER_IP_KEY + "_" + currentPoiId)) {
            MasterIp masterIp = GsonUtils2.fromJson(preferences2.getString(LOCAL_SERVER_IP_KEY + "_" + currentPoiId, (String) null), MasterIp.class);
            if (masterIp != null && currentPoiId == masterIp.poiId) {
                return masterIp.ip;
            }
        }
        return "";
    }

    /**
     * 获取主pos设备信息
     */
    public DeviceInfo getMainPosDeviceInfo() {
        try {
            DeviceInfo deviceInfo;
            // Read from the default store. A parse exception is logged and null is returned.
            String oldSave = PreferenceManager2.getInstance().getDefault().getString(MAIN_POS_DEV_INFO_KEY, "");
            deviceInfo = GsonUtils2.fromJson(oldSave, DeviceInfo.class);
            return deviceInfo;
        } catch (Exception e) {
            LogHelper.logError("getOldSaveMainPosInfo error: ", e);
        }
        return null;
    }

    /**
     * 缓冲期弹框是否在今天出现过
     */
    public boolean isBufferPeriodDialogToday() {
        // A stored value of -1 or any other non-positive value means the dialog was never
        // recorded. Otherwise the stored time and now are compared as calendar days through
        // DateUtils.
        long bufferPeriodDate = getPoiPreferences().getLong(BUFFER_PERIOD_DATE_KEY, -1L);
        long now = DateUtils.now();
        return bufferPeriodDate > 0 && DateUtils.isSameDayOfYear(DateUtils.getCalendar(bufferPeriodDate), DateUtils.getCalendar(now));
    }

    /**
     * 保存缓冲期弹框出现时间
     */
    public void saveBufferPeriodDialogDate() {
        long now = DateUtils.now();
        getPoiPreferences().putLong(BUFFER_PERIOD_DATE_KEY, now).apply();
    }

    /**
     * 更新权限控制信息到本地
     */
    public void setServiceControlData(ServiceControlBean serviceControlData) {
        // The bean is stored as JSON in the POI store. The POS variant below uses a separate key,
        // so the two are kept independently.
        String serviceControlDataJson = GsonUtils2.toJson(serviceControlData);
        getPoiPreferences().putString(SERVICE_CONTROL_KEY, serviceControlDataJson).apply();
    }

    /**
     * 获取本地的权限控制信息
     */
    public ServiceControlBean getServiceControlData() {
        try {
            ServiceControlBean bean = null;
            String serviceControlDataJson = getPoiPreferences().getString(SERVICE_CONTROL_KEY, "");
            // A parse exception is logged and null is returned instead.
            bean = GsonUtils2.fromJson(serviceControlDataJson, ServiceControlBean.class);
            return bean;
        } catch (Exception e) {
            LogHelper.logError("getServiceControlData error: ", e);
        }
        return null;
    }

    /**
     * 更新权限控制信息到本地
     */
    public void setPosServiceControlData(ServiceControlBean serviceControlData) {
        String serviceControlDataJson = GsonUtils2.toJson(serviceControlData);
        getPoiPreferences().putString(POS_SERVICE_CONTROL_KEY, serviceControlDataJson).apply();
    }

    /**
     * 获取本地的权限控制信息
     */
    public ServiceControlBean getPosServiceControlData() {
        try {
            ServiceControlBean bean = null;
            String serviceControlDataJson = getPoiPreferences().getString(POS_SERVICE_CONTROL_KEY, "");
            bean = GsonUtils2.fromJson(serviceControlDataJson, ServiceControlBean.class);
            return bean;
        } catch (Exception e) {
            LogHelper.logError("getServiceControlData error: ", e);
        }
        return null;
    }

    /**
     * 保存上次修改权限的登录类型
     */
    public void saveUpPermissionLoginType(LoginMethod loginType) {
        LogHelper.monitor(TAG, "saveUpPermissionLoginType -> " + loginType);
        // loginType must be non-null because its code is read here. The value lives in the common
        // store, not per POI.
        getCommonPreferences().putInt(LAST_UP_PERMISSION_LOGIN_TYPE_KEY, loginType.getCode()).apply();
    }

    /**
     * 获取上次修改权限的登录类型
     */
    public LoginMethod getUpPermissionLoginType() {
        // When nothing is stored, the code of PHONE_VERIFICATION_CODE is used.
        // LoginMethod.getLoginMethod then maps the stored int back to the enum.
        LoginMethod loginType = LoginMethod.getLoginMethod(getCommonPreferences().getInt(LAST_UP_PERMISSION_LOGIN_TYPE_KEY, LoginMethod.PHONE_VERIFICATION_CODE.getCode()));
        LogHelper.monitor(TAG, "getDeviceRuleConfigVersion -> " + loginType);
        return loginType;
    }

    /**
     * 保存上次连接方式
     */
    public void saveWaiterConnectedMethod(ConnectChannelType connectChannelType) {
        LogHelper.monitor(TAG, "saveWaiterConnectedMethod -> " + connectChannelType);
        // connectChannelType must be non-null because its code is read. The saved code is decoded
        // by getWaiterConnectedMethod.
        getCommonPreferences().putInt(LAST_WAITER_CONNECT_METHOD_KEY, connectChannelType.getCode()).apply();
    }

    /**
     * 获取上次连接方式
     */
    public ConnectChannelType getWaiterConnectedMethod() {
        // Falls back to CHANNEL_LAN_PRIORITY's code when unset before mapping it back through
        // ConnectChannelType.getChannelType.
        ConnectChannelType connectChannelType = ConnectChannelType.getChannelType(getCommonPreferences().getInt(LAST_WAITER_CONNECT_METHOD_KEY, ConnectChannelType.CHANNEL_LAN_PRIORITY.getCode()));
        LogHelper.monitor(TAG, "getWaiterConnectedMethod -> " + connectChannelType);
        return connectChannelType;
    }


    /**
     * 获取保存的DeviceID，未保存时使用设备SDK提供的DeviceID
     */
    public int getDeviceId() {
        // Java evaluates SdkConfig.getDeviceId() as the default argument on every call, even when
        // a stored value exists.
        return getCommonPreferences().getInt(DEVICE_ID_KEY, SdkConfig.getDeviceId());
    }

}
