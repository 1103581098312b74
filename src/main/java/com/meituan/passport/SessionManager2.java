/*
 * Holds the signed-in user in memory and keeps it in step with UserCenter, persisted SSO storage
 * and event subscribers. init loads the user and, if the token is stale, posts a refresh;
 * refreshToken fetches a token parameter, requests a new token and routes the result to
 * updateToken, persistInitialToken or a bare login event. Error results, empty tokens and new
 * tokens each lead to an emission on loginSubject, and logout, KNB login and token updates also
 * notify AccountEventNotifier. The static context and UserCenter are filled in by getInstance, so
 * the other methods rely on getInstance having run first.
 */
package com.meituan.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dianping.titans.utils.StorageUtil;
import com.google.gson.Gson;
import com.meituan.android.singleton.ContextSingleton;
import com.meituan.passport.api.AccountApi;
import com.meituan.passport.api.AccountApiFactory;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.exception.skyeyemonitor.SkyeyeModuleFactory;
import com.meituan.passport.exception.skyeyemonitor.module.LogoutReporter;
import com.meituan.passport.pojo.LogoutInfo;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.request.CredentialBaseRequest;
import com.meituan.passport.plugins.PluginManager2;
import com.meituan.passport.service.ServiceInitializer;
import com.meituan.passport.sso.SSOSharePrefrenceHelper;
import com.meituan.passport.utils.AccountEventNotifier;
import com.meituan.passport.utils.LoganManager;
import com.meituan.passport.utils.LoginStateUtils;
import com.meituan.passport.utils.LoginStatusManager;
import com.meituan.passport.utils.SubscriberUtils;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.HashMap;

import rx.subjects.PublishSubject;

public final class SessionManager2 {
    private static SessionManager2 instance;
    private static UserCenter userCenter;
    private static Context appContext;

    /**
     * Volatile so that a user replaced on one thread is seen at once by readers on other threads,
     * such as the main thread that runs the refresh task.
     */
    volatile User user;
    /**
     * Items here carry no data, since every emission is null, so subscribers can react only to the
     * fact that one arrived.
     */
    PublishSubject<Object> loginSubject = PublishSubject.create();
    /**
     * Created lazily by refreshToken and stays null until the first attempt there to create it
     * succeeds.
     */
    AccountApi accountApi;

    private SessionManager2() {}

    /**
     * Synchronized so that concurrent first calls share one instance; the dependencies are checked
     * on every call, not only on the first.
     */
    public static synchronized SessionManager2 getInstance()
    {
        if (instance == null)
        {
            instance = new SessionManager2();
        }

        initDependencies();

        return instance;
    }

    /**
     * Each field is filled only while it is null, so repeated calls are cheap and the first
     * context obtained is kept.
     */
    private static void initDependencies()
    {
        if (appContext == null)
        {
            appContext = ContextSingleton.getInstance();
        }

        if (userCenter == null)
        {
            userCenter = UserCenter.getInstance(appContext);
        }
    }

    /**
     * Reads the token, logout type and logout info from the intent's extras, reports and
     * broadcasts the logout, then clears the stored login state, the pending login callback and
     * the logged-in flag. A missing type extra defaults to 0x4e20, which reportLogout files as an
     * abnormal logout.
     */
    void logout(Intent intent)
    {
        logLogoutEvent();
        String accessToken = intent.getStringExtra("extra_token");
        int type = intent.getIntExtra("extra_type", 0x4e20);
        LogoutInfo logoutInfo = intent.getParcelableExtra("extra_logout_info");
        reportLogout(type, logoutInfo);
        AccountEventNotifier.onLogout(accessToken, type, logoutInfo);
        LoginStateUtils.clear(appContext);
        LoginStateUtils.setLoginResultCallback((LoginActivity.LoginResultCallback) null);
        LoginStatusManager.getInstance().setLoginState(false);
    }

