package com.meituan.epassport.modules.signup.contract;

import com.meituan.epassport.modules.login.model.User;

/**
 * The sign-up steps: the phone's SMS code (its countdown), then account and password; the result.
 */
public interface SignUpView {
    void showNextPager();

    void countdownMsgCode();

    void signUpSuccess(User user);

    void signUpFailure(Throwable error);

    void handleThrowable(Throwable throwable);
}
