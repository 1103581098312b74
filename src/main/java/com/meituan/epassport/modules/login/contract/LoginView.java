package com.meituan.epassport.modules.login.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.modules.login.model.User;

/**
 * The mobile (SMS code) login page as its presenter sees it.
 */
public interface LoginView {

    FragmentActivity getActivity();

    int getBehavior();

    void setBehavior(int behavior);

    void showCodeSent();

    /** Seconds left before a new code may be requested; 0 re-enables the request. */
    void updateCountdown(int countdown);

    void onLoginSuccess(User user);

    void notifyLoginSuccess(User user);

    void notifyLoginFailure(Throwable throwable);

    void showToast(String content);
}
