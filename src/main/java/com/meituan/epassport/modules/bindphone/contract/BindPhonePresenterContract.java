package com.meituan.epassport.modules.bindphone.contract;

import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;

/**
 * Sends the SMS code to the phone to bind and binds it with that code.
 */
public interface BindPhonePresenterContract {
    void requestSmsCode(RetrieveInfo retrieveInfo);

    void login(MobileLoginInfo mobileLoginInfo);

    void pause();
}
