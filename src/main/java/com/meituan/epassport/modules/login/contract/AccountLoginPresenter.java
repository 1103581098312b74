package com.meituan.epassport.modules.login.contract;

import com.meituan.epassport.modules.login.model.AccountLoginInfo;

/**
 * Logs in with account and password for an AccountLoginView.
 */
public interface AccountLoginPresenter {

    void login(AccountLoginInfo info);

    /** The page is leaving the foreground: a request still running is dropped. */
    void onPause();
}