    /**
     * Service set-up runs on a background executor while the user is loaded synchronously, so init
     * returns without waiting for the monitor or the services.
     */
    void init()
    {
        JarvisExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run()
            {
                ExceptionMonitor.init(appContext);
                ServiceInitializer.getInstance().init(appContext);
            }
        });
        // With no stored user there is no token to refresh, so init stops here.
        user = userCenter.getUser();
        if(user == null) {
            LoganManager.w("UserCenterImpl.userInit", "user init: user is null","return");
            return;
        }
        LoganManager.w("UserCenterImpl.userInit", "user init: user isn't null","user init continues");
        // 2592000000L ms = 30 days
        if(System.currentTimeMillis() - SSOSharePrefrenceHelper.getLastUpdateTime(appContext) >= 2592000000L)
        {
            // Example: a stored last update time of 0 makes the difference equal to the whole
            // current epoch time, far past the threshold, so a refresh is posted. Posting to the
            // main looper rather than calling refreshToken inline means the refresh runs later, on
            // the main thread.
            LoganManager.w("UserCenterImpl.userInit", "token hasn't been updated for more than 30 days","needs updating");
            (new Handler(Looper.getMainLooper())).post(RefreshTokenTask.create(this));
        } else
        {
            LoganManager.w("UserCenterImpl.userInit", "token's updated for less than 30 days","needs no updating");
        }
    }

    /**
     * Reads user JSON from KNB storage under Channel.Account.SetUserInfo and, if it parses, makes
     * it the current user and reports the login.
     */
    void onKnbLoginSuccess() {
        String s = StorageUtil.getValue(appContext, "Channel.Account.SetUserInfo");

        LoganManager.w("UserCenterImpl.doKNBLoginSuccess", "the user information is: ", maskSecret(s));
        // An empty or missing value leaves the current user untouched.
        if (TextUtils.isEmpty(s)) {
            return;
        }

        try {
            // Malformed JSON clears the in-memory user instead of keeping the old one, and then
            // only the null-user log line runs.
            user = (new Gson()).fromJson(s, User.class);
        } catch (Exception e) {
            user = null;
        }
        if (user != null) {
            LoganManager.w("UserCenterImpl.doKNBLoginSuccess", "the user is: ", String.valueOf(user.id));
            // The values 200 and 2 are passed as they are; updateToken passes 1 to onUserChanged
            // instead.
            userCenter.loginSuccess(user, 200);
            AccountEventNotifier.onUserChanged(appContext, user, 2);
        } else {
            LoganManager.w("UserCenterImpl.doKNBLoginSuccess", "the user is: ", null);
        }
    }

    /**
     * Gives up silently if the API client cannot be built or the token parameter plugin cannot be
     * fetched. Otherwise it builds the pipeline below and returns without waiting for the result.
     */
    final void  refreshToken()
    {
        if(accountApi == null)
        {
            try
            {
                accountApi = AccountApiFactory.getInstance().create();
            }
            catch(Exception ignored) {
                return;

            }
        }

        try
        {
            // Called only to see whether fetching the plugin throws; the returned plugin is
            // fetched again below.
            PluginManager2.getInstance().getTokenParamPlugin();
        }
        catch(Exception ignored) {
            return;
        }

        LoganManager.w("UserCenterImpl.refreshToken", (new StringBuilder()).append("current token is : ").append(maskSecret(user.token)).toString(), "start to refresh");
        CredentialBaseRequest credentialBaseRequest = new CredentialBaseRequest();
        // materialize turns the result and any error into Notification items, so a failed request
        // no longer ends the stream with an error. share lets the branches below subscribe to one
        // upstream request instead of each starting its own.
        rx.Observable subscribe =
        PluginManager2.getInstance().getTokenParamPlugin().getTokenParam().flatMap(RequestTokenFunc.create(this, credentialBaseRequest)).materialize().share();


        // Only error notifications reach this branch, which emits on loginSubject so that
        // subscribers still hear back when the refresh fails.
        rx.Observable notification = subscribe.filter(NotificationValueFunc.getInstance());
        notification.subscribe(SubscriberUtils.create(EmitLoginEventAction.create(this)));
        // Only items passing NotificationSuccessFilter, those whose value is non-null, go on to the
        // token steps.
        rx.Observable success = subscribe.filter(NotificationSuccessFilter.getInstance());

        // The chain unwraps the value, pulls the Result's token, then keeps it only if a user is
        // still signed in at that moment.
        rx.Observable content = success.map(NotificationContentFunc.getInstance());
        rx.Observable token = content.map(ExtractTokenFunc.getInstance());
        rx.Observable hasUser = token.filter(HasUserFunc.create(this));

        // A non-empty token replaces the user's token; an empty one goes to the next line, where
        // the current token may be persisted as the initial one.
        hasUser.filter(NonEmptyStringFunc.getInstance()).subscribe(SubscriberUtils.create(UpdateTokenAction.create(this)));

        hasUser.filter(EmptyTokenFilter.getInstance()).subscribe(SubscriberUtils.create(PersistInitialTokenAction.create(this)));
    }

    /**
     * Applies a new token to the in-memory user, saves it through SSOSharePrefrenceHelper,
     * publishes an update LoginEvent on UserCenter, emits on loginSubject and passes 1 to
     * onUserChanged. Without a user it only logs and returns.
     */
    final void updateToken(String s) {
        if (user == null) {
            LoganManager.w("UserCenterImpl.updateToken", "user is null", "return");
            return;
        }
        user.token = s;
        LoganManager.w("UserCenterImpl.updateToken", "token updates successfully, the new token is : ", maskSecret(s));
        LoganManager.w("UserCenterImpl.updateToken", "token updates successfully, UserCenter token is : ", UserCenter.getInstance(appContext).getUser() == null ? "" : maskSecret(UserCenter.getInstance(appContext).getUser().token));
        SSOSharePrefrenceHelper.updateToken(appContext, user);
        UserCenter.LoginEvent loginevent = new UserCenter.LoginEvent(UserCenter.LoginEventType.update, user);
        userCenter.eventPublishSubject.onNext(loginevent);
        loginSubject.onNext(null);
        AccountEventNotifier.onUserChanged(appContext, user, 1);
    }

    /**
     * Writes the current token and user id to persistence only when there is no update time and no
     * persisted data yet; the login event is emitted either way.
     */
    final void persistInitialToken() {
        if (SSOSharePrefrenceHelper.getLastUpdateTime(appContext) == 0L && SSOSharePrefrenceHelper.getFromPersistence(appContext) == null) {
            SSOSharePrefrenceHelper.writeToPersistence(appContext, user.token, user.id);
        }
        loginSubject.onNext(null);
    }
    
    private void logLogoutEvent() {
        ExceptionMonitor.getInstance().record("logout", (new StringBuilder()).append("").append(userCenter.getUserId()).toString());
    }
    
    /**
     * 0x2710 is reported as a normal logout, and 0x4e20 as an abnormal one with a map holding the
     * type and the logout info text; any other type reports nothing.
     */
    private void reportLogout(int i, LogoutInfo logoutinfo) {
        if (i == 0x2710) {
            ((LogoutReporter) SkyeyeModuleFactory.getInstance().getModule("passport_logout")).reportLogoutNormal();
        } else if (i == 0x4e20) {
            HashMap hashmap = new HashMap();
            hashmap.put("type", Integer.valueOf(0x4e20));
            String s;
            if (logoutinfo != null)
                s = logoutinfo.toString();
            else
                s = "logoutInfo is null";
            hashmap.put("extra_logout_info", s);
            ((LogoutReporter) SkyeyeModuleFactory.getInstance().getModule("passport_logout")).reportLogoutAbnormal(hashmap);
        }
    }

    // Keeps tokens and user data out of the logs
    private static String maskSecret(String value) {
        // Null or empty values are returned unchanged, so the log still shows whether a value was
        // present; anything else becomes the same fixed mask.
        return TextUtils.isEmpty(value) ? value : "***";
    }

}
