/*
 * Serves as the host app's single entry point to the account features. It holds process-wide
 * settings: the application context, the tracking handler, theme flags, a custom login layout and
 * the network environment. It starts the account screens through intents, and runs login, logout,
 * phone-binding lookup and token refresh as RxJava chains that call the API service on the io
 * scheduler and deliver results on the Android main thread. install stores the context, theme and
 * required params that later calls read through ThemeHolder, ParamsManager and AccountGlobal.
 * Callbacks passed to the launch and login methods are parked in AccountGlobal or PluginCallbacks
 * for the started screens to pick up. Session data lives in UserStore, which getToken reads and
 * may refresh in the background.
 */
package com.meituan.epassport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.AccountParams;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.constants.ParamsManager;
import com.meituan.epassport.base.YodaVerifier;
import com.meituan.epassport.libcore.modules.bindphone.EPassportBindPhoneActivity;
import com.meituan.epassport.base.login.EPassportLoginActivity;
import com.meituan.epassport.libcore.modules.modifysubaccount.EPassportModifySubAccountActivity;
import com.meituan.epassport.base.loginandsignup.EPassportLoginOrSignUpActivity;
import com.meituan.epassport.libcore.modules.registersubaccount.EPassportRegisterSubAccountActivity;
import com.meituan.epassport.libcore.modules.waimaiverify.EPassportWaiMaiVerifyActivity;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.libcore.network.EPassportEnv;
import com.meituan.epassport.modules.addAccount.AddAccountActivity;
import com.meituan.epassport.modules.bindphone.model.BizInfoResult;
import com.meituan.epassport.modules.bindphone.view.BindPhoneActivity;
import com.meituan.epassport.modules.bindphone.view.RebindPhoneActivity;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.base.login.model.LogoutResult;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RefreshToken;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.login.view.LoginActivity;
import com.meituan.epassport.modules.password.view.FindPassWordActivity;
import com.meituan.epassport.modules.password.view.V2FindPasswordActivity;
import com.meituan.epassport.modules.reset.account.ChangeAccountActivity;
import com.meituan.epassport.modules.reset.password.ChangePwdActivity;
import com.meituan.epassport.modules.signup.view.SignUpActivity;
import com.meituan.epassport.network.ApiSubscriber;
import com.meituan.epassport.base.network.HostConstants;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.plugins.callbacks.AccountAddHook;
import com.meituan.epassport.plugins.callbacks.AccountLoginHook;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.plugins.callbacks.SignUpPluginCallback;
import com.meituan.epassport.plugins.callbacks.VerifyUserHook;
import com.meituan.epassport.plugins.datasource.AccountDataSource;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.ThemeHolder;
import com.meituan.epassport.base.EPassportConfig;
import com.meituan.epassport.base.track.TrackHandler;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.Logger;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * EPassportSDK是面向用户的接入层，直接使用EPassportSDK相关API
 */
public class EPassportSDK {

    /**
     * Used as the log tag when the background token refresh fails.
     */
    public final static String TAG = "EPassportSDK";

    // Token刷新的的最小间隔时间，单位：s
    private static final int MIN_INTERVAL = 5;

    /**
     * Holds the one instance that getInstance creates; volatile so a thread that reads a non-null
     * reference outside the lock also sees a fully built object.
     */
    private static volatile EPassportSDK mInstance;

    /**
     * Only stored and returned through setTestTracker and isTestTracker; no other code in this
     * class reads it.
     */
    private boolean isTestTracker;

    /**
     * Private so that getInstance is the only way to obtain an object, which keeps every field
     * below shared across the process.
     */
    private EPassportSDK() {
    }

