/*
 * Contract for the bind-phone flow: load account info, send and submit an old-phone SMS code, send
 * a code to a new phone, then bind it.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.VerifyCallback;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountPresenter;

public interface BindPhonePresenter extends VerifyCallback, ByAccountPresenter {
    void loadAccountInfo();

    void bindPhoneWithForce(int interCode, String phone, String smsCode, int forceBind);

    void bindPhone(int interCode, String phone, String smsCode);

    void sendOldSmsCode();

    void sendNewSmsCode(int interCode, String phone);

    void submitOldSmsCode(String smsCode);

    /**
     * The implementation ignores both arguments and simply sends the old-phone code again.
     */
    @Deprecated
    void resendOldSmsCode(int interCode, String phone);

    @Deprecated
    void verifyOldMobileCode(int interCode, String phone, String smsCode);
}
