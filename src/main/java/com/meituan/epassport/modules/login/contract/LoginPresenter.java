package com.meituan.epassport.modules.login.contract;

import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;

/**
 * Sends the login SMS code and logs in with it for a LoginView.
 */
public interface LoginPresenter {

    void retrieveCode(RetrieveInfo retrieveInfo);

    void mobileLogin(MobileLoginInfo mobileLoginInfo);

    /** The page is leaving the foreground: a login still running is dropped. */
    void onPause();
}
