package com.meituan.epassport.modules.signup.presenter;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.modules.signup.contract.SignUpPresenter;
import com.meituan.epassport.modules.signup.contract.SignUpView;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-up on the account service: the SMS code to the phone (/bizverify/sendSmsCode), its check
 * (/bizverify/verifySmsCode), then the account with login and password (/bizapi/signupv4).
 */
public class SignUpPresenterImpl implements SignUpPresenter {

    private final SignUpView view;
    private final EPassportApi api;
    private String mobile;
    private String interCode;
    private String smsCode;
    private Subscription subscription;

    public SignUpPresenterImpl(SignUpView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    private Map<String, String> phoneParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("intercode", interCode);
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        return params;
    }

    @Override
    public void sendCode(String phone, String interCode) {
        this.mobile = phone;
        this.interCode = interCode;
        onPause();
        subscription = api.sendSmsCode(phoneParams())
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.countdownMsgCode(), view::handleThrowable);
    }

    @Override
    public void sendCaptcha(String phone, String interCode) {
        sendCode(phone, interCode);
    }

    @Override
    public void signUp(String phone, String interCode, String smsCode) {
        this.smsCode = smsCode;
        this.mobile = phone;
        this.interCode = interCode;
        Map<String, String> params = phoneParams();
        params.put("sms_code", smsCode);
        onPause();
        subscription = api.verifySmsCode(params)
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.showNextPager(), view::handleThrowable);
    }

    @Override
    public void submitAccount(String login, String password) {
        Map<String, String> params = phoneParams();
        params.put("sms_code", smsCode);
        params.put("login", login);
        params.put("password", password);
        onPause();
        subscription = api.signUpV2(params)
                .compose(NetworkSchedulers.<User>checkResult())
                .map(BizApiResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::signUpSuccess, throwable -> {
                    view.handleThrowable(throwable);
                    view.signUpFailure(throwable);
                });
    }

    @Override
    public void onPause() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
