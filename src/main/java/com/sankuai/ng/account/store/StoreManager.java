/*
 * Keeps the account module's login-related state in the single preference store named
 * "account_data", behind a lazily created singleton. Most methods are thin get, put or remove
 * wrappers that go through getPreferences() and finish with apply(). Lists and objects are stored
 * as Gson JSON strings. Two methods read remote option configuration through OptConfigManager
 * instead of the preferences. The per-account validation list is kept as AES-encrypted JSON:
 * saveAccountPassword and removeAccountPassword decrypt, parse, edit, re-serialize and re-encrypt
 * the whole list, and getPasswordByLoginMethod decrypts and parses it to look up one entry.
 */
package com.sankuai.ng.account.store;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.forceoff.to.LoginLimitBean;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.vo.AccountVO;
import com.sankuai.ng.business.setting.com.interfaces.autologin.AutoLoginBean;
import com.sankuai.ng.business.setting.com.interfaces.autologin.ISettingAutoLoginService;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.AesCrypto;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Final class with a private constructor; the only instance comes from getInstance(), so every
 * caller shares one Preferences2 handle.
 */
public final class StoreManager {

    private static final String TAG = "StoreManager";

    /** SharedPreference名称 */
    private static final String ACCOUNT_DATA_PREF = "account_data";
    /**
     * Holds a JSON array of strings written by saveAdList and parsed back by getAdList.
     */
    private static final String AD_LIST_KEY = "ad_list";
    /** 二维码对应的key */
    private static final String MANAGE_QRCODE_KEY = "manage_qrcode";
    /** 客服电话对应的key */
    private static final String SERVICE_PHONE_KEY = "service_phone";
    /** 账号密码历史记录对应的key */
    private static final String PASSWORD_HISTORY_KEY = "password_history";
    /** 客服电话默认值 */
    private static final String DEFAULT_SERVICE_PHONE = "555-123-4567";
    /** 是否显示测试环境对应的key */
    private static final String SHOW_TEST_ENVIRONMENT_KEY = "show_test_environment";
    /** 上次选中设备key */
    private static final String LAST_SELECTED_DEVICE_KEY = "last_selected_device";
    /** 恢复之前的主机升级等待key */
    private static final String RESTORE_PREVIOUS_MASTER_UPGRADE_WAIT_KEY = "restore_previous_master_upgrade_wait";
    /**
     * Holds the long passed to saveRuleVersion; it is a different key from
     * DEVICE_RULE_CONFIG_VERSION_KEY, so the two values are stored independently.
     */
    private static final String RULE_VERSION_KEY = "device_rule_version";
    /** 上次检查unionid冲突日期对应的key */
    private static final String LAST_CHECK_UNIONID_CONFLICT_DATE_KEY = "last_check_unionid_conflict_date";

    /** 是否支持短账号对应的key */
    private static final String SUPPORT_SHORT_ACCOUNT_KEY = "support_Short_accout";

    /**
     * Holds a LoginLimitBean serialized as JSON, with its remind time set by
     * saveLoginLimitDialogDate.
     */
    private static final String LIMITED_LOGIN_DIALOG_DATE_KEY = "limited_login_dialog_date";

    /**
     * This is an option-config key, not a preference key: getAutoLoginBean passes it to
     * OptConfigManager.queryOptConfig.
     */
    private static final String POS_AUTO_LOGIN_CONFIG_KEY = "pos_auto_login_config";
    /** 密码验证码key */
    private static final String ACCOUNT_PASSWORD_VALIDATION_KEY = "account_password_validation";
    /** 历史手机号列表key */
    private static final String HISTORY_PHONE_NUMBER_LIST_KEY = "history_phone_number_list";

    /**
     * The string stored here is written only through the protected saveLastAccountInfo and removed
     * by clearLastAccountInfo or clearLoginCache.
     */
    private static final String LAST_ACCOUNT_INFO_KEY = "last_account_info";
    private static final String LAST_USER_INFO_KEY = "last_user_info";

