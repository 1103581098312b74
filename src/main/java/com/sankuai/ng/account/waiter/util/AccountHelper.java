/*
 * Collects account-session helpers that read the logged-in state held by UserCenter2 and the saved
 * passwords in AccountStore. isLoggedIn and hasCompleteAccountInfo decide whether a session
 * exists. buildUserTO and buildLoginReqTO turn that same session back into request objects and
 * return null when required fields are empty; buildUserTO delegates its check to LoginValidator.
 * Other members cover the account-number format, short MD5-based codes, the device serial, a
 * vibration cue and the 4G switches. The only mutable state is the static force-offline handler,
 * which setForceOffListener stores and callForceOffListener consumes once.
 */
package com.sankuai.ng.account.waiter.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.regex.Pattern;

public final class AccountHelper {

    private static final String TAG = "AccountHelper";

    /**
     * ConnectedPresenter 的tag
     */
    public static final String CONNECTED_PRESENTER_TAG = "ConnectedPresenter";
    private static final String SHORT_ACCOUNT_CONFIG_KEY = "short_account_number_config";
    private static final Pattern SHORT_ACCOUNT_PATTERN = Pattern.compile("^\\d{1,4}$");
    private static final Pattern LONG_ACCOUNT_PATTERN = Pattern.compile("^\\d{1,6}$");
    /**
     * Holds at most one pending force-offline handler; it is cleared after it runs, so each
     * setForceOffListener call allows a single display.
     */
    private static ForceOffHandler forceOffListener = null;

