package com.meituan.epassport.modules.bindphone.presenter;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.bindphone.contract.BindPhonePresenterContract;
import com.meituan.epassport.modules.bindphone.contract.BindPhoneView;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.password.model.PhoneResult;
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
 * Binds a phone to the logged-in account: sends the SMS code to it (/bizverify/sendSmsCode, then
 * 60 seconds before another) and binds it with the code (/bizapi/bindmobile). When the phone
 * belongs to another account (1018) the screen asks, and on confirm the bind is sent again with
 * forcebind. A picture captcha is asked for when the server wants one.
 */
public class BindPhonePresenter implements BindPhonePresenterContract {
    /** The server's code for "this phone is bound to another account". */
    static final int CODE_PHONE_BOUND_ELSEWHERE = 1018;
    private static final int COUNTDOWN_SECONDS = 60;

    private final BindPhoneView view;
    private final EPassportApi api;
    private Subscription smsSubscription;
    private Subscription countdownSubscription;
    private Subscription bindSubscription;

    public BindPhonePresenter(BindPhoneView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    private FragmentActivity activity() {
        return view instanceof FragmentActivity ? (FragmentActivity) view : null;
    }

    @Override
    public void requestSmsCode(RetrieveInfo retrieveInfo) {
        final Map<String, String> params = retrieveInfo.createPostMap();
        view.setBtnEnabled(false);
        unsubscribe(smsSubscription);
        smsSubscription = Observable.defer(() -> api.sendSmsCode(params))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .onErrorResumeNext(throwable -> ErrorHandler.handle(throwable, activity(),
                        CaptchaDialogFragment.VERIFY_EVENT_2, (captchaCode, captchaVToken) -> {
                            params.put("captcha_code", captchaCode);
                            params.put("captcha_v_token", captchaVToken);
                            return api.sendSmsCode(params)
                                    .compose(NetworkSchedulers.<PhoneResult>checkResult())
                                    .subscribeOn(Schedulers.io());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.smsAlreadySend();
                    startCountdown();
                }, throwable -> {
                    view.setBtnEnabled(true);
                    view.showToast(message(throwable));
                });
    }

    private void startCountdown() {
        unsubscribe(countdownSubscription);
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS)
                .map(tick -> COUNTDOWN_SECONDS - 1 - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::countdown, throwable -> view.countdown(0));
    }

    @Override
    public void login(final MobileLoginInfo mobileLoginInfo) {
        unsubscribe(bindSubscription);
        final Map<String, String> params = mobileLoginInfo.createPostMap();
        bindSubscription = Observable.defer(() -> api.bindMobile(params))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof BizApiException
                            && ((BizApiException) throwable).getCode() == CODE_PHONE_BOUND_ELSEWHERE) {
                        return forceBind(params, ((BizApiException) throwable).getShowMessage());
                    }
                    return ErrorHandler.handle(throwable, activity(), CaptchaDialogFragment.VERIFY_EVENT_1,
                            (captchaCode, captchaVToken) -> {
                                params.put("captcha_code", captchaCode);
                                params.put("captcha_v_token", captchaVToken);
                                return api.bindMobile(params)
                                        .compose(NetworkSchedulers.<PhoneResult>checkResult())
                                        .subscribeOn(Schedulers.io());
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.bindSuccess(mobileLoginInfo.getMobile()), view::bindFailure);
    }

    /**
     * Asks whether to move the phone to this account; on confirm binds again with forcebind.
     */
    private Observable<BizApiResponse<PhoneResult>> forceBind(final Map<String, String> params, String message) {
        return Observable.defer(() -> {
            view.showBindDialogFragment(message);
            return view.publishBindObservable();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(ignored -> {
                    params.put("forcebind", "1");
                    return api.bindMobile(params).compose(NetworkSchedulers.<PhoneResult>checkResult());
                });
    }

    static String message(Throwable throwable) {
        if (throwable instanceof BizApiException) {
            return ((BizApiException) throwable).getShowMessage(throwable.getMessage());
        }
        return throwable.getMessage();
    }

    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void pause() {
        unsubscribe(bindSubscription);
        bindSubscription = null;
    }
}