    /**
     * Double-checked lazy init on the class lock. The field is volatile.
     */
    public static EPassportSDK getInstance() {
        // Lock-free fast path once the instance exists; the second null check inside the lock
        // stops two threads that both passed this check from each creating an instance.
        if (mInstance == null) {
            synchronized (EPassportSDK.class) {
                if (mInstance == null) {
                    mInstance = new EPassportSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * Set to the application context by install, or to whatever setContext receives; the
     * background account clearing in loginInterval and the clearing on logout both use this field,
     * not the caller's context.
     */
    private Context mContext;

    private TrackHandler mTrackAdapter;
    /**
     * Request bodies for account and mobile login are kept as fields so the captcha retry inside
     * ErrorHandler can resend the same map with the captcha keys added; each login call clears its
     * map first, so captcha keys from an earlier attempt are not sent again.
     */
    private Map<String, String> mAccountLoginMap = new HashMap<>();
    private Map<String, String> mMobileLoginMap = new HashMap<>();

    /**
     * 是否显示记住密码
     */
    private boolean isShowKeepPassword = false;

    /**
     * Zero means no custom layout has been set; setAccountLoginLayout and getAccountLoginLayoutId
     * only store and return it.
     */
    @LayoutRes
    private int mAccountLoginLayoutId = 0;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Keeps its own reference for getTrackAdapter and also passes the same handler to
     * EPassportConfig, so both places report through one handler.
     */
    public void setTrackAdapter(TrackHandler trackAdapter) {
        mTrackAdapter = trackAdapter;
        EPassportConfig.setTrackHandler(trackAdapter);
    }

    public TrackHandler getTrackAdapter() {
        return mTrackAdapter;
    }

    public void setTestTracker(boolean isTest) {
        isTestTracker = isTest;
    }

    public boolean isTestTracker() {
        return isTestTracker;
    }

    /**
     * Writes the flag both here and on the current ThemeHolder theme; accountLogin reads this
     * field when the login succeeds, not when it starts, to decide whether to save the login name
     * and the full login info.
     */
    public void showKeepPassword(boolean showKeepPassword) {
        isShowKeepPassword = showKeepPassword;
        ThemeHolder.theme.setShowKeepPassword(isShowKeepPassword);
    }

    public boolean isShowKeepPassword() {
        return isShowKeepPassword;
    }

    @Deprecated
    public void install(@NonNull Context context, @NonNull EPassportTheme theme, @NonNull IRequiredParams requiredParams) {
        // Both EpassportApp and this singleton get the application context rather than the passed
        // one, so a long-lived static does not keep a short-lived Activity.
        EpassportApp.appContext = context.getApplicationContext();
        Logger.debugEnabled = requiredParams.getLogDebug();
        mContext = context.getApplicationContext();
        ThemeHolder.theme = theme;
        ParamsManager.getInstance().setRequiredParams(requiredParams);
        // Runs after the context, debug flag, theme and required params have all been stored.
        EpassportApp.getInstance().init();
    }

    public void install(@NonNull Context context, @NonNull IRequiredParams requiredParams) {
        // Builds a default theme and then calls the three-argument install, so both overloads end
        // with the same setup steps.
        EPassportTheme theme = new EPassportTheme.Builder()
                .setShowLogo(true)
                .setHighlightColor(R.color.epassport_unchecked)
                .setThemeStyle(R.style.AppCompatThemeActionBar)
                .setTitleStringRes(R.string.epassport_free_register)
                .setShowProgress(true)
                .setShowCountdown(true)
                .setDismissOnBack(true)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With this default theme, the back click opens sign-up; signUp starts the
                        // screen only when AccountGlobal already holds account params.
                        EPassportSDK.getInstance().signUp(v.getContext());
                    }
                }).build();
        install(context, theme, requiredParams);
    }

    /**
     * Replaces the required params and the log flag without touching the context or theme, for
     * when those values change after install.
     */
    public void refreshRequiredParams(IRequiredParams requiredParams) {
        Logger.debugEnabled = requiredParams.getLogDebug();
        ParamsManager.getInstance().setRequiredParams(requiredParams);
    }

    @Deprecated
    public void login(@NonNull Context context) {
        // The flags without a caller-given value make the login screen the root of a fresh task,
        // removing the activities already in that task.
        loginInterval(context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
    }

    @Deprecated
    public void login(@NonNull Context context, @NonNull ILoginCallback loginCallback) {
        loginInterval(context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, loginCallback);
    }

    @Deprecated
    public void login(@NonNull Context context, int intentFlag) {
        loginInterval(context, LoginActivity.class, intentFlag, null);
    }

    @Deprecated
    public void login(@NonNull Context context, int intentFlag, @NonNull ILoginCallback loginCallback) {
        loginInterval(context, LoginActivity.class, intentFlag, loginCallback);
    }

    @Deprecated
    public void customLogin(@NonNull Context context, @NonNull Class<? extends FragmentActivity> activityCls, int intentFlag, @NonNull ILoginCallback loginCallback) {
        // Lets the caller choose the activity class; the session clearing and extras are the same
        // as for the built-in LoginActivity.
        loginInterval(context, activityCls, intentFlag, loginCallback);
    }

    @Deprecated
    public void customLogin(@NonNull Context context, @NonNull Class<? extends FragmentActivity> activityCls, int intentFlag) {
        loginInterval(context, activityCls, intentFlag, null);
    }

    @Deprecated
    private void loginInterval(Context context, @NonNull Class<? extends Activity> activityCls, int intentFlag, ILoginCallback loginCallback) {
        // A null callback is skipped, so a callback stored earlier in AccountGlobal stays in
        // place.
        if (loginCallback != null) {
            AccountGlobal.INSTANCE.initLoginCallback(loginCallback);
        }
        // The stored user is cleared on the calling thread before the login screen starts, so the
        // new screen never sees the old session.
        UserStore.clearUser(context);
        // Starts a plain thread that runs the method below and clears saved accounts off the
        // calling thread; the intent is started without waiting for that thread.
        new Thread(EPassportSDK$$Lambda$1.lambdaFactory$(this)).start();
        Intent intent = new Intent(context, activityCls);
        Bundle bundle = new Bundle();
        bundle.putInt("Behavior", 0);
        intent.putExtras(bundle);
        // A flag value of -1 means no extra flags; any other value is added to the flags the
        // intent already has.
        if (intentFlag != -1) {
            intent.addFlags(intentFlag);
        }
        context.startActivity(intent);
    }

    void _lambda$loginInterval$161() {
        // Uses the mContext field, so install or setContext must have run before a deprecated
        // login call.
        AccountDataSource.getInstance().clearAccounts(mContext);
    }

    /**
     * Success handler for bindPhoneV2: the result is stored in AccountGlobal, and the same bind
     * screen opens in both cases. When getBindMobile returns 1 it also receives the stored
     * intercode, phone and the rebind flag; for 0 the intent carries no extras.
     */
    static void _lambda$bindPhoneV2$162(Context context, BizInfoResult result) {
        AccountGlobal.INSTANCE.setBindPhoneData(result);
        int bindMobile = result.getBindMobile();
        Intent intent = new Intent(context, EPassportBindPhoneActivity.class);
        if (bindMobile == 1) {
            intent.putExtra(CountryCodes.INTER_CODE_KEY, result.getIntercode());
            intent.putExtra(CountryCodes.PHONE_KEY, result.getPhone());
            intent.putExtra(CountryCodes.KEY_REBIND, true);
        }
        context.startActivity(intent);
    }

    static void _lambda$bindPhoneV2$163(Context context, Throwable throwable) {
        // Only a ServerException shows its message in a toast; any other error ends the chain with
        // no message shown.
        if (throwable instanceof ServerException) {
            ToastUtils.show(context.getApplicationContext(), ((ServerException) throwable).message);
        }
    }

    @NonNull
    private Intent createIntent(@NonNull Context context, Class<? extends Activity> activityCls, int intentFlag) {
        Intent intent = new Intent(context, activityCls);
        if (intentFlag != -1) {
            intent.setFlags(intentFlag);
        }
        return intent;
    }

    // 登录
    public void startLoginActivity(@NonNull Context context) {
        // Each single-argument launcher passes -1, so the screen starts with no flags set.
        startLoginActivity(context, -1);
    }

    public void startLoginActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, EPassportLoginActivity.class, intentFlag));
    }

    // 注册账号
    public void startRegisterActivity(@NonNull Context context) {
        startRegisterActivity(context, -1);
    }

    public void startRegisterActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, EPassportLoginOrSignUpActivity.class, intentFlag));
    }

    // 注册子账号
    public void startRegisterSubAccActivity(@NonNull Context context) {
        startRegisterSubAccActivity(context, -1);
    }

    public void startRegisterSubAccActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, EPassportRegisterSubAccountActivity.class, intentFlag));
    }

    // 修改子账号
    public void startModifySubAccActivity(@NonNull Context context, String phone) {
        startModifySubAccActivity(context, -1, phone);
    }

    public void startModifySubAccActivity(@NonNull Context context, int intentFlag, String phone) {
        Intent intent = createIntent(context, EPassportModifySubAccountActivity.class, intentFlag);
        // The phone value goes to the screen under the sub-account key and may be null; putExtra
        // accepts that.
        intent.putExtra(CountryCodes.KEY_SUB_ACCOUNT, phone);
        context.startActivity(intent);
    }

    // 修改密码
    public void startModifyPasswordActivity(@NonNull Context context) {
        startModifyPasswordActivity(context, -1);
    }

    public void startModifyPasswordActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, ChangePwdActivity.class, intentFlag));
    }

    // 修改账号
    public void startModifyAccountActivity(@NonNull Context context) {
        startModifyAccountActivity(context, -1);
    }

    public void startModifyAccountActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, ChangeAccountActivity.class, intentFlag));
    }

    // 外卖伙伴 校验外卖账号身份信息
    public void startWaiMaiVerifyActivity(@NonNull Context context) {
        startWaiMaiVerifyActivity(context, -1);
    }

    public void startWaiMaiVerifyActivity(@NonNull Context context, int intentFlag) {
        context.startActivity(createIntent(context, EPassportWaiMaiVerifyActivity.class, intentFlag));
    }

    public void logout(@NonNull Context context, @NonNull ILogoutCallback logoutCallback) {
        // With no stored access token the callback gets the not-logged-in message at once and no
        // request is made.
        if (!TextUtils.isEmpty(UserStore.getAccessToken(context))) {
            ApiServiceHolder.getInstance()
                    .logout()
                    .compose(NetworkSchedulers.unwrapData())
                    .subscribeOn(Schedulers.io())
                    .filter(new Func1<LogoutResult, Boolean>() {
                        @Override
                        public Boolean call(LogoutResult logoutResult) {
                            // filter runs before observeOn, so this check and the account clearing
                            // happen on the io scheduler, as the WorkerThread annotation on
                            // clearAddAccount requires; it always returns true, so it never drops
                            // the result.
                            if (ThemeHolder.theme.isClearAccountOnLogout()) {
                                clearAddAccount(mContext);
                            }
                            return true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<LogoutResult>(context) {
                        @Override
                        protected void onSuccess(LogoutResult result) {
                            // The local session is cleared only after the server confirms the
                            // logout; on failure the user stays stored.
                            UserStore.clearUser(context);
                            logoutCallback.onLogoutSuccess();
                        }

                        @Override
                        protected void onFailure(BizApiException bae) {
                            // getShowMessage is given the generic logout-failed text as the
                            // fallback message.
                            logoutCallback.onLogoutFailure(bae.getShowMessage(ResourceUtils.getString(R.string.epassport_logout_failed)));
                        }
                    });
        } else {
            logoutCallback.onLogoutFailure(ResourceUtils.getString(R.string.epassport_login_unlogin));
        }
    }

    public void signUp(@NonNull Context context) {
        // Without account params in AccountGlobal the call does nothing and reports nothing.
        if (AccountGlobal.INSTANCE.getAccountParams() != null) {
            context.startActivity(new Intent(context, SignUpActivity.class));
        }
    }

    public void signUp(@NonNull Context context, ISignUpCallback iSignUpCallback) {
        // The first non-null sign-up callback wins; later calls keep it until something else
        // clears AccountGlobal's callback.
        if (iSignUpCallback != null && AccountGlobal.INSTANCE.getSignUpCallback() == null) {
            AccountGlobal.INSTANCE.initSignUpCallback(iSignUpCallback);
        }
        signUp(context);
    }

    public void signUp(@NonNull Context context, SignUpPluginCallback signUpPluginCallback) {
        // The plugin callback goes to PluginCallbacks on every call, with no null or prior-value
        // check here, before the same screen starts.
        PluginCallbacks.getInstance().setSignUpCallback(signUpPluginCallback);
        signUp(context);
    }

    public void modifyAccount(@NonNull Context context) {
        context.startActivity(new Intent(context, ChangeAccountActivity.class));
    }

    public void modifyPassword(@NonNull Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    /**
     * 忘记账号
     */
    public void forgetAccount(@NonNull Context context) {
        // Find-password launch types as used here: 1 for account, 2 for account and password, 3
        // for tenant id; the v2 methods pass the same values.
        Intent intent = new Intent(context, FindPassWordActivity.class);
        // 标记启动类型：找回账号
        intent.putExtra("launch_type", 1);
        context.startActivity(intent);
    }

    public void forgetAccount(@NonNull Context context, IForgotCallback iForgotCallback) {
        setForgotCallback(iForgotCallback);
        forgetAccount(context);
    }

    /**
     * 忘记账号和密码
     */
    public void forgetAccAndPwd(@NonNull Context context) {
        Intent intent = new Intent(context, FindPassWordActivity.class);
        // 标记启动类型：找回账号和密码
        intent.putExtra("launch_type", 2);
        context.startActivity(intent);
    }

    public void forgetAccAndPwd(@NonNull Context context, IForgotCallback iForgotCallback) {
        setForgotCallback(iForgotCallback);
        forgetAccAndPwd(context);
    }

    public interface IForgotCallback {
        void onResetPasswordSuccess(FragmentActivity activity);
    }

    public void setForgotCallback(IForgotCallback iForgotCallback) {
        // A null callback is ignored; a non-null one always overwrites the stored one, unlike
        // sign-up and bind-phone, where the first one is kept.
        if (iForgotCallback != null) {
            AccountGlobal.INSTANCE.mIForgotCallback = iForgotCallback;
        }
    }

    public void forgetTenant(@NonNull Context context) {
        Intent intent = new Intent(context, FindPassWordActivity.class);
        // 标记启动类型：找回组织id
        intent.putExtra("launch_type", 3);
        // A FragmentActivity caller starts the screen for result with request code 1, so its
        // onActivityResult gets the outcome; any other context starts it with no result.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    public void v2ForgetAccountAndPassword(@NonNull Context context) {
        // Each v2 wrapper only picks a launch type: 2 here, 1 for account, 3 for tenant; the
        // callback variants store the forgot callback first.
        v2ForgetPassword(context, 2);
    }

    public void v2ForgetAccountAndPassword(@NonNull Context context, IForgotCallback iForgotCallback) {
        setForgotCallback(iForgotCallback);
        v2ForgetPassword(context, 2);
    }

    public void v2ForgetAccount(@NonNull Context context) {
        v2ForgetPassword(context, 1);
    }

    public void v2ForgetAccount(@NonNull Context context, IForgotCallback iForgotCallback) {
        setForgotCallback(iForgotCallback);
        v2ForgetPassword(context, 1);
    }

    public void v2ForgetTenant(@NonNull Context context) {
        v2ForgetPassword(context, 3);
    }

    public void v2ForgetTenant(@NonNull Context context, IForgotCallback iForgotCallback) {
        setForgotCallback(iForgotCallback);
        v2ForgetPassword(context, 3);
    }

    public void v2ForgetPassword(@NonNull Context context, int activityType) {
        Intent intent = new Intent(context, V2FindPasswordActivity.class);
        intent.putExtra("launch_type", activityType);
        // The V2 screen starts only from a FragmentActivity, with request code 100; for any other
        // context the method returns without starting anything.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).startActivityForResult(intent, 100);
        }
    }

    /**
     * 添加账号，未传入hook时使用默认hook
     */
    public void addAccount(@NonNull Context context, AccountAddHook accountAddHook) {
        // A default AccountAddHook is used when none is passed, so the add-account screen always
        // finds a hook registered.
        if (accountAddHook == null) {
            accountAddHook = new AccountAddHook();
        }
        // The hook is registered before the screen starts, so it is already in PluginCallbacks
        // when the screen reads it.
        getInstance().registerEpassportAccountaddHook(accountAddHook);
        context.startActivity(new Intent(context, AddAccountActivity.class));
    }

    /**
     * 新绑定手机入口
     */
    public Subscription bindPhoneV2(@NonNull Context context) {
        // Fetches the current account info on io and runs the two handlers above on the main
        // thread; the returned Subscription lets the caller unsubscribe so neither handler runs
        // after its screen is gone.
        return ApiServiceHolder.getInstance()
                .getCurrentAccountInfo()
                .compose(NetworkSchedulers.unwrapData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EPassportSDK$$Lambda$2.lambdaFactory$(context), EPassportSDK$$Lambda$3.lambdaFactory$(context));
    }

    /**
     * 绑定手机入口(废弃)
     */
    @Deprecated
    public Subscription bindPhone(@NonNull Context context) {
        return ApiServiceHolder.getInstance()
                .getCurrentAccountInfo()
                .compose(NetworkSchedulers.unwrapData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BizInfoResult>(context) {
                    @Override
                    protected void onSuccess(BizInfoResult bizInfoResult) {
                        AccountGlobal.INSTANCE.setBindPhoneData(bizInfoResult);
                        // A value of 1 sends the stored intercode and phone to
                        // RebindPhoneActivity; any other value opens BindPhoneActivity with no
                        // extras.
                        if (bizInfoResult.getBindMobile() == 1) {
                            //绑定过手机号
                            Intent intent = new Intent(context, RebindPhoneActivity.class);
                            intent.putExtra(CountryCodes.INTER_CODE_KEY, bizInfoResult.getIntercode());
                            intent.putExtra(CountryCodes.PHONE_KEY, bizInfoResult.getPhone());
                            context.startActivity(intent);
                        } else {
                            //没绑定过手机号
                            Intent intent = new Intent(context, BindPhoneActivity.class);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFailure(BizApiException bae) {
                    }
                });
    }

    public Subscription bindPhone(@NonNull Context context, IBindPhoneCallback iBindPhoneCallback,
                                  IBackPressedCallback iBackPressedCallback) {
        // Both callbacks follow first-wins: each is stored only if it is non-null and
        // AccountGlobal has none yet, then the deprecated bindPhone runs.
        if (iBindPhoneCallback != null && AccountGlobal.INSTANCE.getBindPhoneCallback() == null) {
            AccountGlobal.INSTANCE.initBindPhoneCallback(iBindPhoneCallback);
        }
        if (iBackPressedCallback != null && AccountGlobal.INSTANCE.getBackPressedCallback() == null) {
            AccountGlobal.INSTANCE.initBackPressedCallback(iBackPressedCallback);
        }
        return bindPhone(context);
    }

    /**
     * 账号密码登录
     */
    public Subscription accountLogin(FragmentActivity activity, AccountLoginInfo accountLoginInfo, ILoginCallback iLoginCallback) {
        // Clearing first removes the login fields and captcha keys left from the previous attempt,
        // since the map is a shared field.
        mAccountLoginMap.clear();
        if (iLoginCallback != null) {
            // The callback is both stored in AccountGlobal for the screens and called directly
            // from the subscriber below.
            AccountGlobal.INSTANCE.initLoginCallback(iLoginCallback);
        }
        return ClearButtonBinder.combine(new Func2<String, String, Observable<BizApiResponse<User>>>() {
            @Override
            public Observable<BizApiResponse<User>> call(String captchaCode, String captchaVToken) {
                // The captcha values are written onto the shared AccountParams before the request
                // is built; AccountGlobal must already hold AccountParams, as it is used without a
                // null check.
                AccountParams params = AccountGlobal.INSTANCE.getAccountParams();
                params.setCaptchaCode(captchaCode);
                params.setCaptchaVToken(captchaVToken);
                // toString turns the login and password values into plain strings; a null value
                // here would throw before any request is sent.
                mAccountLoginMap.put("login", accountLoginInfo.getLogin().toString());
                mAccountLoginMap.put("password", accountLoginInfo.getPassword().toString());
                mAccountLoginMap.put("part_type", "" + accountLoginInfo.getPartType());
                mAccountLoginMap.put("part_key", "" + accountLoginInfo.getPartKey());
                mAccountLoginMap.put("remember_password", "" + accountLoginInfo.getRememberPwd());
                return ApiServiceHolder.getInstance()
                        .loginWithAccount(mAccountLoginMap);
            }
        })
                .compose(NetworkSchedulers.checkResult())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BizApiResponse<User>>>() {
                    @Override
                    public Observable<? extends BizApiResponse<User>> call(Throwable throwable) {
                        // ErrorHandler gets the activity, the value 1 and a retry function; the
                        // retry adds the captcha token and code to the same map, so the second
                        // request carries every first-request field plus the captcha.
                        return ErrorHandler.handle(throwable, activity,
                                1,
                                new Func2<String, String, Observable<BizApiResponse<User>>>() {
                                    @Override
                                    public Observable<BizApiResponse<User>> call(String captchaCode, String captchaVToken) {
                                        mAccountLoginMap.put("captcha_v_token", captchaVToken);
                                        mAccountLoginMap.put("captcha_code", captchaCode);
                                        return ApiServiceHolder.getInstance()
                                                .loginWithAccount(mAccountLoginMap)
                                                .compose(NetworkSchedulers.checkResult())
                                                .subscribeOn(Schedulers.io());
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BizApiResponse<User>>(activity) {
                    @Override
                    protected void onSuccess(BizApiResponse<User> userBizApiResponse) {
                        User user = userBizApiResponse.getData();
                        UserStore.saveUser(activity, user);
                        // Only when keep-password is on are the login name and the full login info
                        // saved; otherwise only the user object is stored.
                        if (isShowKeepPassword) {
                            UserStore.saveLogin(activity, user.getLogin());
                            UserStore.saveAccountLoginInfo(activity, accountLoginInfo);
                        }

                        if (iLoginCallback != null) {
                            iLoginCallback.onLoginSuccess(activity, user);
                        }
                    }

                    @Override
                    protected void onFailure(BizApiException bae) {
                        // Failures from the first request and from the captcha retry both arrive
                        // here as a BizApiException.
                        if (iLoginCallback != null) {
                            iLoginCallback.onLoginFailure(activity, bae);
                        }
                    }
                });
    }

    /**
     * 手机号登录
     */
    public Subscription mobileLogin(FragmentActivity activity, MobileLoginInfo mobileLoginInfo, ILoginCallback iLoginCallback) {
        // Works like accountLogin with the mobile map and sms-code fields; the difference is on
        // success, where the login name is always saved, whatever the keep-password flag says.
        mMobileLoginMap.clear();
        if (iLoginCallback != null) {
            AccountGlobal.INSTANCE.initLoginCallback(iLoginCallback);
        }
        return ClearButtonBinder.combine(new Func2<String, String, Observable<BizApiResponse<User>>>() {
            @Override
            public Observable<BizApiResponse<User>> call(String captchaCode, String captchaVToken) {
                AccountParams accountParams = AccountGlobal.INSTANCE.getAccountParams();
                accountParams.setCaptchaCode(captchaCode);
                accountParams.setCaptchaVToken(captchaVToken);
                // toString on the mobile and sms code values throws if either is null, before any
                // request is built.
                mMobileLoginMap.put("mobile", mobileLoginInfo.getMobile().toString());
                mMobileLoginMap.put("sms_code", mobileLoginInfo.getSmsCode().toString());
                mMobileLoginMap.put("intercode", "" + mobileLoginInfo.getInterCode());
                mMobileLoginMap.put("part_type", "" + mobileLoginInfo.getPartType());
                return ApiServiceHolder.getInstance()
                        .loginWithMobile(mMobileLoginMap);
            }
        })
                .compose(NetworkSchedulers.checkResult())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BizApiResponse<User>>>() {
                    @Override
                    public Observable<? extends BizApiResponse<User>> call(Throwable throwable) {
                        return ErrorHandler.handle(throwable, activity,
                                1,
                                new Func2<String, String, Observable<BizApiResponse<User>>>() {
                                    @Override
                                    public Observable<BizApiResponse<User>> call(String captchaCode, String captchaVToken) {
                                        mMobileLoginMap.put("captcha_v_token", captchaVToken);
                                        mMobileLoginMap.put("captcha_code", captchaCode);
                                        return ApiServiceHolder.getInstance()
                                                .loginWithMobile(mMobileLoginMap)
                                                .compose(NetworkSchedulers.checkResult())
                                                .subscribeOn(Schedulers.io());
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BizApiResponse<User>>(activity) {
                    @Override
                    protected void onSuccess(BizApiResponse<User> userBizApiResponse) {
                        User user = userBizApiResponse.getData();
                        UserStore.saveUser(activity, user);
                        // Saved on every successful mobile login, not only when keep-password is
                        // on.
                        UserStore.saveLogin(activity, user.getLogin());
                        if (iLoginCallback != null) {
                            iLoginCallback.onLoginSuccess(activity, user);
                        }
                    }

                    @Override
                    protected void onFailure(BizApiException bae) {
                        if (iLoginCallback != null) {
                            iLoginCallback.onLoginFailure(activity, bae);
                        }
                    }
                });
    }

    public User getUser(@NonNull Context context) {
        return UserStore.getUser(context);
    }

    public String getToken(@NonNull Context context) {
        // 处于刷新时间窗口内时异步刷新token
        long curTime = System.currentTimeMillis() / 1000L;
        // Times are in seconds. For example, with refresh-after 1000 and expire 2000, a call at
        // 1500 starts a refresh, while calls at 1000, 2000 or 2500 do not, because both
        // comparisons are strict.
        if (curTime > UserStore.getRefreshAfterTime(context) && curTime < UserStore.getExpireTime(context)) {
            // 刷新token
            asyncRefreshToken(context);
        }
        // The refresh is asynchronous, so this call returns the token stored before it; the
        // refreshed token shows up in later calls once it is saved.
        return UserStore.getAccessToken(context);
    }

    // 同步刷新Token
    private RefreshToken syncRefreshToken(Context context) {
        // The fallback token is built before the request and holds the current access token with
        // the error flag set; every error and an empty result return it, so the caller always gets
        // a token object.
        final RefreshToken defaultErrorToken = generateDefaultErrorToken(context);
        return ClearButtonBinder.combine(new Func2<String, String, Observable<BizApiResponse<RefreshToken>>>() {
            @Override
            public Observable<BizApiResponse<RefreshToken>> call(String captchaCode, String captchaVToken) {
                AccountParams accountParams = AccountGlobal.INSTANCE.getAccountParams();
                accountParams.setCaptchaCode(captchaCode);
                accountParams.setCaptchaVToken(captchaVToken);
                // A new map per call, unlike the login maps, so no fields carry over between
                // refreshes.
                Map<String, String> param = new HashMap<>();
                param.put("access_token", UserStore.getAccessToken(context));
                param.put("refresh_token", UserStore.getRefreshToken(context));
                return ApiServiceHolder.getInstance()
                        .refreshToken(param);
            }
        })
                .compose(NetworkSchedulers.unwrapData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .onErrorReturn(new Func1<Throwable, RefreshToken>() {
                    @Override
                    public RefreshToken call(Throwable throwable) {
                        return defaultErrorToken;
                    }
                })
                .toBlocking()
                .firstOrDefault(defaultErrorToken);
    }

    // 生成默认的token
    private RefreshToken generateDefaultErrorToken(Context context) {
        final RefreshToken defaultErrorToken = new RefreshToken();
        // The error flag is what tells the caller that this object is the fallback and not a
        // server response.
        defaultErrorToken.setErrorReturn(true);
        defaultErrorToken.setAccessToken(UserStore.getAccessToken(context));
        return defaultErrorToken;
    }

    /**
     * Guards the read and write of lastRefreshTime together, so two threads calling getToken at
     * the same moment cannot both pass the interval check.
     */
    private final Object lock = new Object();
    /**
     * Shared by all instances. Zero means no refresh is recorded as started; it is set when a
     * refresh starts and reset to 0 when it succeeds or fails.
     */
    private static volatile int lastRefreshTime = 0; // 上次刷新的起始时间点，单位:s

    // 异步刷新TOKEN
    private void asyncRefreshToken(Context context) {
        // Without both an access token and a refresh token no request is made and lastRefreshTime
        // is left unchanged.
        if (TextUtils.isEmpty(UserStore.getAccessToken(context))) {
            return;
        }
        if (TextUtils.isEmpty(UserStore.getRefreshToken(context))) {
            return;
        }

        int curTime = (int) (System.currentTimeMillis() / 1000L);
        synchronized (lock) {
            // Limits how often a refresh can start while one is running. For example, one started
            // at 100 makes a call at 103 return (3 < 5), but a call at 106 starts another even if
            // the first has not finished; once either request ends, the reset to 0 lets the next
            // call start at once.
            if (lastRefreshTime != 0 && curTime - lastRefreshTime < MIN_INTERVAL) {
                return;
            }
            lastRefreshTime = curTime;
        }
        // The Subscription is not kept, so callers cannot cancel a refresh once it has started.
        ClearButtonBinder.combine(new Func2<String, String, Observable<BizApiResponse<RefreshToken>>>() {
            @Override
            public Observable<BizApiResponse<RefreshToken>> call(String captchaCode, String captchaVToken) {
                AccountParams accountParams = AccountGlobal.INSTANCE.getAccountParams();
                accountParams.setCaptchaCode(captchaCode);
                accountParams.setCaptchaVToken(captchaVToken);
                Map<String, String> param = new HashMap<>();
                param.put("access_token", UserStore.getAccessToken(context));
                param.put("refresh_token", UserStore.getRefreshToken(context));
                return ApiServiceHolder.getInstance()
                        .refreshToken(param);
            }
        })
                .compose(NetworkSchedulers.unwrapData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RefreshToken>(context) {
                    @Override
                    protected void onSuccess(RefreshToken refreshToken) {
                        // The new token set is stored, and the next getToken call reads it from
                        // UserStore.
                        UserStore.saveRefreshToken(context, refreshToken);
                        lastRefreshTime = 0;
                    }

                    @Override
                    protected void onFailure(BizApiException bae) {
                        Logger.e(TAG, "asyncRefreshToken fail,exception=" + bae.getShowMessage());
                        lastRefreshTime = 0;
                    }
                });
    }

    public String getLogin(@NonNull Context context) {
        return UserStore.getLogin(context);
    }

    /**
     * 是否是弱密码
     */
    public int isWeakPassword(@NonNull Context context) {
        return UserStore.getWeakPasswordFlag(context);
    }

    public void clearUser(@NonNull Context context) {
        UserStore.clearUser(context);
    }

    /**
     * 切换测试环境
     *
     * @param isOn 是否开启
     */
    public void setBetaEnv(boolean isOn) {
        // Sets the host, scheme and YodaVerifier index together: beta uses http and index 0,
        // otherwise https and the last index of HostConstants.HOSTS.
        EPassportEnv.INSTANCE.setHost(isOn ? "login-beta.example" : "login.example");
        EPassportEnv.INSTANCE.setScheme(isOn ? "http" : "https");
        YodaVerifier.setYodaNetEnv(isOn ? 0 : HostConstants.HOSTS.length - 1);
    }

    /**
     * 设置自定义账号登录Layout
     */
    public void setAccountLoginLayout(@LayoutRes int layoutId) {
        // Only stored; 0 leaves the default layout in use.
        mAccountLoginLayoutId = layoutId;
    }

    /**
     * 获取自定义账号登录Layout
     */
    @LayoutRes
    public int getAccountLoginLayoutId() {
        return mAccountLoginLayoutId;
    }

    public void setLoginCallback(ILoginCallback loginCallback) {
        // A null callback is ignored, so the one already in AccountGlobal stays.
        if (loginCallback != null) {
            AccountGlobal.INSTANCE.initLoginCallback(loginCallback);
        }
    }

    /**
     * 设置是否显示输入组织ID
     */
    public void showTenantInput(boolean show) {
        // Changes the current ThemeHolder theme in place, so screens created afterwards read the
        // new value.
        ThemeHolder.theme.setShowTenantInput(show);
    }

    /**
     * 主动绑定租户ID
     */
    public void bindTenantId(Context context) {
        UserStore.bindTenantId(context);
    }

    /**
     * 主动解绑租户ID
     */
    public void unbindTenantId(Context context) {
        UserStore.unbindTenantId(context);
    }

    public void registerEpassportAccountLoginHook(AccountLoginHook epassportLoginHook) {
        PluginCallbacks.getInstance().registerAccountLoginHook(epassportLoginHook);
    }

    public void unregisterEpassportAccountLoginHook() {
        PluginCallbacks.getInstance().unregisterAccountLoginHook();
    }

    public void registerEpassportAccountaddHook(AccountAddHook accountAddHook) {
        PluginCallbacks.getInstance().registerAccountAddHook(accountAddHook);
    }

    public void registerEpassportVerifyUserHook(VerifyUserHook accountVerifyUserHook) {
        PluginCallbacks.getInstance().registerVerifyUserHook(accountVerifyUserHook);
    }

    public void unregisterEpassportVerifyUserHook(VerifyUserHook accountVerifyUserHook) {
        PluginCallbacks.getInstance().unregisterVerifyUserHook();
    }


    /**
     * 清空账户
     */
    @WorkerThread
    public boolean clearAddAccount(Context context) {
        // Returns whatever AccountDataSource reports for the clearing; the WorkerThread annotation
        // means it must not be called on the main thread, which is why logout and loginInterval
        // call it off that thread.
        return AccountDataSource.getInstance().clearAccounts(context);
    }

    /**
     * 获取所有的账户信息
     */
    @WorkerThread
    public List<User> getAllUsers(Context context) {
        return AccountDataSource.getInstance().getAllUsers();
    }

    /**
     * 修改账户的用户名
     */
    public boolean changeUserName(Context context, User user) {
        // Passes the user straight to AccountDataSource and returns its result; the context
        // argument is not used.
        return AccountDataSource.getInstance().changeUserName(user);
    }

    public void setEnv(int env) {
        // Out-of-range values fall back to index 0; for example -1 or HOSTS.length both select
        // HOSTS[0] with http and YodaVerifier index 0.
        if (env < 0 || env >= HostConstants.HOSTS.length) {
            env = 0;
        }
        // Only index 4 gets https; every other index, including the fallback 0, uses http.
        EPassportEnv.INSTANCE.setScheme(env == 4 ? "https" : "http");
        EPassportEnv.INSTANCE.setHost(HostConstants.HOSTS[env]);
        YodaVerifier.setYodaNetEnv(env);
    }

    public void disableShark() {
        // Switches a static setting on ApiServiceHolder, so it affects every request made
        // afterwards, not just this instance.
        ApiServiceHolder.disableShark();
    }

    public void enableShark() {
        ApiServiceHolder.enableShark();
    }

    /**
     * Supplied by the host to install and refreshRequiredParams; this class reads getLogDebug
     * itself, and ParamsManager keeps the object for the other getters. getUUID and getFingerPrint
     * may throw IOException to their callers.
     */
    public interface IRequiredParams {
        String getAppKey();

        String getAppSecret();

        // 外卖伙伴的分配的appKey
        String getSubBrandWaimaiAppKey();

        // 外卖伙伴的分配的appSecret
        String getSubBrandWaimaiAppSecret();

        String getUUID()
                throws IOException;

        String getAppVersion();

        String getBizServicePhone();

        String getLanguageEnv();

        int getBgSource();

        boolean getLogDebug();

        String getFingerPrint()
                throws IOException;

        int getPartType();

        String getInterCodeEnv();
    }

    public interface LoginBtnClickListener {
        void onMobileLoginClick(MobileLoginInfo mobileLoginInfo);

        void onAccountLoginClick(AccountLoginInfo accountLoginInfo);
    }

    /**
     * accountLogin and mobileLogin call it directly with the activity they were given; when
     * non-null it is also stored in AccountGlobal for the login screens.
     */
    public interface ILoginCallback {
        void onLoginSuccess(FragmentActivity activity, User user);

        void onLoginFailure(FragmentActivity activity, BizApiException bae);
    }

    /**
     * logout calls exactly one of these on the main thread: success after the local session is
     * cleared, failure with a message ready to show.
     */
    public interface ILogoutCallback {
        void onLogoutSuccess();

        void onLogoutFailure(String errMsg);
    }

    /**
     * Stored by signUp only when no sign-up callback is already held.
     */
    public interface ISignUpCallback {
        void onSignUpSuccess(FragmentActivity activity, User user);

        void onSignUpFailure(FragmentActivity activity, Throwable e);
    }

    /**
     * Stored, together with IBackPressedCallback, by the three-argument bindPhone, again only when
     * none is held yet.
     */
    public interface IBindPhoneCallback {
        void onBindPhoneSuccess(FragmentActivity activity, BizInfoResult biz, String phone);

        void onBindPhoneFailure(FragmentActivity activity, Throwable e);
    }

    public interface IBackPressedCallback {
        void onBackPressed(FragmentActivity activity, BizInfoResult biz);
    }
}
