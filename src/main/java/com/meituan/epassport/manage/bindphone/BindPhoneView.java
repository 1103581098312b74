/*
 * Callbacks that BindPhonePresenterImpl reports to: account info or its error, a success and an
 * error method for each of its four requests, and two specific server-error cases. ActivityHost
 * supplies the activity handed to ErrorResolver.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountView;
import com.meituan.epassport.manage.forgot.model.BizInfoResult;

import java.util.Map;

public interface BindPhoneView extends ActivityHost, ByAccountView {
    void showBizAccount(BizInfoResult bizAccount);

    void showAccountInfoError(Throwable error);

    void showVerifyError(Map<String, String> params, String message);

    void showBindConflict(Throwable error);

    void onOldCodeSent();

    void onSendOldCodeError(Throwable error);

    void onVerifyOldError(Throwable error);

    void onOldMobileVerified();

    void onNewCodeSent();

    void onSendNewCodeError(Throwable error);

    void onVerifyNewError(Throwable error);

    void onNewPhoneBound(String interCode, String phone);
}
