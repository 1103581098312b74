package com.sankuai.ng.account.waiter.login.control;

import java.util.Map;

/**
 * The login host screen as its fragments see it: moves the forgot-password flow on.
 */
public interface LoginControlCallback {

    /** Opens the reset-password step with the values verified so far (mobile, code, ...). */
    void toForgotResetPassword(Map<String, String> params);

    /** The password was reset for this mobile. */
    void resetPasswordSuccess(String mobile);
}
