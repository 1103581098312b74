/*
 * Logs in with the ticket of an account chosen on the chooser screen, and when the pick carried a
 * code, binds a third-party account with the access token that comes back. Each request runs on
 * the io scheduler and reports on the main thread. The small handler classes in this package route
 * results and errors back into the package-private methods here. Every subscription joins one
 * CompositeSubscription. After onCancel2 unsubscribes it, anything added later is unsubscribed at
 * once.
 */
package com.meituan.epassport.base.login.chooseaccount;

import android.text.TextUtils;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.EPassportBaseApiService;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NeedAcctSwitch;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.TokenExpiry;
import com.meituan.epassport.base.sso.SsoErrorHandler;
import com.meituan.epassport.base.thirdparty.ThirdPartyManager2;
import com.meituan.epassport.base.thirdparty.WeixinAppIdProvider;
import com.meituan.epassport.base.utils.ActivityUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChooseAccountPresenterImpl implements ChooseAccountPresenter {
    private ChooseAccountView view;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Written by loginWithTicketAndCode and read only when a login response arrives. A later coded
     * call overwrites it, so overlapping coded logins all use the last code.
     */
    private String pendingCode;

    public ChooseAccountPresenterImpl(ChooseAccountView view) {
        this.view = view;
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void showAccounts(List<NeedAcctSwitch> accounts) {
        view.showAccounts(accounts);
    }

    /**
     * Empty; the fragment calls it from onPause, so pausing leaves running requests alone.
     */
    @Override
    public void onSuccess() {

    }

    /**
     * Empty; the fragment calls it from onHiddenChanged, so hiding the chooser changes nothing
     * here.
     */
    @Override
    public void onVerifyResult(boolean result) {

    }

    @Override
    public void loginWithTicket(final MobileInfoNew mobileInfo, final String ticket) {
        // Returns without a request when the host activity can't be used, so no result arrives for
        // a screen that is gone.
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }

        // The ticket is put first and putAll follows, so a "ticket" key in createPostMap would
        // replace it.
        Map<String, String> param = new HashMap<>();
        param.put("ticket", ticket);
        param.putAll(mobileInfo.createPostMap());
        requestMobileLogin(param, false);
    }

    @Override
    public void loginWithTicketAndCode(MobileInfoNew mobileInfo, String ticket, String code) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }

        // Saved before the request because handleLoginResponse, not this method, passes the code
        // to the third-party bind.
        pendingCode = code;
        Map<String, String> param = new HashMap<>();
        param.put("ticket", ticket);
        param.putAll(mobileInfo.createPostMap());
        requestMobileLogin(param, true);
    }

    /**
     * The two error steps and the success handler all capture param and withCode. Any retry they
     * trigger re-enters this method with the same map and flag and adds a new subscription to the
     * same composite.
     */
    private void requestMobileLogin(Map<String, String> param, boolean withCode) {
        // errors go to the general resolver first, then to the SSO handler
        subscriptions.add(EPassportBaseApiService.getInstance()
                .mobileLogin(param)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(TokenExpiry.expiryTransformer())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new LoginRetryOnErrorHandler(this, param, withCode))
                .onErrorResumeNext(new LoginSsoFallbackHandler(this, param, withCode))
                .subscribe(new LoginSuccessHandler(this, withCode), new LoginErrorHandler(this)));
    }

    /**
     * Builds the first fallback Observable. ErrorResolver receives a LoginMapHandler, so each map
     * it hands to that action restarts the login through retryMobileLogin.
     */
    final rx.Observable handleLoginError(Map param, boolean withCode, Throwable error) {
        return ErrorResolver.resolveError(view.getHostActivity(), error, param,
                new LoginMapHandler(this, withCode));
    }

    /**
     * Entry point for LoginMapHandler; note the flag comes before the map, the reverse of
     * requestMobileLogin.
     */
    final void retryMobileLogin(boolean withCode, Map param) {
        requestMobileLogin(param, withCode);
    }

    /**
     * Builds the second fallback Observable. SsoErrorHandler receives a LoginResponseRetryHandler,
     * whose maps restart the login through resumeMobileLogin.
     */
    rx.Observable handleSsoError(Map param, boolean withCode, Throwable error) {
        return SsoErrorHandler.handleSsoError(view.getHostActivity(), error,
                param, new LoginResponseRetryHandler(this, withCode));
    }

    void resumeMobileLogin(boolean withCode, Map param) {
        requestMobileLogin(param, withCode);
    }

    /**
     * Treats the response data as a MobileSwitchResponse and also casts it to TokenBaseModel for
     * saving. The bind request only starts here; saving and the view callback go on without
     * waiting for it.
     */
    void handleLoginResponse(boolean withCode, EPassportApiResponse apiResponse) {
        // with a pending code, the third-party account is bound using the new access token
        if (withCode && apiResponse.getData() != null
                && ((MobileSwitchResponse) apiResponse.getData()).getAccessToken() != null) {
            loginWithThirdParty(((MobileSwitchResponse) apiResponse.getData()).getAccessToken().getAccessToken(), pendingCode);
        }
        // Saves the account on every success, coded or not, before the view decides whether to
        // switch mobile or finish.
        AccountManager2.saveAccountInfo((TokenBaseModel) apiResponse.getData());
        view.onLoginSuccess((MobileSwitchResponse) apiResponse.getData());
    }

    final void handleLoginFailure(Throwable e) {
        view.showLoginError(e);
    }

    /**
     * Skips the bind when the activity can't be used or the code is null or empty. In both cases
     * onLoginComplete is never called.
     */
    private void loginWithThirdParty(String accessToken, String code) {
        if (ActivityUtils2.isActivityUnusable(view.getHostActivity())) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("accessToken", accessToken);
        param.put("code", code);
        // Reads the app id from the host activity, which the check above found usable.
        param.put("appid", WeixinAppIdProvider.getWeixinAppId(view.getHostActivity()));
        param.put("thirdCategory", "WECHAT_MOBILE_APP");

        subscriptions.add(ThirdPartyManager2.getService()
                .bindThirdParty(param)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThirdPartyLoginSuccessHandler(this), new ThirdPartyLoginErrorHandler(this)));
    }

    /**
     * The bind response body is not read; any success counts as complete.
     */
    void onThirdPartyLoginSuccess(EPassportApiResponse apiResponse) {
        view.onLoginComplete();
    }

    void onThirdPartyLoginError(final Throwable e) {
        view.showSsoError(e);
    }

    public rx.subscriptions.CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    /**
     * Unsubscribes all pending login and bind requests. The composite then unsubscribes anything
     * added later at once, so this presenter can't run requests again.
     */
    @Override
    public void onCancel2() {
        subscriptions.unsubscribe();
    }
}
