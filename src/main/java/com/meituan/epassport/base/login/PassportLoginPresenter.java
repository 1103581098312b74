/*
 * Runs the login and code-sending requests for a login screen. Each login or send entry point
 * first checks the host activity and records whether a weixin binding should follow. It then
 * builds a post map from AccountInfoNew, MobileInfoNew or SmsInfo and hands it to a request
 * method. The request methods run the API call on an IO thread, switch to the main thread, let
 * Func1 helpers replace errors (some of them call back into the package-level resolve methods),
 * filter the results and report to LoginView. After a successful login with thirdPartyLogin set, a
 * second request binds the weixin code to the new access token. All subscriptions share one
 * CompositeSubscription, which onCancel2 clears.
 */
package com.meituan.epassport.base.login;

import android.text.TextUtils;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.login.model.AccountInfoNew;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.login.model.SmsInfo;
import com.meituan.epassport.base.network.EPassportBaseApiService;
import com.meituan.epassport.base.network.IEpassportBaseApi;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.base.rx.TokenExpiry;
import com.meituan.epassport.base.sso.SsoErrorHandler;
import com.meituan.epassport.base.thirdparty.ThirdPartyManager2;
import com.meituan.epassport.base.thirdparty.ThirdPartyService;
import com.meituan.epassport.base.thirdparty.WeixinAppIdProvider;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.util.HashMap;
import java.util.Map;

public class PassportLoginPresenter implements LoginPresenter {
    /**
     * Holds every request subscription, including the follow-up weixin binding, so onCancel2 can
     * stop them together. Once a CompositeSubscription is unsubscribed, anything added to it later
     * is unsubscribed at once, so requests started after onCancel2 are cut off as soon as they are
     * added.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final LoginView loginView;
    private final IEpassportBaseApi api;
    private final ThirdPartyService thirdPartyApi;
    /**
     * Set by each login entry point before its request and read in onNext when the response
     * arrives. It therefore reflects the most recent entry point called, not necessarily the
     * request being answered. When true, a successful login also calls requestThirdPartyLogin.
     */
    private boolean thirdPartyLogin;
    /**
     * Set only where a weixin code is passed in and never reset in this class. It is read by
     * requestThirdPartyLogin and by the mobile-switch branch of requestMobileLogin's error
     * handler.
     */
    private String thirdPartyCode;

    public PassportLoginPresenter(LoginView view, IEpassportBaseApi normalApi, ThirdPartyService thirdPartyApi) {
        // Only the view is checked here; thirdPartyApi may be null, in which case
        // requestThirdPartyLogin skips the binding.
        if (view == null) {
            throw new NullPointerException("IEPassportLoginView is null");
        }
        this.loginView = view;
        this.api = normalApi;
        this.thirdPartyApi = thirdPartyApi;
    }

    public PassportLoginPresenter(LoginView view) {
        // Uses the shared base API service, and the third-party service only when
        // ThirdPartyManager2 is initialized; otherwise it passes null, which turns off the weixin
        // binding step.
        this(view, EPassportBaseApiService.getInstance(), ThirdPartyManager2.isInitialized() ? ThirdPartyManager2.getService() : null);
    }

    /**
     * VerifyCallback results are ignored by this presenter.
     */
    @Override
    public void onVerifyResult(boolean indicator) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel2() {
        // Cancels all running requests at once, including a pending weixin binding.
        subscriptions.unsubscribe();
    }

    /**
     * Login with account.
     *
     * @param rememberAccount Whether user check remember password.
     * @param remember        user password.
     * @param account         user account.
     */
    @Override
    public void loginWithAccount(String account, String remember, boolean rememberAccount) {
        // Wraps the arguments into AccountInfoNew, whose remember flag later decides whether the
        // login and password are stored in history or removed from it.
        loginWithAccount(new AccountInfoNew(account, remember, rememberAccount));
    }

    /**
     * Login with account.
     *
     * @param accountUnique    user account.
     * @param password         user password.
     * @param saveAccount      Whether user check remember password.
     * @param accountType      the type of user account.
     */
    @Override
    public void loginWithAccount(String accountUnique, String password, boolean saveAccount, int accountType) {
        // Same as the three-argument form, but the account type also goes into AccountInfoNew and
        // so into the post map.
        loginWithAccount(new AccountInfoNew(accountUnique, password, saveAccount, accountType));
    }

