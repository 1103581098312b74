/*
 * Implements the login service by wrapping each EPassport request in a PublishSubject. Each call
 * first disposes any pending loading dismissal and builds an anonymous SimpleEPassportLoginView
 * whose callbacks push results into the subject. It then replaces the presenter with one bound to
 * that view, starts the request and returns the subject. The loading view is shared across calls:
 * showProgress shows it, and hideProgress schedules a dismissal 500 ms later. A success or failure
 * cancels that dismissal, so the loading view stays up.
 */
package com.sankuai.ng.account.waiter.epassport;

import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.meituan.epassport.base.login.PassportLoginPresenter;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.sankuai.ng.account.epassport.EPassportErrorCallback;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.to.EPassportUserTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class EPassportLoginProvider implements EPassportLoginService {
    public static final String PROVIDER_TAG = "ProvideLogin";
    /**
     * Holds only the presenter of the most recent request; each request overwrites it.
     */
    private PassportLoginPresenter epassportLogin;

    /**
     * 加载时延时的disposable
     */
    private Disposable delayDisposable;
    private EPassportErrorCallback loginCallback;
    private LoadingView loginView;
    /**
     * True means a scheduled dismissal may still hide the loading view. hideProgress sets it and
     * stopLoading clears it.
     */
    private AtomicBoolean loadingFlag = new AtomicBoolean(true);

    public EPassportLoginProvider(LoadingView loginView) {
        this.loginView = loginView;
    }

    /**
     * loginCallback may be null, as it is with the one-argument constructor. It is used only when
     * password login asks for verification.
     */
    public EPassportLoginProvider(LoadingView loginView, EPassportErrorCallback loginCallback) {
        this.loginView = loginView;
        this.loginCallback = loginCallback;
    }

    @Override
    public Observable<EPassportUserTO> loginWithPassword(LoginReqTO loginReqTO) {
        cancelLogin();
        // A PublishSubject delivers only to observers that are subscribed when an event is
        // emitted, so the caller should subscribe right after this method returns. On success it
        // emits one user and does not complete.
        final PublishSubject<EPassportUserTO> emitter = PublishSubject.create();
        SimpleEPassportLoginView passportView = new SimpleEPassportLoginView() {
            @Override
            public void onLoginSuccess(TokenBaseModel model) {
                stopLoading();
                LogHelper.monitor(LOG_TAG, "epassport登录成功 -> " + model.toString());
                // Only the access token string and the business account id are passed to the
                // caller.
                EPassportUserTO userTo = new EPassportUserTO();
                userTo.setAccessToken(model.getAccessToken().getAccessToken());
                userTo.setBizAcctId(model.getBizAcct().getId());
                emitter.onNext(userTo);
            }

            @Override
            public void onLoginFailed(ApiException apiException) {
                stopLoading();
                emitter.onError(apiException);
            }

            @Override
            public void onVerificationRequired(ApiException apiException) {
                // Verification is not pushed into the subject. Instead this raises the monitor
                // result flag and shows a toast with the server message, or the fallback text if
                // there is none. It also hands the exception to loginCallback when one was given.
                super.onVerificationRequired(apiException);
                AccountMonitorHelper.setResultFlag(true);
                ToastUtils.show(apiException.getErrorMsg("登录失败"));

                if(loginCallback != null) {
                    loginCallback.onError(apiException);
                }
            }

            @Override
            public FragmentActivity getHostActivity() {
                // The top activity must be a FragmentActivity, or this cast throws
                // ClassCastException.
                return (FragmentActivity) ActivityUtils.getTopActivity();
            }

            @Override
            public void showProgress() {
                if (loginView != null) {
                    loginView.showLoading();
                }
            }

            @Override
            public void hideProgress() {
                // Marks the loading view as dismissable and schedules the dismissal. A success or
                // failure arriving within 500 ms cancels it.
                loadingFlag.getAndSet(true);
                showLoadingDelayed();
            }
        };

        epassportLogin = new PassportLoginPresenter(passportView);
        epassportLogin.loginWithAccount(loginReqTO.getUserName(), loginReqTO.getPassword(), loginReqTO.isRememberPwd());
        return emitter;
    }

    @Override
    public Observable<Pair<Boolean, ApiException>> sendSmsCode(int type, String mobile) {
        cancelLogin();
        // Emits (true, null) once the code is sent and (false, exception) when the server asks for
        // verification. Any other SMS failure ends the stream with onError. This request does not
        // drive the loading view.
        final PublishSubject<Pair<Boolean, ApiException>> emitter = PublishSubject.create();
        SimpleEPassportLoginView passportView = new SimpleEPassportLoginView() {

            @Override
            public void onSmsFailed(ApiException apiException) {
                emitter.onError(apiException);
            }

            @Override
            public void onSmsCodeSent() {

                Pair<Boolean, ApiException> pair = new Pair<>(true, null);
                emitter.onNext(pair);

            }

            @Override
            public FragmentActivity getHostActivity() {
                return (FragmentActivity) ActivityUtils.getTopActivity();
            }

            @Override
            public void onVerificationRequired(ApiException apiException) {
                Pair<Boolean, ApiException> pair = new Pair<>(false, apiException);
                emitter.onNext(pair);
            }


        };

        epassportLogin = new PassportLoginPresenter(passportView);
        epassportLogin.sendSmsCode(type, mobile);
        return emitter;
    }

    @Override
    public Observable<EPassportUserTO> loginByMobileCode(int type, String mobile, String code) {
        // Uses the same success, failure and loading handling as password login, but the
        // verification-required handler is empty, so the returned observable gets no event in that
        // case.
        cancelLogin();
        final PublishSubject<EPassportUserTO> emitter = PublishSubject.create();
        SimpleEPassportLoginView passportView = new SimpleEPassportLoginView() {
            @Override
            public void onLoginFailed(ApiException apiException) {
                stopLoading();
                emitter.onError(apiException);
            }

            @Override
            public void onLoginSuccess(TokenBaseModel model) {
                stopLoading();
                LogHelper.monitor(LOG_TAG, "epassport登录成功 -> " + model.toString());
                EPassportUserTO userTo = new EPassportUserTO();
                userTo.setAccessToken(model.getAccessToken().getAccessToken());
                userTo.setBizAcctId(model.getBizAcct().getId());
                emitter.onNext(userTo);
            }

            @Override
            public FragmentActivity getHostActivity() {
                return (FragmentActivity) ActivityUtils.getTopActivity();
            }

            @Override
            public void showProgress() {
                if (loginView != null) {
                    loginView.showLoading();
                }
            }

            @Override
            public void hideProgress() {
                loadingFlag.getAndSet(true);
                showLoadingDelayed();
            }

            @Override
            public void onVerificationRequired(ApiException apiException) {


            }

        };
        epassportLogin = new PassportLoginPresenter(passportView);
        epassportLogin.loginByMobile(type, mobile, code);
        return emitter;
    }

    private void showLoadingDelayed() {
        if (delayDisposable != null) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
        // After 500 ms, the loading view is dismissed only if loadingFlag is still true. Any
        // earlier pending dismissal is disposed first, so at most one is scheduled at a time.
        delayDisposable = Observable
                .just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String object) throws Exception {
                        if (loginView != null && loadingFlag.get()) {
                            loginView.dismissLoading();
                        }
                    }
                });
    }

    /**
     * Called on success and on failure before the subject emits, so a timer from this request does
     * not dismiss the shared loading view.
     */
    private void stopLoading() {
        if (delayDisposable != null) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
        loadingFlag.getAndSet(false);
    }

    /**
     * Only disposes the pending delayed dismissal; the presenter's request and the returned
     * subject are left as they are.
     */
    @Override
    public void cancelLogin() {
        if (delayDisposable != null) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
    }

}
