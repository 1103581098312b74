package com.meituan.epassport.base.thirdparty.loginbywx;

import com.meituan.epassport.base.VerifyCallback;

/**
 * Login flow object that LoginByWxProxy forwards to. It also receives verification results through
 * VerifyCallback.
 */
public interface LoginByWxTarget extends VerifyCallback {
    void handleResult(String lastError, String callSource);

    void finishLogin();

    String getCode();

    /** The login's page is gone: let go of it. Nothing to do by default. */
    default void release() {
    }
}
