package com.meituan.epassport.modules.password.presenter;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.password.contract.SmsVerifyContract;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.network.NetworkSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The phone step: the SMS code to the phone (/bizverify/sendSmsCode) and its check
 * (/bizverify/verifySmsCode). The checked phone and code go into the flow's parameters, so the
 * next step can list the phone's accounts.
 */
public class SmsVerifyPresenter {

    private final SmsVerifyContract.SmsVerifyView view;
    private final int launchType;
    private final Map<String, String> params;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SmsVerifyPresenter(SmsVerifyContract.SmsVerifyView view, int launchType, Map<String, String> params) {
        this.view = view;
        this.launchType = launchType;
        this.params = params;
    }

    private static Map<String, String> phone(String interCode, String phone) {
        Map<String, String> request = new HashMap<>();
        request.put("mobile", phone);
        request.put("intercode", interCode);
        request.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        return request;
    }

    public void sendSmsCode(String interCode, String phone) {
        subscriptions.add(ApiServiceHolder.getInstance().sendSmsCode(phone(interCode, phone))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.startCountdown(), view::showSendCodeError));
    }

    public void verifySmsCode(String interCode, String phone, String smsCode) {
        final Map<String, String> request = phone(interCode, phone);
        request.put("sms_code", smsCode);
        subscriptions.add(ApiServiceHolder.getInstance().verifySmsCode(request)
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    params.putAll(request);
                    params.put("launch_type", String.valueOf(launchType));
                    view.onSuccess();
                }, view::showVerifyError));
    }

    public void destroy() {
        subscriptions.unsubscribe();
    }
}
