/*
 * Static entry point for the passport module. It holds process-wide settings, installs params and
 * theme at initialize, launches the login and sign-up screens, and chooses the server environment.
 * Account and token reads are thin pass-throughs to AccountManager2. fetchAccountInfo runs the
 * token-login request on the io scheduler and delivers on the main thread. Its result flows
 * through AccountResponseCallback or ErrorResponseCallback back into handleAccountInfoResponse or
 * handleAccountInfoError, which store the account and notify the caller. initialize should run
 * before anything that reads ParamsManager, since the other methods get their params from there.
 */
package com.meituan.epassport.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.singleton.ContextSingleton;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.plugins.YodaPlugin;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.User;
import com.meituan.epassport.base.login.EPassportLoginActivity;
import com.meituan.epassport.base.loginandsignup.EPassportLoginOrSignUpActivity;
import com.meituan.epassport.base.network.BgSourcesCallback;
import com.meituan.epassport.base.network.BgSourcesFetcher;
import com.meituan.epassport.base.network.EPassportBaseApiService;
import com.meituan.epassport.base.network.EPassportEnv;
import com.meituan.epassport.base.network.HostConstants;
import com.meituan.epassport.base.network.LogoutCallback;
import com.meituan.epassport.base.network.LogoutRequest2;
import com.meituan.epassport.base.network.ResultCallback;
import com.meituan.epassport.base.network.RetrofitManager2;
import com.meituan.epassport.base.network.TokenRefresher;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NoSecretDataModel;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.theme.ThemeConfig;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.track.TrackHandler;
import com.meituan.epassport.base.utils.AppConfig;

import java.util.List;
import java.util.Map;

public class EPassport {
    /**
     * Application context captured at initialize; null before that, when getContext falls back to
     * ContextSingleton.
     */
    private static Context appContext;
    private static boolean secureMode;
    private static boolean logEnabled;
    private static TrackHandler trackListener;
    /**
     * Stored only for callers to read back; nothing in this class applies it.
     */
    private static int pageFlags;
    private static Uri redirectUri;
    private static boolean debugMode;
    private static String sessionId;

    /**
     * Uses a default theme whose only customisation is the default button background drawable.
     */
    public static void initialize(@NonNull Context context, @NonNull RequiredParams params) {
        ThemeConfig defaultTheme = new ThemeConfig.Builder2(context)
                .setButtonBackground(R.drawable.epassport_default_btn_bg).build();
        initialize(context, defaultTheme, params);
    }

    public static void initialize(@NonNull Context context, @NonNull ThemeConfig themeConfig, @NonNull RequiredParams params) {
        // The log-debug flag from params is copied into AppConfig.secure.
        AppConfig.secure = params.isLogDebug();
        // The application context is kept rather than the caller's, so an activity passed here is
        // not held statically.
        appContext = context.getApplicationContext();
        ThemeManager.current = themeConfig;
        // Replaces any earlier params, and with them any overrides set through the ParamsUpdater.
        ParamsManager.INSTANCE.setParams(params);
        // The language is read from ParamsManager each time getLanguage is called, so later
        // overrides of the language env reach the plugin.
        registerYodaPlugin();
    }

    private static void registerYodaPlugin() {
        PluginManager.getInstance().registerPlugin(new YodaPlugin() {
            @Override
            public String getLanguage() {
                // 在这里配置语言环境
                return ParamsManager.INSTANCE.getRequiredParams().getLanguageEnv();
            }
        });
    }

    public static Context getContext() {
        return (appContext != null) ? appContext : ContextSingleton.getInstance().getApplicationContext();
    }

    public static void setSecureMode(boolean isSecure) {
        secureMode = isSecure;
    }

    public static boolean isSecureMode() {
        return secureMode;
    }


    public static void setTrackListener(TrackHandler trackListener) {
        EPassport.trackListener = trackListener;
    }

    public static TrackHandler getTrackListener() {
        return trackListener;
    }

    public static int getPageFlags() {
        return pageFlags;
    }

    public static void setPageFlags(int pageFlags) {
        EPassport.pageFlags = pageFlags;
    }

    public static Uri getRedirectUri() {
        return redirectUri;
    }