    /** 订单自动匹配设备配置 */
    private static final String ORDER_AUTO_MATCH_DEVICE_CONFIG_KEY = "order_auto_match_device_config";

    /**
     * Stores the long from saveDeviceRuleConfigVersion; getDeviceRuleConfigVersion reads it back
     * with 0 as the value when it has never been saved.
     */
    private static final String DEVICE_RULE_CONFIG_VERSION_KEY = "_device_rule_config_version";

    /**
     * Stores LoginMethod.getCode() as an int rather than the enum itself, so the stored value must
     * stay a code that LoginMethod.getLoginMethod can map back.
     */
    private static final String LAST_UP_PERMISSION_LOGIN_TYPE_KEY = "last_up_permission_login_type";

    private static final String SHOW_SETTING_INIT_ENTRANCE_KEY = "show_setting_initEntrance";

    /**
     * Preference handle opened in the constructor; getPreferences() opens it again if it is ever
     * null, so methods should go through that accessor rather than this field.
     */
    private Preferences2 preferences;

    private StoreManager() {
        preferences = PreferenceManager2.getInstance().getPreferences(ACCOUNT_DATA_PREF);
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE only when getInstance() first
     * touches this class, and class initialization makes that creation thread-safe without
     * locking.
     */
    private static class InstanceHolder {
        private static final StoreManager INSTANCE = new StoreManager();
    }

    public static StoreManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 是否支持订单自动匹配设备功能
     * 配置为 1 表示支持
     *
     * @return 是否支持
     */
    public boolean isSupportBindDeviceRule() {
        // Starts false so a failed config query leaves the feature reported as unsupported.
        boolean result = false;
        try {
            String switchState = OptConfigManager.getInstance().queryOptConfig(ORDER_AUTO_MATCH_DEVICE_CONFIG_KEY);
            // Only the exact string "1" enables the feature; a null, empty or any other value
            // yields false.
            result = StringUtils.contentEquals(switchState, "1");
        } catch (Exception e) {
            LogHelper.error(TAG, "isSupportBindDeviceRule 获取emis 配置失败", e);
        }
        return result;
    }

    /**
     * 是否自动登录
     *
     * @return 是否自动登录
     */
    public boolean isAutoLogin() {
        ISettingAutoLoginService autoLoginService = ServiceLocator.getService(ISettingAutoLoginService.class);
        // Without a registered auto-login service, auto-login is treated as off.
        if (autoLoginService == null) {
            return false;
        }
        boolean autoLogin = autoLoginService.isAutoLoginEnabled();
        boolean masterPos = UserCenter2.getInstance().isMasterPos();
        boolean resetLogoutTag = AccountComponent.getInstance().isResetLogoutTag();
        LogHelper.monitor(TAG, "isAutoLogin: " + "autoLogin:" + autoLogin + " logoutTag:" + resetLogoutTag);
        // All four conditions must hold: the setting is enabled, the reset-logout tag is not set,
        // the account type check passes, and this device is the master POS.
        return autoLogin && !resetLogoutTag && UserCenter2.getInstance().getAccountType().isAccountType()
                && masterPos;
    }

    public AutoLoginBean getAutoLoginBean() {
        String emisJson = OptConfigManager.getInstance().queryOptConfig(POS_AUTO_LOGIN_CONFIG_KEY);
        LogHelper.info(TAG, "isShowAutoLoginView() -> emisJson: " + emisJson);
        try {
            // A malformed config string is caught below and turned into a null return, so callers
            // must handle null.
            return GsonUtils.fromJson(emisJson, AutoLoginBean.class);
        } catch (Exception e) {
            LogHelper.info(TAG, "isShowAutoLoginView() -> emisJson convert failed " + e.getMessage());
            return null;
        }
    }

    public void saveCustomerServicePhone(String phone) {
        LogHelper.monitor(TAG, "saveCustomerServicePhone -> " + phone);

        // An empty phone is ignored, so the previously stored number, or the default, stays in
        // effect.
        if (StringUtils.isEmpty(phone)) {
            return;
        }

        getPreferences()
                .putString(SERVICE_PHONE_KEY, phone)
                .apply();
    }

    public String getCustomerServicePhone() {
        // DEFAULT_SERVICE_PHONE is returned whenever the key is absent, for example after
        // clearCustomerServicePhone.
        String phone = getPreferences()
                .getString(SERVICE_PHONE_KEY, DEFAULT_SERVICE_PHONE);
        LogHelper.monitor(TAG, "saveCustomerServicePhone -> " + phone);

        return phone;
    }

    public void clearCustomerServicePhone() {
        getPreferences()
                .remove(SERVICE_PHONE_KEY)
                .apply();
    }

    public boolean isShowTestEnvironment() {
        return getPreferences().getBoolean(SHOW_TEST_ENVIRONMENT_KEY, false);
    }

    public void setShowTestEnvironment(boolean showFlag) {
        getPreferences()
                .putBoolean(SHOW_TEST_ENVIRONMENT_KEY, showFlag)
                .apply();
    }

    public void saveAdList(List<String> adList) {
        String adListString = GsonUtils.toJson(adList);

        getPreferences()
                .putString(AD_LIST_KEY, adListString)
                .apply();
    }

    /**
     * Re-fetches the named store if the field is null; every read and write in this class goes
     * through here.
     */
    private Preferences2 getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager2.getInstance().getPreferences(ACCOUNT_DATA_PREF);
        }
        return preferences;
    }

    public List<String> getAdList() {
        String result = getPreferences()
                .getString(AD_LIST_KEY, "");
        if (StringUtils.isEmpty(result)) {
            // An empty list from Collections.emptyList() is immutable, so callers must not add to
            // the result when nothing was stored.
            return Collections.emptyList();
        }

        List<String> adList = GsonUtils.fromJson(result, new TypeToken<List<String>>() {
        }.getType());
        // A stored value that parses to null or an empty list is reported the same way as a
        // missing one.
        if (CollectionUtils.isEmpty(adList)) {
            return Collections.emptyList();
        }

        return adList;
    }

    public void clearAdList() {
        getPreferences()
                .remove(AD_LIST_KEY)
                .apply();
    }

    public void saveManageQrcode(String qrcodeUrl, String version) {
        getPreferences()
                .putString(MANAGE_QRCODE_KEY, qrcodeUrl)
                .apply();
    }

    public String getManageQrcode() {
        return getPreferences()
                .getString(MANAGE_QRCODE_KEY, "");
    }

    public void clearManageQrcode() {
        getPreferences()
                .remove(MANAGE_QRCODE_KEY)
                .apply();
    }

    public void saveAccountAndPwdToHistory(LoginReqTO reqVO) {
        LogHelper.monitor(TAG, "saveAccountAndPwdToHistory rememberPwd -> " + reqVO.isRememberPwd());
        // When the request asks to remember the password, storage is handed to
        // EncryptedLoginStore; otherwise any remembered password history is removed.
        if (reqVO.isRememberPwd()) {
            EncryptedLoginStore.rememberAccount(reqVO);
            return;
        }

        StoreManager.getInstance().clearPasswordHistory();
    }

    public void savePhoneNumber(LoginReqTO reqVO) {
        String phone = reqVO.getPhone();
        if (StringUtils.isEmpty(phone)) {
            LogHelper.monitor(TAG, "savePhoneNumber  is empty -> ");
            return;
        }

        LogHelper.monitor(TAG, "savePhoneNumber  -> " + reqVO.getPhone());

        List<String> phoneList = getHistoryPhoneNumbers();
        // getHistoryPhoneNumbers returns an immutable empty list when nothing is stored, so it is
        // replaced here with a LinkedList that supports the remove and add below.
        if (CollectionUtils.isEmpty(phoneList)) {
            phoneList = new LinkedList<>();
        }

        // Removing first and then inserting at index 0 moves an existing number to the front
        // instead of duplicating it: history [A,B,C] saving B becomes [B,A,C].
        phoneList.remove(phone);
        phoneList.add(0, phone);

        // Caps the history at five entries, keeping the most recent: with [A,B,C,D,E] saving F,
        // the list becomes [F,A,B,C,D,E] and then [F,A,B,C,D].
        int minSize = Math.min(phoneList.size(), 5);

        // subList is a view of the list above, and it is serialized immediately, so it is never
        // kept beyond this call.
        phoneList = phoneList.subList(0, minSize);

        String historyPhoneString = GsonUtils.toJson(phoneList);

        getPreferences()
                .putString(HISTORY_PHONE_NUMBER_LIST_KEY, historyPhoneString)
                .apply();
    }

    public List<String> getHistoryPhoneNumbers() {
        String result = getPreferences()
                .getString(HISTORY_PHONE_NUMBER_LIST_KEY, "");
        // Missing or empty stored JSON gives an immutable empty list, which savePhoneNumber
        // replaces before editing.
        if (StringUtils.isEmpty(result)) {
            return Collections.emptyList();
        }

        List<String> historyList = GsonUtils.fromJson(result, new TypeToken<List<String>>() {
        }.getType());
        if (CollectionUtils.isEmpty(historyList)) {
            return Collections.emptyList();
        }

        return historyList;
    }

    public void clearHistoryPhoneNumbers() {
        getPreferences()
                .remove(HISTORY_PHONE_NUMBER_LIST_KEY)
                .apply();
    }

    public String encryptPassword(String clear) {
        // Delegates entirely to EncryptedLoginStore; this class adds no processing of its own.
        return EncryptedLoginStore.getPasswordFor(clear);
    }

    /**
     * Stores the raw string it is given; whatever format it has is decided by the caller.
     */
    protected void savePasswordHistory(String history) {
        getPreferences()
                .putString(PASSWORD_HISTORY_KEY, history)
                .apply();
    }

    protected String getPasswordHistory() {
        return getPreferences()
                .getString(PASSWORD_HISTORY_KEY, "");
    }

    public void clearPasswordHistory() {
        getPreferences()
                .remove(PASSWORD_HISTORY_KEY)
                .apply();
    }

    public long getLastCheckUnionidConflictDate() {
        // Returns 0 when no check date has ever been saved.
        return getPreferences()
                .getLong(LAST_CHECK_UNIONID_CONFLICT_DATE_KEY, 0L);
    }

    public void setLastCheckUnionidConflictDate(long date) {
        getPreferences()
                .putLong(LAST_CHECK_UNIONID_CONFLICT_DATE_KEY, date)
                .apply();
    }

    public void saveLastSelectedDevice(DeviceInfo deviceInfo) {
        String jsonString = GsonUtils.toJson(deviceInfo);

        getPreferences()
                .putString(LAST_SELECTED_DEVICE_KEY, jsonString)
                .apply();
    }

    public DeviceInfo getLastSelectedDevice() {
        String result = getPreferences()
                .getString(LAST_SELECTED_DEVICE_KEY, "");
        // Returns null, not an empty DeviceInfo, when no device has been saved or after
        // clearLastSelectedDevice or clearLoginCache.
        if (StringUtils.isEmpty(result)) {
            return null;
        }

        return GsonUtils.fromJson(result, DeviceInfo.class);
    }

    public void clearLastSelectedDevice() {
        getPreferences()
                .remove(LAST_SELECTED_DEVICE_KEY)
                .apply();
    }

    public boolean isRestorePreviousMasterUpgradeWait() {
        return getPreferences().getBoolean(RESTORE_PREVIOUS_MASTER_UPGRADE_WAIT_KEY, false);
    }

    public void setRestorePreviousMasterUpgradeWait(boolean enable) {
        getPreferences()
                .putBoolean(RESTORE_PREVIOUS_MASTER_UPGRADE_WAIT_KEY, enable)
                .apply();
    }

    /**
     * The version (bind time) of the device rule this POS was last bound with.
     */
    public void saveRuleVersion(long ruleVersion) {
        getPreferences()
                .putLong(RULE_VERSION_KEY, ruleVersion)
                .apply();
    }

    public void setSupportShortAccount(boolean support) {
        getPreferences()
                .putBoolean(SUPPORT_SHORT_ACCOUNT_KEY, support)
                .apply();
    }

    public boolean isSupportShortAccount() {
        return getPreferences().getBoolean(SUPPORT_SHORT_ACCOUNT_KEY, false);
    }

    public String getLastAccountInfo() {
        // Empty string when nothing is stored; the value is written only by saveLastAccountInfo.
        return getPreferences().getString(LAST_ACCOUNT_INFO_KEY, "");
    }

    protected void saveLastAccountInfo(String info) {
        getPreferences().putString(LAST_ACCOUNT_INFO_KEY, info).apply();
    }

    public void clearLastAccountInfo() {
        getPreferences().remove(LAST_ACCOUNT_INFO_KEY).apply();
    }

    public void clearLastUserInfo() {
        getPreferences().remove(LAST_USER_INFO_KEY).apply();
    }

    public String getLastUserInfo() {
        // Empty string when nothing is stored; the value is written only by saveLastUserInfo.
        return getPreferences().getString(LAST_USER_INFO_KEY, "");
    }

    protected void saveLastUserInfo(String info) {
        getPreferences().putString(LAST_USER_INFO_KEY, info).apply();
    }

    /**
     * 保存限制登录弹窗日期
     *
     * @param bean 保存的限登配置
     */
    public void saveLoginLimitDialogDate(LoginLimitBean bean) {
        // Mutates the caller's bean: its remind time is set to the end of the current day, based
        // on TimeManager2's clock, before it is stored.
        bean.setRemindTime(
                DateUtils.getEndOfDay(DateUtils.getCalendar(TimeManager2.getInstance().now()).getTimeInMillis()));

        getPreferences().putString(LIMITED_LOGIN_DIALOG_DATE_KEY, GsonUtils.toJson(bean)).apply();
    }

    /**
     * 获取上次限制登录日期
     *
     * @return 登录配置
     */
    public LoginLimitBean getLoginLimitBean() {
        // Reads back the JSON written by saveLoginLimitDialogDate, including the end-of-day remind
        // time set there.
        return GsonUtils.fromJson(getPreferences().getString(LIMITED_LOGIN_DIALOG_DATE_KEY, ""), LoginLimitBean.class);
    }

    /**
     * 获取账号密码
     *
     * @param method   登录方式
     * @param userName 账号
     * @return 密码
     */
    public String getPasswordByLoginMethod(LoginMethod method, String userName) {
        // Empty user name or null method short-circuits to an empty string without touching
        // storage.
        if (StringUtils.isEmpty(userName)) {
            return "";
        }

        if (method == null) {
            return "";
        }

        String historyEncryptedPassword = "";
        String clearHistoryPassword = "";

        try {
            // A decryption failure is logged and leaves the history empty, which makes the method
            // return an empty string.
            historyEncryptedPassword = AesCrypto.decrypt(getPreferences().getString(ACCOUNT_PASSWORD_VALIDATION_KEY, ""));
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

        List<AccountVO> accountList = null;

        if (!StringUtils.isEmpty(historyEncryptedPassword)) {
            accountList = GsonUtils.fromJson(historyEncryptedPassword, new TypeToken<List<AccountVO>>() {
            }.getType());
        }

        // No stored or parseable list means there is no saved entry for any account.
        if (accountList == null) {
            return "";
        }

        AccountVO accountReq = new AccountVO();
        accountReq.setUserName(userName);
        accountReq.setLoginMethod(method);

        if (!StringUtils.isEmpty(historyEncryptedPassword)) {

            accountList = GsonUtils.fromJson(historyEncryptedPassword, new TypeToken<List<AccountVO>>() {
            }.getType());

            if (accountList == null) {
                accountList = new ArrayList<>();
            }

            // indexOf relies on AccountVO.equals to match the request built from user name and
            // method against stored entries.
            int index = accountList.indexOf(accountReq);

            if (0 <= index && index < accountList.size()) {

                accountReq = accountList.get(index);
                // The login method is compared again on the matched entry, so a value is returned
                // only when both the user name lookup and the method agree. The returned value is
                // the validation code saved by saveAccountPassword, not the password the user
                // typed.
                if (accountReq.getLoginMethod() == method) {
                    clearHistoryPassword = accountReq.getPassword();
                }
            }
        }

        return clearHistoryPassword;
    }

    /**
     * 删除密码
     *
     * @param account 账号信息
     */
    public void removeAccountPassword(AccountVO account) {
        // A null account, empty user name or null method leaves the stored list unchanged.
        if (account == null) {
            return;
        }

        String userName = account.getUserName();
        LoginMethod method = account.getLoginMethod();

        if (StringUtils.isEmpty(userName)) {
            return;
        }

        if (method == null) {
            return;
        }

        String historyEncryptedPassword = "";

        try {
            historyEncryptedPassword = AesCrypto.decrypt(getPreferences().getString(ACCOUNT_PASSWORD_VALIDATION_KEY, ""));
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

        List<AccountVO> accountList = null;

        if (!StringUtils.isEmpty(historyEncryptedPassword)) {
            accountList = GsonUtils.fromJson(historyEncryptedPassword, new TypeToken<List<AccountVO>>() {
            }.getType());
        }

        // Nothing is rewritten when the list is missing, fails to parse or is empty.
        if (CollectionUtils.isEmpty(accountList)) {
            return;
        }

        // Removal goes through the iterator so the list can be edited while it is traversed; every
        // entry with the same method and user name is dropped, including duplicates.
        Iterator<AccountVO> accountIt = accountList.iterator();

        while (accountIt.hasNext()) {
            AccountVO thisVO = accountIt.next();
            if (thisVO.getLoginMethod() == account.getLoginMethod() &&
                    StringUtils.contentEquals(thisVO.getUserName(), account.getUserName())) {
                accountIt.remove();
            }
        }

        // The whole list is re-serialized and re-encrypted even when nothing matched; if
        // encryption fails the error is logged and the old stored value stays.
        try {
            String historyJson = GsonUtils.toJson(accountList);
            historyJson = AesCrypto.encrypt(historyJson);

            getPreferences().putString(ACCOUNT_PASSWORD_VALIDATION_KEY, historyJson).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }
    }

    /**
     * 保存密码
     *
     * @param reqVO 密码信息
     */
    public void saveAccountPassword(LoginReqTO reqVO) {
        String userName = reqVO.getUserName();
        LoginMethod method = reqVO.getLoginMethod();
        String password = reqVO.getPassword();

        LogHelper.monitor(TAG, "userName " + userName + " loginMethod: " + method);

        // Phone verification-code logins never store anything, since there is no reusable
        // password.
        if (method == LoginMethod.PHONE_VERIFICATION_CODE) {
            return;
        }

        // All three of user name, method and password must be present; otherwise the call is a
        // no-op.
        if (StringUtils.isEmpty(userName) || method == null || StringUtils.isEmpty(password)) {
            return;
        }

        // The value stored is a validation code computed from the user name and password, not the
        // password itself; an empty result aborts the save.
        String encryptedPassword = AccountHelper.computeValidationCode(userName, password);

        if (StringUtils.isEmpty(encryptedPassword)) {
            return;
        }

        AccountVO accountReq = new AccountVO();
        accountReq.setLoginMethod(method);
        accountReq.setPassword(encryptedPassword);
        accountReq.setUserName(userName);

        String historyEncryptedPassword = getPreferences().getString(ACCOUNT_PASSWORD_VALIDATION_KEY, "");

        if (!StringUtils.isEmpty(historyEncryptedPassword)) {
            try {
                // If the stored value cannot be decrypted it is treated as empty, so the history
                // is replaced by a new list holding only this account.
                historyEncryptedPassword = AesCrypto.decrypt(historyEncryptedPassword);
            } catch (Exception e) {
                historyEncryptedPassword = "";
                LogHelper.logError(TAG, e);
            }
        } else {
            historyEncryptedPassword = "";
        }

        List<AccountVO> accountList;

        if (!StringUtils.isEmpty(historyEncryptedPassword)) {

            accountList = GsonUtils.fromJson(historyEncryptedPassword, new TypeToken<List<AccountVO>>() {
            }.getType());

            if (accountList == null) {
                accountList = new ArrayList<>();
            }

            // Moves the account to the front: with stored [X,Y,Z] and Y saved again, Y at index 1
            // is removed and re-added at 0, giving [Y,X,Z] with the new code. Unlike the phone
            // history, this list has no size cap.
            int index = accountList.indexOf(accountReq);

            if (0 <= index && index < accountList.size()) {
                accountList.remove(index);
            }

            accountList.add(0, accountReq);
        } else {
            accountList = new ArrayList<>();
            accountList.add(0, accountReq);
        }

        // Encryption or serialization failure is logged and leaves the previously stored list in
        // place.
        try {
            String historyJson = GsonUtils.toJson(accountList);
            historyJson = AesCrypto.encrypt(historyJson);

            getPreferences().putString(ACCOUNT_PASSWORD_VALIDATION_KEY, historyJson).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }
    }

    /**
     * 清除登录相关的缓存信息
     */
    public void clearLoginCache() {
        // Removes all five keys in one edit, but leaves the encrypted validation list, the service
        // phone, the ad list, the QR code and the flags in place.
        getPreferences()
                .remove(PASSWORD_HISTORY_KEY)
                .remove(LAST_SELECTED_DEVICE_KEY)
                .remove(LAST_ACCOUNT_INFO_KEY)
                .remove(LAST_USER_INFO_KEY)
                .remove(HISTORY_PHONE_NUMBER_LIST_KEY)
                .apply();
    }

    /**
     * 保存订单自动匹配设备配置版本
     *
     * @param time 配置版本
     */
    public void saveDeviceRuleConfigVersion(long time) {
        LogHelper.monitor(TAG, "saveDeviceRuleConfigVersion -> " + time);
        getPreferences().putLong(DEVICE_RULE_CONFIG_VERSION_KEY, time).apply();
    }

    /**
     * 获取设备规则版本号
     */
    public long getDeviceRuleConfigVersion() {
        long version = getPreferences().getLong(DEVICE_RULE_CONFIG_VERSION_KEY, 0L);
        LogHelper.monitor(TAG, "getDeviceRuleConfigVersion -> " + version);
        return version;
    }

    /**
     * 保存上次登录方式
     */
    public void saveUpPermissionLoginType(LoginMethod method) {
        LogHelper.monitor(TAG, "saveUpPermissionLoginType -> " + method);
        // The method must be non-null, since its code is read here; only the int code is stored.
        getPreferences().putInt(LAST_UP_PERMISSION_LOGIN_TYPE_KEY, method.getCode()).apply();
    }

    /**
     * 获取上次登录方式 默认为校验手机验证码登录
     */
    public LoginMethod getUpPermissionLoginType() {
        // When nothing has been saved, the phone verification-code method's code is used as the
        // stored value, so that method is returned by default.
        LoginMethod loginMethod = LoginMethod.getLoginMethod(
                getPreferences().getInt(LAST_UP_PERMISSION_LOGIN_TYPE_KEY, LoginMethod.PHONE_VERIFICATION_CODE.getCode())
        );
        LogHelper.monitor(TAG, "getDeviceRuleConfigVersion -> " + loginMethod);
        return loginMethod;
    }

    public void setShowSettingInitEntrance(boolean show) {
        LogHelper.monitor(TAG, "saveShowSettingInitentrance -> " + show);
        // Shares the account_data store with the rest of this class, so clearLoginCache does not
        // reset this flag.
        getPreferences().putBoolean(SHOW_SETTING_INIT_ENTRANCE_KEY, show).apply();
    }

    public boolean isShowSettingInitEntrance() {
        // Defaults to false when the flag has never been set.
        boolean show = getPreferences().getBoolean(SHOW_SETTING_INIT_ENTRANCE_KEY, false);
        LogHelper.monitor(TAG, "getShowSettingInitentrance -> " + show);
        return show;
    }

}
