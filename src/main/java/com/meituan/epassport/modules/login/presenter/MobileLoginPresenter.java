package com.meituan.epassport.modules.login.presenter;

import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.login.contract.LoginPresenter;
import com.meituan.epassport.modules.login.contract.LoginView;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Mobile login: requests the SMS code (then counts 60 seconds down before another may be asked
 * for) and logs in with it. Both requests are sent again with a picture captcha when the server
 * asks for one.
 */
public class MobileLoginPresenter implements LoginPresenter {
    private static final int COUNTDOWN_SECONDS = 60;

    private final LoginView view;
    private final EPassportApi api;
    private Subscription loginSubscription;
    private Subscription countdownSubscription;

    public MobileLoginPresenter(LoginView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void retrieveCode(RetrieveInfo retrieveInfo) {
        final Map<String, String> params = retrieveInfo.createPostMap();
        Observable.defer(() -> api.sendMobileLoginSms(params))
                .compose(NetworkSchedulers.<SendSmsResult>checkResult())
                .onErrorResumeNext(throwable -> ErrorHandler.handle(throwable, view.getActivity(),
                        CaptchaDialogFragment.VERIFY_EVENT_2, (captchaCode, captchaVToken) -> {
                            params.put("captcha_code", captchaCode);
                            params.put("captcha_v_token", captchaVToken);
                            return api.sendMobileLoginSms(params)
                                    .compose(NetworkSchedulers.<SendSmsResult>checkResult())
                                    .subscribeOn(Schedulers.io());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showCodeSent();
                    startCountdown();
                }, this::showError);
    }

    private void startCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS)
                .map(tick -> COUNTDOWN_SECONDS - 1 - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::updateCountdown, throwable -> view.updateCountdown(0));
    }

    @Override
    public void mobileLogin(MobileLoginInfo mobileLoginInfo) {
        onPause();
        final Map<String, String> params = mobileLoginInfo.createPostMap();
        loginSubscription = Observable.defer(() -> api.loginWithMobile(params))
                .compose(NetworkSchedulers.<User>checkResult())
                .onErrorResumeNext(throwable -> ErrorHandler.handle(throwable, view.getActivity(),
                        CaptchaDialogFragment.VERIFY_EVENT_1, (captchaCode, captchaVToken) -> {
                            params.put("captcha_code", captchaCode);
                            params.put("captcha_v_token", captchaVToken);
                            return api.loginWithMobile(params)
                                    .compose(NetworkSchedulers.<User>checkResult())
                                    .subscribeOn(Schedulers.io());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginSuccess, view::notifyLoginFailure);
    }

    private void onLoginSuccess(BizApiResponse<User> response) {
        User user = response.getData();
        view.onLoginSuccess(user);
        view.notifyLoginSuccess(user);
    }

    private void showError(Throwable throwable) {
        if (throwable instanceof BizApiException && ((BizApiException) throwable).getShowMessage() != null) {
            view.showToast(((BizApiException) throwable).getShowMessage());
        }
    }

    @Override
    public void onPause() {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            loginSubscription.unsubscribe();
        }
        loginSubscription = null;
    }
}