    public static void setRedirectUri(Uri redirectUri) {
        EPassport.redirectUri = redirectUri;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    /**
     * @return 是否处于调试模式
     */
    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 当前时间处于刷新时间和过期时间之间时触发一次token刷新，然后返回当前保存的token。
     */
    public static String getFreshToken() {
        // Times are compared in seconds. For example, with refreshIn 1000 and expireIn 2000, a
        // time of 1500 triggers a refresh and 2500 does not. The bounds are strict, so exactly
        // 1000 does not refresh either.
        long currTime = System.currentTimeMillis() / 1000L;
        if (currTime > AccountManager2.getRefreshIn() && currTime < AccountManager2.getExpireIn()) {
            TokenRefresher.refresh();
        }
        // The stored token is returned whether or not a refresh was started.
        return AccountManager2.getAccessToken();
    }

    public static void startLoginActivity(@NonNull Context context) {
        Intent intent = createIntent(context, EPassportLoginActivity.class, -1);
        context.startActivity(intent);
    }

    public static void startLoginActivityWithFlags(@NonNull Context context, int flags) {
        Intent intent = createIntent(context, EPassportLoginActivity.class, flags);
        context.startActivity(intent);
    }

    /**
     * Sign-up runs on the login-or-sign-up screen: a new number is signed up there.
     */
    public static void startSignUpActivity(@NonNull Context context) {
        Intent intent = createIntent(context, EPassportLoginOrSignUpActivity.class, -1);
        context.startActivity(intent);
    }

    public static void startLoginOrSignUpActivity(@NonNull Context context) {
        Intent intent = createIntent(context, EPassportLoginOrSignUpActivity.class, -1);
        context.startActivity(intent);
    }

    /**
     * -1 means leave the intent's flags untouched; any other value replaces all flags.
     */
    @NonNull
    private static Intent createIntent(@NonNull Context context, Class<? extends Activity> clazz, int flags) {
        Intent intent = new Intent(context, clazz);
        if (flags != -1) {
            intent.setFlags(flags);
        }
        return intent;
    }

    /**
     * The context is not used; the call only hands the callback to LogoutRequest2.logout2.
     */
    public static void setApiListener(@NonNull Context context, @NonNull LogoutCallback logoutCallback) {
        LogoutRequest2.logout2(logoutCallback);
    }

    public static void fetchAccountInfo(Context context, final String accessToken, ResultCallback callback) {
        // An empty token returns without calling back, so callback gets neither onSuccess nor
        // onError.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        // A null context also skips the request without any callback.
        if (context != null) {
            EPassportBaseApiService.getInstance()
                    .noSecretLoginAccountInfo(accessToken)
                    .compose(RxTransformer.responseTransformer())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AccountResponseCallback(accessToken, callback), new ErrorResponseCallback(callback));
        }
    }

    static void handleAccountInfoResponse(final String accessToken,
                                          ResultCallback callback,
                                          EPassportApiResponse<NoSecretDataModel> response) {
        // A missing response or data returns without touching stored state or calling back.
        if (response == null || response.getData() == null) return;

        TokenBaseModel tokenBaseModel = new TokenBaseModel();
        tokenBaseModel.setNeedVerity(response.getData().getNeedVerity());

        // Without a biz account the saved model carries only the needVerity flag.
        NoSecretDataModel.NoSecretAccountInfo info = response.getData().getBizAccount();
        if (info != null) {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setId(info.getId());
            accountInfo.setLogin(info.getLogin());
            accountInfo.setName(info.getName());
            accountInfo.setContact(info.getContact());
            // The account's login phone is stored as the mask mobile.
            accountInfo.setMaskMobile(info.getLoginPhone());

            tokenBaseModel.setBizAcct(accountInfo);
        }

        // The account info is saved before the token, and the callback runs only after both are
        // stored.
        AccountManager2.saveAccountInfo(tokenBaseModel);
        AccountManager2.setAccessToken(accessToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static void handleAccountInfoError(ResultCallback callback, Throwable t) {
        if (callback != null) {
            callback.onError(t);
        }
    }

    public static void fetchBgSources(@NonNull BgSourcesCallback bgSourcesCallback) {
        BgSourcesFetcher.fetchBgSources(bgSourcesCallback);
    }

    /**
     * Returns AccountManager2.getLogin2(), as the code stands.
     */
    public static String getAccessToken() {
        return AccountManager2.getLogin2();
    }

    public static User getCurrentUser() {
        return AccountManager2.buildUser();
    }

    public static Map<String, User> getUserMap() {
        return AccountManager2.getAllRelatedUsers();
    }

    /**
     * Returns the stored contact field.
     */
    public static String getCurrentUid() {
        return AccountManager2.getContact();
    }

    public static String getSavedUsername() {
        return AccountManager2.getName();
    }

    public static List<Integer> getUserIds() {
        return AccountManager2.getBgSources();
    }

    /**
     * Returns the stored mask mobile value.
     */
    public static String getRefreshToken() {
        return AccountManager2.getMaskMobile();
    }

    /**
     * Saving a user is done by switching the current account to it.
     */
    public static void saveUser(User user) {
        AccountManager2.switchAccount(user);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * 设置服务器环境
     *
     * @param env host下标，越界时使用0，为4时使用https
     */
    public static void setServerEnvironment(int env) {
        // Out-of-range indices fall back to 0. For example, env -1 becomes 0, giving http and
        // HOSTS[0]. An in-range env of 4 gives https.
        if (env < 0 || env >= HostConstants.HOSTS.length) {
            env = 0;
        }
        EPassportEnv.INSTANCE.setScheme(env == 4 ? "https" : "http");
        EPassportEnv.INSTANCE.setHost(HostConstants.HOSTS[env]);

        // The verifier is given the same adjusted index so both use one environment.
        YodaVerifier.setYodaNetEnv(env);
    }

    public static void setServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        // A URL without a scheme uses http; one without a host uses HOSTS[1].
        EPassportEnv.INSTANCE.setScheme(TextUtils.isEmpty(uri.getScheme()) ? "http" : uri.getScheme());
        EPassportEnv.INSTANCE.setHost(TextUtils.isEmpty(uri.getHost()) ? HostConstants.HOSTS[1] : uri.getHost());

        // A custom URL always sets the verifier environment to 1, whatever host was given.
        YodaVerifier.setYodaNetEnv(1);
    }

    public static void resumeNetwork() {
        RetrofitManager2.getInstance().resume();
    }

    public static void pauseNetwork() {
        RetrofitManager2.getInstance().pause();
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        EPassport.sessionId = sessionId;
    }
}
