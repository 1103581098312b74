package com.meituan.epassport.modules.login.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.errorhanding.BizApiException;

/**
 * The account login page as its presenter sees it.
 */
public interface AccountLoginView {

    FragmentActivity getActivity();

    boolean isKeepPasswordChecked();

    void saveAccountInfo(AccountLoginInfo accountLoginInfo);

    void saveUser(User user);

    int getBehavior();

    void setBehavior(int behavior);

    void onLoginError(BizApiException error);

    /** Hands the logged-in user to the host's login callback. */
    void notifyLoginSuccess(User user);

    void notifyLoginFailure(Throwable throwable);

    void openSmsVerify(String lastLoginAccount, String lastLoginto, String mobile, String partKey);

    void openSmsVerifyWithPartType(String lastLoginAccount, String lastLoginto, String mobile, String partKey,
                                   String bgSource, String partKeytype);
}
