package com.meituan.epassport.modules.bindphone.presenter;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.bindphone.BindPhoneContract;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Re-binds the logged-in account's phone: the SMS code of the phone on file is sent
 * (/bizverify/sendLoggedInAccountSmsCode) and checked (/bizverify/verifyLoggedInAccountSmsCode),
 * then the new phone's code is sent (/bizverify/sendSmsCode) and the new phone bound with it
 * (/bizapi/bindmobile; when it belongs to another account the screen asks before forcebind).
 * Each sent code starts a 60 second countdown on its button.
 */
public class BindPhonePresenterImpl implements BindPhoneContract.BindPhonePresenter {
    private static final int COUNTDOWN_SECONDS = 60;

    private final BindPhoneContract.BindPhoneView view;
    private final EPassportApi api;
    private Subscription oldCountdown;
    private Subscription newCountdown;
    private Subscription request;

    public BindPhonePresenterImpl(BindPhoneContract.BindPhoneView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    private static Map<String, String> params(String phone, String interCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("intercode", interCode);
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        return params;
    }

    @Override
    public void sendSms(String phone, String interCode, final boolean isNew) {
        final Map<String, String> params = params(phone, interCode);
        Observable<BizApiResponse<PhoneResult>> send = isNew ? api.sendSmsCode(params) : api.sendLoggedInAccountSmsCode(params);
        send.compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isNew) {
                        view.newSmsAlreadySend();
                        newCountdown = countdown(newCountdown, view::newCountDown);
                    } else {
                        view.oldSmsAlreadySend();
                        oldCountdown = countdown(oldCountdown, view::oldCountDown);
                    }
                }, throwable -> view.showToast(BindPhonePresenter.message(throwable)));
    }

    private static Subscription countdown(Subscription previous, Action1<Integer> tick) {
        if (previous != null) {
            previous.unsubscribe();
        }
        return Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS)
                .map(t -> COUNTDOWN_SECONDS - 1 - t.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick, throwable -> tick.call(0));
    }

    @Override
    public void verifySms(String smsCode, final String phone, String interCode, boolean isNew) {
        onPause();
        final Map<String, String> params = params(phone, interCode);
        params.put("sms_code", smsCode);
        if (!isNew) {
            request = api.verifyLoggedInAccountSmsCode(params)
                    .compose(NetworkSchedulers.<PhoneResult>checkResult())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> view.verifyOldSmsSuccess(),
                            throwable -> view.showToast(BindPhonePresenter.message(throwable)));
            return;
        }
        request = Observable.defer(() -> api.bindMobile(params))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof BizApiException
                            && ((BizApiException) throwable).getCode() == BindPhonePresenter.CODE_PHONE_BOUND_ELSEWHERE) {
                        String message = ((BizApiException) throwable).getShowMessage();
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
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.verifyNewSmsSuccess(phone), throwable -> {
                    view.showToast(BindPhonePresenter.message(throwable));
                    view.verifyNewSmsFailure(throwable);
                });
    }

    @Override
    public void onPause() {
        if (request != null && !request.isUnsubscribed()) {
            request.unsubscribe();
        }
        request = null;
    }
}
