package com.meituan.epassport.libcore.modules.bindphone;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.modules.bindphone.model.BizInfoResult;

import java.util.Map;

/**
 * The bind-phone page of the SDK: the SMS code, the phone check and the bind result, the account
 * info, and the prompt when the phone is bound to another account (with the request to resend
 * with forcebind).
 */
public interface BindPhoneView {
    void onVerifySuccess();

    void onVerifyFailure(Throwable throwable);

    void onSendSmsCodeSuccess();

    void onSendSmsCodeFailure(Throwable throwable);

    void onCheckPhoneSuccess();

    void onCheckPhoneFailure(Throwable throwable);

    void onPhoneAlreadyBound(Map<String, String> params, String remindTxt);

    void onBindPhoneSuccess(String countryCode, String phone);

    void onBindPhoneFailure(Throwable throwable);

    void onBizInfoSuccess(BizInfoResult bizInfoResult);

    void onBizInfoFailure(Throwable throwable);

    FragmentActivity getFragmentActivity();

    void showLoading();

    void hideLoading();
}
