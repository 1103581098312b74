/*
 * Static helpers for the account flow. Most of them read the signed-in state from UserCenter2 and
 * StoreManager when called, either to check that it is complete or to rebuild a UserTO or
 * LoginReqTO for a repeat login. Others decide whether a numeric account counts as short, using a
 * config option, and derive a short hash prefix from a pos and cashier code. requestDeviceInfo
 * builds a one-off service factory aimed at a given address and returns its query. The only state
 * kept here is two plain static flags, and obtainUserTO hands its final check to LoginValidator.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.LsTraceIdInterceptor;
import com.sankuai.ng.common.network.interceptor.SignInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.ConfigVersion;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.account.waiter.net.WebHostHelper;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final public class AccountHelper {

    private static final String TAG = "AccountHelper";

    /**
     * Process-wide flag shared by every caller through the static accessors below, with no
     * synchronization around it.
     */
    private static boolean forceOff = false;

    public static boolean isForceOff() {
        return forceOff;
    }

    public static void setForceOff(boolean forceOff) {
        AccountHelper.forceOff = forceOff;
    }

    private AccountHelper() {
    }

    /**
     * 判断用户信息是否完整
     */
    public static boolean isAccountInfoComplete() {
        // All four values must be set: a zero poiId or deviceId, or an empty merchantNo or
        // poiName, makes the info incomplete.
        int poiId = UserCenter2.getInstance().getPoiId();
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        String poiName = UserCenter2.getInstance().getPoiName();
        int deviceId = UserCenter2.getInstance().getDeviceId();
        return poiId != 0 && !StringUtils.isEmpty(merchantNo) && !StringUtils.isEmpty(poiName) && deviceId != 0;
    }

    /**
     * Both patterns accept digits only and are anchored at both ends: one to four digits, or one
     * to six when the option is on. For example, "12345" matches only the longer pattern.
     */
    private static final Pattern SHORT_ACCOUNT_PATTERN = Pattern.compile("^\\d{1,4}$");
    private static final Pattern LONG_ACCOUNT_PATTERN = Pattern.compile("^\\d{1,6}$");
    /**
     * 判断是否短账号
     *
     * @param account 账号
     */
    public static boolean isShortAccount2(String account) {
        // An empty account is never short, and in that case the config lookup below is skipped.
        if (StringUtils.isEmpty(account)) {
            return false;
        }

        String shortAccount = "short_account_number_config";
        boolean isOpt;

        // The option counts as on only when its value equals "1". Any other value, or an exception
        // from the lookup, keeps the four-digit rule.
        try {
            isOpt = StringUtils.contentEquals(
                    OptConfigManager.getInstance()
                            .queryOptConfig(shortAccount),
                    "1"
            );
        } catch (Exception e) {
            isOpt = false;
            LogHelper.info(TAG, "isShortAccount() -> emisJson convert failed ", e);
        }
        if (isOpt) {
            return LONG_ACCOUNT_PATTERN.matcher(account).matches();
        } else {
            return SHORT_ACCOUNT_PATTERN.matcher(account).matches();
        }

    }

    /**
     * 是否有效的信息 登录入参
     */
    public static boolean isLoginReqComplete(LoginReqTO loginReqTO) {
        if (loginReqTO == null) {
            return false;
        }

        // The first check goes by login method, and WIN_PHONE_VERIFICATION_CODE needs only a
        // token. Later checks go by login type, so getLoginMethod() must be non-null past this
        // point.
        if (loginReqTO.getLoginMethod() == LoginMethod.WIN_PHONE_VERIFICATION_CODE) {
            return !StringUtils.isEmpty(loginReqTO.getToken());
        }

        if (loginReqTO.getLoginMethod().getLoginType() == LoginType.IC_OR_ID) {
            return !StringUtils.isEmpty(loginReqTO.getCardNo());
        }

        if (loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
            return !StringUtils.isEmpty(loginReqTO.getPhone()) && !StringUtils.isEmpty(loginReqTO.getVerifyCode());
        }

        // Any other login type needs merchantNo, userName and password together.
        return !StringUtils.isEmpty(loginReqTO.getMerchantNo()) &&
                !StringUtils.isEmpty(loginReqTO.getUserName()) &&
                !StringUtils.isEmpty(loginReqTO.getPassword());
    }

    private static final String SHORT_ACCOUNT_CONFIG_KEY = "short_account_number_config";
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AccountHelper.enabled = enabled;
    }

    /**
     * 计算验证码
     */
    public static String computeValidationCode(String pos, String cashierCode) {
        // pos and cashierCode are joined with no separator, so ("12","3") and ("1","23") give the
        // same code. An empty string comes back if hashing throws.
        String code = "";

        try {
            code = hashPrefix(pos + cashierCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * md5 签名前截取字符
     */
    private static String hashPrefix(String value) {
        String hash = "";

        try {
            // getBytes() encodes with the platform default charset, so the hash depends on it for
            // non-ASCII input.
            hash = Md5Utils2.md5Hex(value.getBytes());

            if (StringUtils.isEmpty(hash)) {
                return hash;
            }

            // A hash of 10 or more characters is cut to its first 9 characters, and a shorter one
            // is kept whole, so the result never exceeds 9 characters.
            if (hash.length() >= 10) {
                hash = hash.substring(0, 9);
            } else {
                hash = hash.substring(0, hash.length());
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "validation fail", e);
        }

        return hash;
    }

    /**
     * Null info is invalid. Otherwise deviceId and poiId must be non-zero and deviceIp, merchantNo
     * and poiName non-empty, and the first failing check returns false.
     */
    public static boolean isDeviceInfoValid(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (deviceInfo.deviceId == 0) {
            return false;
        }
        if (deviceInfo.poiId == 0) {
            return false;
        }
        if (StringUtils.isEmpty(deviceInfo.deviceIp)) {
            return false;
        }
        if (StringUtils.isEmpty(deviceInfo.merchantNo)) {
            return false;
        }
        if (StringUtils.isEmpty(deviceInfo.poiName)) {
            return false;
        }
        return true;
    }

    /**
     * 请求设备信息
     */
    public static Observable<ApiResponse<DeviceInfoTO>> requestDeviceInfo(boolean masterPos, String ipAddress, int connectTimeout, TimeUnit connectTimeoutUnit) {
        // A new factory and HTTP client are built on each call, so the given address and timeout
        // apply only to this request.
        DefaultServiceFactory serviceFactory = new DefaultServiceFactory(new BaseConfigProvider() {
            @Override
            public Call2.Factory2 getCallFactory() {
                // The same timeout value, in the given unit, is passed for all three timeout
                // arguments of the client.
                return OkHttpCallFactory2.create(HttpClientFactory.createTimedClient(connectTimeout, connectTimeout, connectTimeout, connectTimeoutUnit));
            }

            @Override
            public String getHost() {
                return new HttpUrl.Builder().scheme("http").host(ipAddress).port(3028).build().toString();
            }

            @Override
            public HashMap<String, String> getHeaders() {
                // Headers are rebuilt from UserCenter2 and AppInfo each time this is called, so
                // they follow the current login. "d" is sent only for a non-zero device id,
                // loginToken only when it is non-empty, and every other header always.
                HashMap<String, String> header = new HashMap<>();
                header.put("p", String.valueOf(UserCenter2.getInstance().getPoiId()));
                if (UserCenter2.getInstance().getDeviceId() != 0) {
                    header.put("d", String.valueOf(UserCenter2.getInstance().getDeviceId()));
                }
                header.put("a", String.valueOf(UserCenter2.getInstance().getAccountId()));
                header.put("dt", UserCenter2.getInstance().isMasterPos() ? "1" : "2");
                header.put("v", String.valueOf(AppInfo.versionCode));
                header.put("cv", String.valueOf(ConfigVersion.getCurrentCv()));
                header.put("u", AppInfo.unionId);
                header.put("appCode", String.valueOf(AppInfo.appCode));
                if (!StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken())) {
                    header.put("loginToken", UserCenter2.getInstance().getLoginToken());
                }
                header.put("businessTest", String.valueOf(UserCenter2.getInstance().isUpdated()));
                return header;
            }

            @Override
            public List<Interceptor2> getCustomInterceptors() {
                List<Interceptor2> interceptors = new ArrayList<>();
                // The trace-id interceptor is added ahead of the sign interceptor, and the sign
                // interceptor is given this provider object.
                interceptors.add(new LsTraceIdInterceptor());
                interceptors.add(new SignInterceptor(this));
                return interceptors;
            }

            /**
             * 是否为Debug模式
             */
            @Override
            public boolean isDebug() {
                return AppInfo.debug;
            }

            @Override
            public long getCurrentTime() {
                // Request time comes from TimeManager2 rather than System.currentTimeMillis.
                return TimeManager2.getInstance().now();
            }
        });
        // masterPos goes straight into the query. The Observable is returned as is, so the caller
        // chooses how to subscribe and on which scheduler.
        LsApi service = serviceFactory.getService(LsApi.class);
        return service.queryMasterPos(masterPos);
    }


    /**
     * 通过调度器切换线程执行
     */
    public static void runOnMainThread(Runnable runnable) {
        // A single dummy item exists only to hop onto the com.sankuai.ng.commonutils.ThreadUtils scheduler, so the runnable
        // always runs asynchronously there, never inline. No error consumer is given, so an
        // exception from it goes to RxJava's global error handler.
        Observable.just("").observeOn(com.sankuai.ng.commonutils.ThreadUtils.getScheduler()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String note) throws Exception {
                runnable.run();
            }
        });
    }

    /**
     * 拼接 Web 地址
     */
    public static String buildWebUrl(String path) {
        return WebHostHelper.getCompleteUrl(path);
    }

    /**
     * Rebuilds a UserTO from the current session, with the password looked up in StoreManager by
     * login method and user name, and force always false. It returns null after a monitor log when
     * LoginValidator rejects the object, so callers must handle null.
     */
    public static UserTO obtainUserTO() {
        String userName = UserCenter2.getInstance().getUserName();
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        String password = StoreManager.getInstance().getPasswordByLoginMethod(loginMethod, userName);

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
        userTO.setForce(false);

        if (!LoginValidator.isUserTOValid(userTO)) {
            LogHelper.monitor(TAG, "obtainUserTO: " + userTO);
            return null;
        }

        return userTO;
    }

    /**
     * Rebuilds a LoginReqTO for a repeat login: firstLogin is false and the stored password is
     * marked as already encrypted. It returns null, after a monitor log, when the identity fields
     * or merchantNo are missing.
     */
    public static LoginReqTO obtainLoginReqTO() {
        String userName = UserCenter2.getInstance().getUserName();
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        String password = StoreManager.getInstance().getPasswordByLoginMethod(loginMethod, userName);

        LoginReqTO.Builder loginReqBuilder = LoginReqTO.builder()
                .setUserName(userName)
                .setLoginMethod(loginMethod)
                .setMerchantNo(merchantNo)
                .setFirstLogin(false)
                .setEncryptPassword(true)
                .setPassword(password);

        String encodePwd = StoreManager.getInstance().encryptPassword(userName);
        // rememberPwd is true only when StoreManager yields a non-empty encrypted password for
        // this user name.
        loginReqBuilder.setRememberPwd(!StringUtils.isEmpty(encodePwd));

        // For PHONE_VERIFICATION_CODE the stored user name is copied into phone. userName is
        // already set on the builder in both branches.
        if (loginMethod == LoginMethod.PHONE_VERIFICATION_CODE) {
            loginReqBuilder.setPhone(userName);
        } else {
            loginReqBuilder.setUserName(userName);
        }

        LoginReqTO loginReqTO = loginReqBuilder.build();

        // Checks go by login type rather than method. A phone-code login needs only a phone here,
        // since no verify code is set; any other login needs userName and password. merchantNo is
        // required in every case.
        if (loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
            if (StringUtils.isEmpty(loginReqTO.getPhone())) {
                LogHelper.monitor(TAG, "obtainLoginReqTO: " + loginReqTO);
                return null;
            }
        } else {
            if (StringUtils.isEmpty(loginReqTO.getUserName()) || StringUtils.isEmpty(loginReqTO.getPassword())) {
                LogHelper.monitor(TAG, "obtainLoginReqTO: " + loginReqTO);
                return null;
            }
        }

        if (StringUtils.isEmpty(loginReqTO.getMerchantNo())) {
            LogHelper.monitor(TAG, "obtainLoginReqTO: merchantNo is empty ");
            return null;
        }

        return loginReqTO;
    }
}