    /**
     * 被动下线回调
     */
    public static void callForceOffListener(final Context context) {
        // The handler field is read inside the delayed task, 500 ms later on the main thread, so a
        // listener set during that delay is the one that runs.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (forceOffListener != null && context != null) {
                    forceOffListener.show(context);
                    // Clearing after show means repeated force-offline calls run the handler only
                    // once until a new one is set.
                    forceOffListener = null;
                }

            }
        }, 500);

    }

    /**
     * 设置被动下线listener
     */
    public static void setForceOffListener(ForceOffHandler listener) {
        forceOffListener = listener;
    }


    /**
     * 是否已登录（有登录token且账号信息完整）
     */
    public static boolean isLoggedIn() {
        boolean hasCompleteAccountInfo = hasCompleteAccountInfo();
        return !StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken()) && hasCompleteAccountInfo;
    }

    /**
     * 是否拥有完整的账号信息
     */
    public static boolean hasCompleteAccountInfo() {
        int poiId = UserCenter2.getInstance().getPoiId();
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        String poiName = UserCenter2.getInstance().getPoiName();
        int deviceId = UserCenter2.getInstance().getDeviceId();
        // Zero ids and empty strings count as missing; all four values must be present for true.
        return (poiId != 0 && !StringUtils.isEmpty(merchantNo) && !StringUtils.isEmpty(poiName) && deviceId != 0);
    }

    /**
     * 账号是否合法
     */
    public static boolean isAccountNumberValid(String userName) {
        if (StringUtils.isEmpty(userName)) {
            return false;
        }
        boolean isShortNumber = false;
        try {
            // Only the exact config value "1" turns on the wider form; any other value, a null
            // result or a thrown exception leaves the 1–4 digit rule.
            isShortNumber = StringUtils.contentEquals(OptConfigManager.getInstance().queryOptConfig(SHORT_ACCOUNT_CONFIG_KEY), "1");
        } catch (Exception e) {
            LogHelper.info(TAG, "isShortAccount() -> emisJson convert failed ", e);
        }
        // With the config on, 1 to 6 digits pass, so "123456" is accepted; with it off only 1 to 4
        // digits pass, so "12345" is rejected. Letters, spaces or signs never match either
        // pattern.
        if (isShortNumber) {
            return LONG_ACCOUNT_PATTERN.matcher(userName).matches();
        } else {
            return SHORT_ACCOUNT_PATTERN.matcher(userName).matches();
        }
    }

    /**
     * Builds a short code from the MD5 of userName followed directly by password; returns an empty
     * string if hashing fails.
     */
    public static String buildValidationCode(String userName, String password) {
        String userCode = "";
        try {
            userCode = computeDigest(userName + password);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return userCode;
    }

    /**
     * 计算摘要
     */
    private static String computeDigest(String data) {
        String digest = "";
        try {
            digest = Md5Utils2.md5Hex(data.getBytes());
            if (StringUtils.isEmpty(digest)) {
                return digest;
            }
            // An MD5 hex string is 32 characters long, so the result is its first 9 characters;
            // the else branch leaves a string shorter than 10 unchanged.
            if (digest.length() >= 10) {
                digest = digest.substring(0, 9);
            } else {
                digest = digest.substring(0, digest.length());
            }
        } catch (Exception exception) {
            LogHelper.error(TAG, "validation fail", exception);
        }
        return digest;
    }

    /**
     * 校验设备信息是否完整
     */
    public static boolean isDeviceInfoValid(DeviceInfo info) {
        if (info == null) {
            return false;
        }
        if (info.deviceId == 0) {
            return false;
        }
        if (info.poiId == 0) {
            return false;
        }
        if (StringUtils.isEmpty(info.deviceIp)) {
            return false;
        }
        if (StringUtils.isEmpty(info.merchantNo)) {
            return false;
        }
        if (StringUtils.isEmpty(info.poiName)) {
            return false;
        }
        return true;
    }

    /**
     * 获取UID
     */
    public static String getUid() {
        String unionId = AppInfo.unionId;
        if (StringUtils.isEmpty(unionId)) {
            return "";
        }
        String uid = "";
        try {
            uid = Md5Utils2.md5Hex(unionId.getBytes());
            // The 32-character MD5 hex of the union id is cut to its first 12 characters; an empty
            // union id yields "" without hashing.
            if (uid.length() >= 13) {
                uid = uid.substring(0, 12);
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "getUid fail", e);
        }
        return uid;
    }

    /**
     * 获取机器sn号 在debug版本测试sn号
     */
    public static String getDeviceSerial() {
        if (AppInfo.isDebug) {
            // Debug builds let a value saved under "nw_dev_preference_sn" in the default
            // preferences override the hardware serial, which is the fallback when nothing is
            // stored.
            return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).getString("nw_dev_preference_sn", Build.SERIAL);
        }
        return Build.SERIAL;
    }

    /**
     * 震动反馈
     */
    public static void vibrateFeedback() {
        Vibrator vibrator = null;
        try {
            vibrator = (Vibrator) AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            LogHelper.monitor(TAG, "vibrator", e);
        }

        if (vibrator == null) {
            return;
        }

        if (vibrator.hasVibrator()) {
            // Timings in milliseconds alternate off and on: no delay, buzz 20, pause 180, buzz 40,
            // pause 160, giving two short pulses within 400 ms.
            long[] pattern = new long[]{0, 20, 180, 40, 160};

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index -1 plays the pattern once; API 26 and later wrap it in a
                // VibrationEffect, older versions use the array overload.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern, -1);
            }
        }
    }


    /**
     * 打开测试界面
     */
    public static void openDevTestPage(Context context) {
        new com.sankuai.waimai.router.common.ContextPageRequest(context, "/devlop/test").start();
    }

    /**
     * 根据当前登录信息构建UserTO，信息不完整时返回null
     *
     * @return 当前用户的UserTO
     */
    public static UserTO buildUserTO() {
        String userName = UserCenter2.getInstance().getUserName();
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        // The password comes from AccountStore keyed by login method and user name, so it belongs
        // to the current session's credentials.
        String password = AccountStore.getValidatedPassword(loginMethod, userName);

        UserTO userTO = new UserTO();
        userTO.setLogin(UserCenter2.getInstance().getUserName());
        userTO.setToken(UserCenter2.getInstance().getLoginToken());
        userTO.setPassword(password);
        userTO.setMerchantNo(UserCenter2.getInstance().getMerchantNo());
        userTO.setAccountId(UserCenter2.getInstance().getAccountId());
        userTO.setAccountName(UserCenter2.getInstance().getStaffName());
        userTO.setDeviceId(UserCenter2.getInstance().getDeviceId());
        userTO.setPoiId(UserCenter2.getInstance().getPoiId());
        userTO.setPoiName(UserCenter2.getInstance().getPoiName());
        userTO.setUnionId(AppInfo.unionId);
        userTO.setBusinessTest(UserCenter2.getInstance().isUpdated());
        // Marks the object as a forced login, after copying isUpdated into the business-test flag.
        userTO.setForce(true);

        // The incomplete object is logged whole before null is returned, so callers must handle
        // null.
        if (!LoginValidator.isUserTOValid(userTO)) {
            LogHelper.monitor(TAG, "obtainUserTO: " + userTO.toString());
            return null;
        }
        return userTO;
    }

    /**
     * 根据当前登录信息构建登录请求TO，信息不完整时返回null
     *
     * @return 登录请求TO
     */
    public static LoginReqTO buildLoginReqTO() {
        String userName = UserCenter2.getInstance().getUserName();
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        String password = AccountStore.getValidatedPassword(loginMethod, userName);

        LoginReqTO.Builder loginReqTOBuilder = LoginReqTO.builder()
                .setUserName(userName)
                .setLoginMethod(loginMethod)
                .setMerchantNo(merchantNo)
                .setFirstLogin(false)
                .setEncryptPassword(true)
                .setPassword(password);
        // The remember flag reflects whether a raw password is stored, independent of the
        // validated password placed in the request.
        boolean isRemembered = !StringUtils.isEmpty(AccountStore.getPassword(loginMethod, userName));
        loginReqTOBuilder.setRememberPwd(isRemembered);
        // For phone-code login the user name is also copied into the phone field, because validity
        // below is then judged only by the phone.
        if (loginMethod == LoginMethod.PHONE_VERIFICATION_CODE) {
            loginReqTOBuilder.setPhone(userName);
        } else {
            loginReqTOBuilder.setUserName(userName);
        }
        LoginReqTO loginReqTO = loginReqTOBuilder.build();
        // Phone-code requests need only a phone; other methods need user name and password. The
        // merchant number is checked next for both cases.
        boolean isValid = loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE ?
                !StringUtils.isEmpty(loginReqTO.getPhone()) : !(StringUtils.isEmpty(loginReqTO.getUserName())
                || StringUtils.isEmpty(loginReqTO.getPassword()));
        if (!isValid) {
            LogHelper.monitor(TAG, "obtainLoginReqTO: " + loginReqTO.toString());
            return null;
        }
        if (StringUtils.isEmpty(loginReqTO.getMerchantNo())) {
            LogHelper.monitor(TAG, "obtainLoginReqTO: merchantNo is empty ");
            return null;
        }
        return loginReqTO;
    }

    /**
     * 是否强制使用4G（云端horn配置）
     */
    public static boolean isForce4G() {
        return HornConfigCenter.getInstance().businessConfig.isForce4G;
    }

    /**
     * 是否允许切换到4G：云端horn开关与本地开关均打开
     */
    public static boolean shouldSwitchTo4G() {
        boolean isAllowed4G = true;
        try {
            // If reading the remote switch throws, it defaults to allowed, so the local switch
            // from StoreManager alone decides.
            isAllowed4G = HornConfigCenter.getInstance().businessConfig.enable4G;
        } catch (Exception e) {
            LogHelper.error(TAG, "isEnable4G error: ", e);
        }
        return isAllowed4G && StoreManager.getInstance().isEnable4G();
    }

    /**
     * 验证登录请求的有效性
     */
    public static boolean isLoginReqValid(LoginReqTO loginReqTO) {
        // Unlike LoginValidator.isLoginReqValid, the non-phone case here also requires a merchant
        // number; the phone case requires phone and verification code.
        if (loginReqTO != null) {
            if (loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
                return !(StringUtils.isEmpty(loginReqTO.getPhone()) || StringUtils.isEmpty(loginReqTO.getVerifyCode()));
            } else {
                return !(StringUtils.isEmpty(loginReqTO.getMerchantNo())
                        || StringUtils.isEmpty(loginReqTO.getUserName())
                        || StringUtils.isEmpty(loginReqTO.getPassword()));
            }
        }

        return false;
    }

}
