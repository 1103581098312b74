package com.meituan.epassport.modules.password.presenter;

import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.meituan.epassport.modules.password.contract.SmsCodeForAccountContract;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.network.NetworkSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The account's SMS step, on the flow's parameters (login, part_key, ...): the masked phone the
 * code goes to (/findaccount/maskmobileV2), the code (/bizverify/sendAccountSmsV2) and its check
 * (/bizverify/verifyAccountSmsCode, with "sms_code").
 */
public class SmsCodeForAccountPresenter {

    private final SmsCodeForAccountContract.SmsCodeForAccountView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SmsCodeForAccountPresenter(SmsCodeForAccountContract.SmsCodeForAccountView view) {
        this.view = view;
    }

    public void loadHint(Map<String, String> params) {
        if (params == null) {
            return;
        }
        String known = params.get("mask_mobile");
        if (known != null && !known.isEmpty()) {
            view.showHint(known);
            return;
        }
        subscriptions.add(ApiServiceHolder.getInstance().getMaskMobileV2(new HashMap<>(params))
                .compose(NetworkSchedulers.<PhoneInfo>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        view.showHint(response.getData().getMaskMobile());
                    }
                }, view::showSendCodeError));
    }

    public void sendSmsCode(Map<String, String> params) {
        subscriptions.add(ApiServiceHolder.getInstance().sendSmsForPasswordV2(new HashMap<>(params))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.startCountdown(), view::showSendCodeError));
    }

    public void verifySmsCode(Map<String, String> params) {
        subscriptions.add(ApiServiceHolder.getInstance().verifySmsPassword(new HashMap<>(params))
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onSuccess(), view::showVerifyError));
    }

    public void destroy() {
        subscriptions.unsubscribe();
    }
}
