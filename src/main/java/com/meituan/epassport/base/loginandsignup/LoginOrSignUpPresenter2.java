/*
 * Drives a phone-number login-or-sign-up screen. It sends SMS or voice codes, learns from the
 * server reply whether the number already has an account, and then submits the code as either a
 * mobile login or a sign-up. Each request is an RxJava chain run on the io scheduler and delivered
 * on the Android main thread, held in one CompositeSubscription, and ends in small Action1/Func1
 * classes that call back into the package-private handlers here. The shared fields mobile and
 * accountState tie the steps together, so a code must be requested for a number before it is
 * submitted. When the flow starts through loginWithThirdParty, a successful login or sign-up is
 * followed by a bind request before the view hears of success.
 */
package com.meituan.epassport.base.loginandsignup;

import android.text.TextUtils;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.login.model.SmsInfo;
import com.meituan.epassport.base.network.EPassportBaseApiService;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.TokenExpiry;
import com.meituan.epassport.base.thirdparty.ThirdPartyManager2;
import com.meituan.epassport.base.thirdparty.WeixinAppIdProvider;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginOrSignUpPresenter2 implements LoginOrSignUpPresenter {

    /**
     * Values of accountState. UNSET lasts until a code-send reply says whether the number exists;
     * EXISTING sends a submit to mobileLogin2, and NEW sends it to signUp(Map).
     */
    private static final int STATE_UNSET = 0;
    private static final int STATE_EXISTING = 1;
    private static final int STATE_NEW = 2;

    private final LoginOrSignUpView view;
    /**
     * Holds every in-flight request, and onCancel2 unsubscribes it. An unsubscribed RxJava
     * CompositeSubscription unsubscribes anything added later at once, so requests started on this
     * presenter after cancel are cancelled as soon as they are added.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Set by handleSmsLoginResponse or handleVoiceLoginResponse, and reset to STATE_UNSET whenever
     * the stored mobile changes.
     */
    private int accountState;
    /**
     * The number that the current accountState belongs to; each new number is compared with it to
     * detect a switch.
     */
    private String mobile;
    /**
     * True only for a loginWithThirdParty submit. It decides whether the success handlers start
     * bindWechat or report login success directly, and it is also passed to view.onMobileSwitch.
     */
    private boolean bindingThirdParty;
    /**
     * The code kept from the last loginWithThirdParty call and sent by bindWechat; later plain
     * logins do not clear it.
     */
    private String thirdPartyCode;

    /**
     * Sends the access token together with the stored third-party code. The result goes to
     * onBindSuccess or onBindError on the main thread, and both carry the model already obtained
     * from login or sign-up.
     */
    private void bindWechat(String token, TokenBaseModel model) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }
        // Without a code there is nothing to bind, so no request is made.
        if (TextUtils.isEmpty(thirdPartyCode)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("accessToken", token);
        params.put("code", thirdPartyCode);
        params.put("appid", WeixinAppIdProvider.getWeixinAppId(view.getHostActivity()));
        params.put("thirdCategory", "WECHAT_MOBILE_APP");

        // There is no onErrorResumeNext in this chain, so any error goes straight to
        // BindWechatFailureAction.
        subscriptions.add(
                (ThirdPartyManager2.getService())
                        .requestWeixinLogin(params)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BindWechatSuccessAction(this, model), new BindWechatFailureAction(this, model))
        );
    }

    void onBindSuccess(TokenBaseModel model, EPassportApiResponse response) {
        view.hideProgress();
        view.onLoginSuccess2(model);
        view.onShown();
    }

    /**
     * The bind only runs after a successful login or sign-up, so the model is still reported
     * through onLoginSuccess2 and the bind error is passed on separately.
     */
    void onBindError(TokenBaseModel model, Throwable throwable) {
        view.hideProgress();
        view.onLoginSuccess2(model);
        view.onUnused(throwable);
    }

    /**
     * A view is required, because every method dereferences it without checks.
     */
    public LoginOrSignUpPresenter2(LoginOrSignUpView view) {
        if (view == null) {
            throw new NullPointerException("IEPassportLoginOrSignUpView is null");
        }
        this.view = view;
    }

    @Override
    public void sendSmsCode(int countryCode, String mobile) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }

        // Resets accountState when this number differs from the last one, so a reply for an
        // earlier number cannot decide how this one is submitted.
        rememberMobile(mobile);
        Map<String, String> params = SmsInfo.createInfo(countryCode, mobile)
                .createPostMap();
        params.put("isLoginAndSignUp", String.valueOf(true));
        sendLoginSmsCode2(params);
    }

    @Override
    public void sendVoiceCode(int countryCode, String mobile) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }

        rememberMobile(mobile);
        Map<String, String> params = SmsInfo.createInfo(countryCode, mobile)
                .createPostMap();
        params.put("isLoginAndSignUp", String.valueOf(true));
        sendLoginVoiceCode2(params);
    }

    /**
     * Only a different number clears the state (TextUtils.equals treats two nulls as equal).
     * Requesting a code again for the same number keeps the existing-or-new result.
     */
    private void rememberMobile(String mobile) {
        if (!TextUtils.equals(this.mobile, mobile)) {
            this.mobile = mobile;
            accountState = STATE_UNSET;
        }
    }

    @Override
    public void loginWithSmsCode(int countryCode, String mobile, String smsCode) {
        loginWithPassword(countryCode, mobile, smsCode, "SMS");
    }

    @Override
    public void loginWithPassword(int countryCode, String mobile, String password,
                                  String verifyType) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }
        // Clears any earlier third-party flag so the result is reported as a plain login.
        bindingThirdParty = false;
        submitSmsCode(countryCode, mobile, password, verifyType);
    }

    @Override
    public void signUp(int countryCode, String mobile, String password, String realName) {
        loginWithPassword(countryCode, mobile, password, "SMS");
    }
    @Override
    public void onCancel2() {
        subscriptions.unsubscribe();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean verify) {

    }

    @Override
    public void loginWithThirdParty(int countryCode, String mobile, String digest, String verifyType, String thirdPartyCode) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }
        this.thirdPartyCode = thirdPartyCode;
        bindingThirdParty = true;
        submitSmsCode(countryCode, mobile, digest, verifyType);
    }

    /**
     * Updates the stored number, then routes the submit by accountState. For example, if
     * sendSmsCode(86, "13800000000") gets a reply with isExist true, the state becomes EXISTING
     * and a submit for the same number calls mobileLogin2. A submit for a different non-empty
     * number resets the state to UNSET and only shows a toast.
     */
    private void submitSmsCode(int countryCode, String mobile, String digest, String verifyType) {
        // An empty stored number is simply filled in, and the state is left as it is.
        if (TextUtils.isEmpty(this.mobile)) {
            this.mobile = mobile;
        } else if (!TextUtils.isEmpty(mobile) && !this.mobile.equals(mobile)) {
            this.mobile = mobile;
            accountState = STATE_UNSET;
        }

        switch (accountState) {
            case STATE_EXISTING:
                // The number passed in is sent here, not the stored one.
                mobileLogin2(new MobileInfoNew(countryCode, mobile, digest,
                        verifyType, false).createPostMap());
                break;
            case STATE_NEW:
                // Sign-up params are built by hand from interCode, mobile, smsCode and verifyType.
                Map<String, String> params = new HashMap<>();
                params.put("interCode", String.valueOf(countryCode));
                params.put("mobile", mobile);
                params.put("smsCode", digest);
                params.put("verifyType", verifyType);

                signUp(params);
                break;
            // No code has been requested for this number yet, so a centered toast is shown and no
            // request is made.
            case STATE_UNSET:
                ToastUtils.showCenteredToast(view.getHostActivity(), "\u8bf7\u83b7\u53d6\u624b\u673a\u53f7\u9a8c\u8bc1\u7801");

                break;
        }
    }

    /**
     * Runs the login request. MobileLoginErrorFunc first turns an error into the observable from
     * ErrorResolver.resolveError, which is given a MobileLoginRetryAction that calls this method
     * again with a map. The filter drops responses that validateLoginResponse rejects. Responses
     * that pass go to handleMobileSwitch, and errors that reach the subscriber go to
     * onMobileSwitchError with the same map.
     */
    final void mobileLogin2(final Map map) {
        view.showProgress();

        this.subscriptions.add(
                EPassportBaseApiService.getInstance()
                        .mobileLogin(map)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .map(TokenExpiry.expiryTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new MobileLoginErrorFunc(this, map))
                        .filter(new MobileLoginResponseFunc(this))
                        .subscribe(new MobileSwitchSuccessAction(this), new MobileSwitchErrorAction(this, map))
        );
    }

    /**
     * Hides progress before handing the error to ErrorResolver; the chain then continues with the
     * observable it returns.
     */
    final rx.Observable onMobileLoginError(Map params, Throwable throwable) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), throwable, params, new MobileLoginRetryAction(this));
    }

    /**
     * This is the filter predicate: the Boolean from RxTransformer.handleMobileSwitchResponse
     * decides whether the response reaches handleMobileSwitch. It is given a TokenSuccessAction,
     * which reports a TokenBaseModel straight to the view.
     */
    Boolean validateLoginResponse(EPassportApiResponse response) {
        return RxTransformer.handleMobileSwitchResponse(view, response, new TokenSuccessAction(view));
    }
    /**
     * Has the same chain shape as mobileLogin2, but without the filter. Errors resolved through
     * SignUpErrorFunc get SignUpRetryAction, and errors that reach the subscriber end in
     * handleSignUpFailure.
     */
    void signUp(Map params) {
        view.showProgress();

        subscriptions.add(
                EPassportBaseApiService.getInstance()
                        .accountSignUp(params)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .map(TokenExpiry.expiryTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new SignUpErrorFunc(this, params))
                        .subscribe(new SignUpSuccessAction(this), new SignUpFailureAction(this))
        );
    }

    rx.Observable onSignUpError(Map params, Throwable throwable) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), throwable, params, new SignUpRetryAction(this));
    }

    /**
     * With a token present and binding on, this starts bindWechat, whose callbacks later hide
     * progress and report success. Without binding, progress is hidden and success is reported
     * here. The account is saved in both cases, synchronously on the main thread, so the save
     * happens before the bind reply can be delivered.
     */
    void handleMobileSwitch(EPassportApiResponse response) {
        if (response.getData() != null && ((MobileSwitchResponse) response.getData()).getAccessToken() != null) {
            String token = ((MobileSwitchResponse) response.getData()).getAccessToken()
                    .getAccessToken();
            if (bindingThirdParty) {
                bindWechat(token, (TokenBaseModel) response.getData());
            }
        } else {
            // No token means no bind request, so progress is hidden here.
            view.hideProgress();
        }

        AccountManager2.saveAccountInfo((TokenBaseModel) response.getData());

        if (!bindingThirdParty) {
            view.hideProgress();
            view.onLoginSuccess2((TokenBaseModel) response.getData());
        }
    }

    /**
     * Mirrors handleMobileSwitch for sign-up replies, whose data is read directly as a
     * TokenBaseModel.
     */
    void handleSignUpResponse(EPassportApiResponse response) {
        if (response.getData() != null && ((TokenBaseModel) response.getData()).getAccessToken() != null) {
            String token = ((TokenBaseModel) response.getData()).getAccessToken()
                    .getAccessToken();
            if (bindingThirdParty) {
                bindWechat(token, (TokenBaseModel) response.getData());
            }
        } else {
            view.hideProgress();
        }

        AccountManager2.saveAccountInfo((TokenBaseModel) response.getData());

        if (!bindingThirdParty) {
            view.hideProgress();
            view.onLoginSuccess2((TokenBaseModel) response.getData());
        }
    }

    /**
     * A ServerException with code 1046 whose data is a MobileSwitchResponse goes to
     * view.onMobileSwitch. It is sent with the request map rebuilt as MobileInfoNew, plus the
     * binding flag and the stored code. Any other error goes to onLoginError2.
     */
    final void onMobileSwitchError(Map params, Throwable t) {
        view.hideProgress();
        if ((t instanceof ServerException)) {
            ServerException se = (ServerException) t;
            if ((se.code == 1046)
                    && (se.getExceptionData() instanceof MobileSwitchResponse)) {
                view.onMobileSwitch(new MobileInfoNew(params), (MobileSwitchResponse) se.getExceptionData(), bindingThirdParty, thirdPartyCode);
                return;
            }
        }
        view.onLoginError2(t);
    }

    /**
     * Requests an SMS code. The reply's exist flag sets accountState in handleSmsLoginResponse,
     * and resolved errors get SmsLoginRetryAction, which resends with the same params.
     */
    void sendLoginSmsCode2(final Map params) {
        view.showProgress();
        subscriptions.add(
                EPassportBaseApiService.getInstance()
                        .sendLoginSmsCode(params)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new SmsLoginErrorFunc(this, params))
                        .subscribe(new SmsLoginSuccessAction(this), new SmsLoginFailureAction(this))
        );
    }

    rx.Observable onSmsLoginError(final Map params, Throwable throwable) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), throwable, params, new SmsLoginRetryAction(this));
    }

    /**
     * A reply without data leaves accountState unchanged, but the view is still told the code was
     * sent. With data, isExist picks EXISTING or NEW.
     */
    void handleSmsLoginResponse(EPassportApiResponse response) {
        if (response != null && response.getData() != null) {
            if (((NormalResponse) response.getData()).isExist()) {
                accountState = STATE_EXISTING;
            } else {
                accountState = STATE_NEW;
            }
        }
        view.hideProgress();
        view.onSmsSent();
    }

    /**
     * Ends the code-send flow by hiding progress and letting the view show the error.
     */
    void handleSmsLoginFailure(Throwable e) {
        view.hideProgress();
        view.onSmsSendError(e);
    }

    /**
     * Voice-code counterpart of sendLoginSmsCode2, with the same params and the same state
     * handling.
     */
    private void sendLoginVoiceCode2(final Map params) {
        view.showProgress();
        subscriptions.add(
                EPassportBaseApiService.getInstance()
                        .sendLoginVoiceCode(params)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new VoiceLoginErrorFunc(this, params))
                        .subscribe(new VoiceLoginSuccessAction(this), new VoiceLoginFailureAction(this))
        );
    }

    /**
     * Resolved errors get SmsLoginRetryAction, which calls sendLoginSmsCode2 with these params.
     */
    rx.Observable onVoiceLoginError(final Map params, Throwable throwable) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), throwable, params, new SmsLoginRetryAction(this));
    }

    /**
     * Applies the same state update as handleSmsLoginResponse, and the view gets the same
     * onSmsSent callback.
     */
    void handleVoiceLoginResponse(EPassportApiResponse response) {
        if (response != null && response.getData() != null) {
            if (((NormalResponse) response.getData()).isExist()) {
                accountState = STATE_EXISTING;
            } else {
                accountState = STATE_NEW;
            }
        }
        view.hideProgress();
        view.onSmsSent();
    }

    void handleVoiceLoginFailure(Throwable e) {
        view.hideProgress();
        view.onSmsSendError(e);
    }

    /**
     * Sign-up errors are reported through the view's login error callback.
     */
    void handleSignUpFailure(Throwable e) {
        view.hideProgress();
        view.onLoginError2(e);
    }
}
