package com.meituan.epassport.libcore.modules.bindphone;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.bindphone.model.BizInfoResult;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Binds a phone to the logged-in account on the account service: the SMS code to the phone
 * (/bizverify/sendSmsCode) and the bind with it (/bizapi/bindmobile). A phone bound to another
 * account (1018) is handed to the page with the request, which may send it again with forcebind.
 * The page's own subscriptions (its input bindings) are kept here too and end with destroy().
 */
public class BindPhonePresenter {
    private static final int CODE_PHONE_BOUND_ELSEWHERE = 1018;

    private final BindPhoneView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BindPhonePresenter(BindPhoneView view) {
        this.view = view;
    }

    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    private static String partType() {
        return String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType());
    }

    /**
     * The SMS code to the phone; ticket is the captcha answer when one was asked for ("" else),
     * type the purpose of the code (1 binding).
     */
    public void sendSmsCode(int countryCode, String phone, String ticket, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("intercode", String.valueOf(countryCode));
        params.put("part_type", partType());
        params.put("type", String.valueOf(type));
        if (ticket != null && !ticket.isEmpty()) {
            params.put("captcha_code", ticket);
        }
        view.showLoading();
        subscriptions.add(ApiServiceHolder.getInstance().sendSmsCode(params)
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    view.onSendSmsCodeSuccess();
                }, throwable -> {
                    view.hideLoading();
                    view.onSendSmsCodeFailure(throwable);
                }));
    }

    public void bindPhone(int countryCode, String phone, String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("intercode", String.valueOf(countryCode));
        params.put("sms_code", smsCode);
        params.put("part_type", partType());
        bindPhone(params);
    }

    public void bindPhone(final Map<String, String> params) {
        view.showLoading();
        subscriptions.add(ApiServiceHolder.getInstance().bindMobile(params)
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    view.onBindPhoneSuccess("+" + params.get("intercode"), params.get("mobile"));
                }, throwable -> {
                    view.hideLoading();
                    if (throwable instanceof BizApiException
                            && ((BizApiException) throwable).getCode() == CODE_PHONE_BOUND_ELSEWHERE) {
                        view.onPhoneAlreadyBound(params, ((BizApiException) throwable).getShowMessage());
                    } else {
                        view.onBindPhoneFailure(throwable);
                    }
                }));
    }

    /**
     * The logged-in account's info (its current phone).
     */
    public void loadBizInfo() {
        subscriptions.add(ApiServiceHolder.getInstance().getCurrentAccountInfo()
                .compose(NetworkSchedulers.<BizInfoResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onBizInfoSuccess(response.getData()), view::onBizInfoFailure));
    }

    public void destroy() {
        subscriptions.unsubscribe();
    }
}