    private void loginWithAccount(final AccountInfoNew account) {
        // Returns without a request when the host activity cannot be used, before any state
        // changes.
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // Cleared before the null check, so even a null account resets the flag left by an earlier
        // weixin login.
        thirdPartyLogin = false;
        if (account == null) {
            return;
        }
        // This same map object is captured by both error functions in requestAccountLogin, which
        // hand it to the resolve methods.
        Map<String, String> params = account.createPostMap();
        requestAccountLogin(account, params);
    }

    /**
     * Used for first attempts and for retries. It never checks the activity or touches
     * thirdPartyLogin, so a retry keeps whatever flag is current.
     */
    private void requestAccountLogin(final AccountInfoNew account, final Map<String, String> params) {
        // Tag 1 is passed to the start, success and failure logging on the account path; the
        // mobile path uses 2.
        EpassportLogger.logLoginStart(1);
        loginView.showProgress();
        // subscribeOn puts the network call on an IO thread, and observeOn moves everything after
        // it to the main thread: both error functions, the filters and the subscriber, all of
        // which call the view. The SSO error function sees only errors the first one left, for
        // example an error re-emitted by the Observable that resolveAccountError returns. onNext
        // runs only for responses that pass both filters, and the second filter never sees what
        // the first drops.
        rx.Observable<EPassportApiResponse<TokenBaseModel>> result = api.accountLogin(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(TokenExpiry.expiryTransformer())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new AccountLoginErrorFunc(this, params, account))
                .onErrorResumeNext(new AccountLoginSsoErrorFunc(this, params, account))
                .filter(new SwitchResponseMapper(this))
                .filter(new ProfileResponseMapper(this));
        subscriptions.add(result.subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<TokenBaseModel>>() {
            @Override
            public void onNext(EPassportApiResponse<TokenBaseModel> response) {
                EpassportLogger.logLoginSuccess(1);
                loginView.hideProgress();
                // Both follow-ups need an access token; without one, neither the weixin binding
                // nor the bind-mobile prompt happens, but saving and onLoginSuccess still run.
                if (response.getData() != null && response.getData().getAccessToken() != null) {
                    String accessToken = response.getData().getAccessToken().getAccessToken();
                    if (thirdPartyLogin) {
                        // Starts the binding request alongside; its result comes back later
                        // through onThirdPartyBound or onThirdPartyError.
                        requestThirdPartyLogin(accessToken);
                    }
                    if (response.getData().getNeedChange() != null && response.getData().getNeedChange().isNeedBindMobile()) {
                        // The bind-mobile prompt does not stop the flow: onLoginSuccess is still
                        // called below.
                        loginView.onNeedBindMobile(account, accessToken);
                    }
                }
                // Account data is saved before the history update and before the view hears of the
                // success.
                AccountManager2.saveAccountInfo(response.getData());
                // A checked remember flag stores login and password as a history entry; an
                // unchecked one removes any stored entry for this login.
                if (account.isRememberPassword()) {
                    AccountManager2.saveHistoryAccount(account.getLogin(), account.getPassword());
                } else {
                    AccountManager2.removeHistoryAccount(account.getLogin());
                }
                loginView.onLoginSuccess(response.getData());
            }

            @Override
            public void onError(Throwable error) {
                // Reached only by errors that neither error function turned into a response.
                EpassportLogger.logLoginFailure(1, error);
                loginView.hideProgress();
                loginView.onLoginError(error);
            }
        })));
    }

    /**
     * Hides the progress shown by requestAccountLogin, then returns the Observable that
     * ErrorResolver builds from the host activity, the error, the original params and a
     * LoginAccountRetryAction bound to this presenter and account. That Observable takes the place
     * of the failed stream.
     */
    final rx.Observable resolveAccountError(final Map<String, String> params, final AccountInfoNew account, Throwable error) {
        loginView.hideProgress();
        return ErrorResolver.resolveError(loginView.getHostActivity(), error, params, new LoginAccountRetryAction(this, account));
    }

    /**
     * Goes straight to requestAccountLogin with the given params, skipping the activity check and
     * leaving thirdPartyLogin as it is.
     */
    void retryAccountLoginAfterSso(AccountInfoNew account, Map<String, String> params) {
        requestAccountLogin(account, params);
    }

    /**
     * Same path as retryAccountLoginAfterSso: no activity check and no change to thirdPartyLogin.
     */
    void retryAccountLogin(AccountInfoNew account, Map<String, String> params) {
        requestAccountLogin(account, params);
    }

    /**
     * Called by AccountLoginSsoErrorFunc for errors the first error function left. It hides
     * progress and returns SsoErrorHandler's replacement Observable, built with a
     * LoginAccountAction for this account.
     */
    rx.Observable resolveAccountSsoError(final Map<String, String> params, final AccountInfoNew account, Throwable error) {
        loginView.hideProgress();
        return SsoErrorHandler.handleSsoError(loginView.getHostActivity(), error, params, new LoginAccountAction(this, account));
    }


    /**
     * Delegates to RxTransformer.handleTokenResponse with a TokenSaveAction for the view; the
     * Boolean result is the shape an Rx filter predicate takes.
     */
    Boolean handleAccountResponse(EPassportApiResponse<TokenBaseModel> response) {
        return RxTransformer.handleTokenResponse(loginView, response, new TokenSaveAction(loginView));
    }

    /**
     * Same delegation, through RxTransformer.handleTokenResponseIfData.
     */
    Boolean handleTokenResponseIfData(EPassportApiResponse<TokenBaseModel> response) {
        return RxTransformer.handleTokenResponseIfData(loginView, response, new TokenSaveAction(loginView));
    }

    /**
     * Login by mobile.
     *
     * @param countryCode Country phone code.
     * @param mobile      user mobile.
     * @param smsCode     sms code.
     */
    @Override
    public void loginByMobile(int countryCode, String mobile, String smsCode) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // Plain mobile login: no weixin binding follows.
        thirdPartyLogin = false;
        MobileInfoNew mobileInfo = new MobileInfoNew(countryCode, mobile, smsCode);
        Map<String, String> params = mobileInfo.createPostMap();
        requestMobileLogin(params);
    }

    /**
     * Login by mobile.
     *
     * @param countryCode                 Country phone code.
     * @param mobile                      user mobile.
     * @param verificationCode            verification code.
     */
    @Override
    public void loginByMobileWithToken(int countryCode, String mobile, String verificationCode, String uuid) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // Like loginByMobile, but MobileInfoNew also carries the uuid token.
        thirdPartyLogin = false;
        MobileInfoNew mobileInfo = new MobileInfoNew(countryCode, mobile, verificationCode, uuid, false);
        Map<String, String> params = mobileInfo.createPostMap();
        requestMobileLogin(params);
    }

    /**
     * Login by mobile with weixin code.
     *
     * @param countryCode                 Country phone code.
     * @param mobile                      user mobile.
     * @param smsCode                     sms code.
     * @param weixinCode                  weixin access code.
     */
    @Override
    public void loginByMobileWithTokenAndCode(int countryCode, String mobile, String smsCode, String uuid, String weixinCode) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // Code and flag are set before the request so that onNext and the mobile-switch error
        // branch can read them.
        this.thirdPartyCode = weixinCode;
        thirdPartyLogin = true;
        MobileInfoNew mobileInfo = new MobileInfoNew(countryCode, mobile, smsCode, uuid, false);
        Map<String, String> params = mobileInfo.createPostMap();
        requestMobileLogin(params);
    }

    /**
     * Mobile counterpart of requestAccountLogin, with logging tag 2, two onErrorResumeNext stages
     * and one filter. On success it does no bind-mobile check and no history update: only the
     * optional weixin binding, saving the account and onLoginSuccess.
     */
    void requestMobileLogin(final Map<String, String> params) {
        EpassportLogger.logLoginStart(2);
        loginView.showProgress();
        // Same thread switching as the account path: IO for the call, and the main thread for the
        // error functions, the filter and the subscriber.
        rx.Observable<EPassportApiResponse<MobileSwitchResponse>> result = api.mobileLogin(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(TokenExpiry.expiryTransformer())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorRecoveryMapper(this, params))
                .onErrorResumeNext(new ErrorRetryMapper(this, params))
                .filter(new RefreshResponseMapper(this));
        subscriptions.add(result.subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<MobileSwitchResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<MobileSwitchResponse> response) {
                EpassportLogger.logLoginSuccess(2);
                loginView.hideProgress();
                if (response.getData() != null && response.getData().getAccessToken() != null) {
                    String accessToken = response.getData().getAccessToken().getAccessToken();
                    if (thirdPartyLogin) {
                        requestThirdPartyLogin(accessToken);
                    }
                }
                AccountManager2.saveAccountInfo(response.getData());
                loginView.onLoginSuccess(response.getData());
            }

            @Override
            public void onError(Throwable error) {
                EpassportLogger.logLoginFailure(2, error);
                loginView.hideProgress();
                // Code 1046 with a MobileSwitchResponse payload and code 1004 get extra handling
                // before the generic error. For 1046 the MobileInfoNew is rebuilt from the request
                // params and passed with the current third-party flag and code.
                if (error instanceof ServerException) {
                    ServerException serverException = (ServerException) error;
                    if (serverException.code == 1046 && serverException.getExceptionData() instanceof MobileSwitchResponse) {
                        loginView.onMobileSwitch(new MobileInfoNew(params), (MobileSwitchResponse) serverException.getExceptionData(), thirdPartyLogin, thirdPartyCode);
                    } else if (serverException.code == 1004) {
                        loginView.showErrorMessage(serverException.getMessage());
                    }
                }
                // Runs for every error, including the two codes handled above, so the view can get
                // two callbacks for one failure.
                loginView.onLoginError(error);
            }
        })));
    }

    /**
     * Hides progress and returns ErrorResolver's replacement Observable for a failed mobile login,
     * built with a LoginMapAction bound to this presenter and the same params.
     */
    final rx.Observable resolveMobileError(final Map<String, String> params, Throwable error) {
        loginView.hideProgress();
        return ErrorResolver.resolveError(loginView.getHostActivity(), error, params, new LoginMapAction(this));
    }

    /**
     * SSO variant: SsoErrorHandler builds the replacement Observable from the same inputs.
     */
    rx.Observable resolveSsoError(final Map<String, String> params, Throwable error) {
        loginView.hideProgress();
        return SsoErrorHandler.handleSsoError(loginView.getHostActivity(), error, params, new LoginMapAction(this));
    }


    /**
     * Delegates to RxTransformer.handleMobileSwitchResponse with a TokenSaveAction for the view
     * and returns its Boolean.
     */
    Boolean handleMobileSwitchResponse(EPassportApiResponse<MobileSwitchResponse> response) {
        return RxTransformer.handleMobileSwitchResponse(loginView, response, new TokenSaveAction(loginView));
    }

    /**
     * Login with account and weixin code.
     *
     * @param accountUnique    user account.
     * @param password         Account password.
     * @param saveAccount      Whether user check remember password.
     * @param weixinCode       weixin access code.
     */
    @Override
    public void loginWithAccountAndCode(String accountUnique, String password, boolean saveAccount, String weixinCode) {
        // Same as the three-argument loginWithAccount, but marks the login for a weixin binding
        // afterwards.
        AccountInfoNew account = new AccountInfoNew(accountUnique, password, saveAccount);
        loginWithAccountAndCode(account, weixinCode);
    }

    /**
     * Login with account and weixin code.
     *
     * @param accountUnique    user account.
     * @param password         Account password.
     * @param saveAccount      Whether user check remember password.
     * @param accountType      the type of user account.
     * @param weixinCode       weixin access code.
     */
    @Override
    public void loginWithAccountTypeAndCode(String accountUnique, String password, boolean saveAccount, int accountType, String weixinCode) {
        AccountInfoNew account = new AccountInfoNew(accountUnique, password, saveAccount, accountType);
        loginWithAccountAndCode(account, weixinCode);
    }

    private void loginWithAccountAndCode(AccountInfoNew account, String weixinCode) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // Code and flag are set even when the account is null, and then no request is sent.
        this.thirdPartyCode = weixinCode;
        thirdPartyLogin = true;
        if (account == null) {
            return;
        }
        Map<String, String> params = account.createPostMap();
        requestAccountLogin(account, params);
    }

    /**
     * Login by mobile with weixin code.
     *
     * @param countryCode                 Country phone code.
     * @param mobile                      user mobile.
     * @param smsCode                     sms code.
     * @param weixinCode                  weixin access code.
     */
    @Override
    public void loginByMobileWithCode(int countryCode, String mobile, String smsCode, String weixinCode) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        this.thirdPartyCode = weixinCode;
        // Mobile login without a token that also schedules a weixin binding.
        thirdPartyLogin = true;
        MobileInfoNew mobileInfo = new MobileInfoNew(countryCode, mobile, smsCode);
        Map<String, String> params = mobileInfo.createPostMap();
        requestMobileLogin(params);
    }

    /**
     * Binds the weixin code to the account behind accessToken. It silently does nothing when the
     * activity is unusable, no code is stored or no third-party service exists. No progress is
     * shown, and errors go only to onThirdPartyError.
     */
    private void requestThirdPartyLogin(String accessToken) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        if (TextUtils.isEmpty(thirdPartyCode)) {
            return;
        }
        if (thirdPartyApi == null) {
            return;
        }
        Map<String, String> req = new HashMap<>();
        req.put("accessToken", accessToken);
        req.put("code", thirdPartyCode);
        // The app id comes from the host activity; thirdCategory is the same fixed value on every
        // binding request.
        req.put("appid", WeixinAppIdProvider.getWeixinAppId(loginView.getHostActivity()));
        req.put("thirdCategory", "WECHAT_MOBILE_APP");
        // There is no error function here, so any failure goes straight to onError.
        rx.Observable<EPassportApiResponse<NormalResponse>> result = thirdPartyApi.requestWeixinLogin(req)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        subscriptions.add(result.subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                loginView.onThirdPartyBound();
            }

            @Override
            public void onError(Throwable error) {
                loginView.onThirdPartyError(error);
            }
        })));
    }

    /**
     * Send sms code for login.
     *
     * @param countryCode Country phone code.
     * @param mobile      user mobile
     */
    @Override
    public void sendSmsCode(int countryCode, String mobile) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        // SmsInfo builds the post map; sendVoiceCode builds it the same way and differs only in
        // the request method it calls.
        Map<String, String> params = SmsInfo.createInfo(countryCode, mobile).createPostMap();
        requestSmsCode(params);
    }

    /**
     * Send voice code for login.
     *
     * @param countryCode Country phone code.
     * @param mobile      user mobile
     */
    @Override
    public void sendVoiceCode(int countryCode, String mobile) {
        if (ActivityUtils2.isActivityUnusable(loginView.getHostActivity())) {
            return;
        }
        Map<String, String> params = SmsInfo.createInfo(countryCode, mobile).createPostMap();
        requestVoiceCode(params);
    }

    /**
     * Package-level so that SmsCodeSendAction can start it with a params map. Failures first pass
     * through ErrorFallbackMapper, and only errors it does not turn into a response reach onError,
     * which logs them and reports onSmsCodeError.
     */
    void requestSmsCode(final Map<String, String> params) {
        loginView.showProgress();
        rx.Observable<EPassportApiResponse<NormalResponse>> result = api.sendLoginSmsCode(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorFallbackMapper(this, params));
        subscriptions.add(result.subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                EpassportLogger.logSmsSuccess();
                loginView.hideProgress();
                loginView.onSmsCodeSent();
            }

            @Override
            public void onError(Throwable error) {
                EpassportLogger.logSmsFailure(error);
                loginView.hideProgress();
                loginView.onSmsCodeError(error);
            }
        })));
    }

    /**
     * Hides progress and returns ErrorResolver's replacement Observable, built with a
     * SmsCodeSendAction that calls requestSmsCode with a params map.
     */
    rx.Observable resolveSmsError(final Map<String, String> params, Throwable error) {
        loginView.hideProgress();
        return ErrorResolver.resolveError(loginView.getHostActivity(), error, params, new SmsCodeSendAction(this));
    }

    /**
     * Same flow as requestSmsCode but with no success or failure logging; failures pass through
     * SmsLoginErrorFunc, which calls resolveVoiceError.
     */
    private void requestVoiceCode(final Map<String, String> params) {
        loginView.showProgress();
        rx.Observable<EPassportApiResponse<NormalResponse>> result = api.sendLoginVoiceCode(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new SmsLoginErrorFunc(this, params));
        subscriptions.add(result.subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                loginView.hideProgress();
                // Voice and text codes report success through the same onSmsCodeSent callback.
                loginView.onSmsCodeSent();
            }

            @Override
            public void onError(Throwable error) {
                loginView.hideProgress();
                loginView.onSmsCodeError(error);
            }
        })));
    }

    /**
     * Hides progress and returns ErrorResolver's replacement Observable for a failed voice-code
     * request, given the original params.
     */
    rx.Observable resolveVoiceError(final Map<String, String> params, Throwable error) {
        loginView.hideProgress();
        return ErrorResolver.resolveError(loginView.getHostActivity(), error, params, new SmsCodeSendAction(this));
    }
}
