package com.meituan.epassport.base;

import android.support.annotation.StringRes;

/**
 * What the old SDK's presenters ask of their screen: progress, messages, the picture-captcha
 * dialog and its answer, the account-service dialogs and the network state.
 */
public interface BaseView {

    void showProgress(boolean visible);

    /** The answer typed into the captcha dialog last shown ("" when it was cancelled). */
    rx.Observable<String> getCaptchaObservable();

    void showCaptchaDialogFragment(int type, int verifyEvent, String captchaToken);

    void showPhoneNoBindDialog();

    void showErrorDialog(String msg, int phoneHotline);

    void showToast(@StringRes int msg);

    void showToast(String msg);

    boolean isConnected();
}
