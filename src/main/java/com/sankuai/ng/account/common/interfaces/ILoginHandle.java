package com.sankuai.ng.account.common.interfaces;

/**
 * Handle of a login started by IAccountLoginModule.startLogin; told when the login failed so it
 * can reset its screen for another try.
 */
public interface ILoginHandle {

    void handleLoginFailure();
}
