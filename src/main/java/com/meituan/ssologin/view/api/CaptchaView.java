/*
 * Callbacks for a captcha step: tip and notice messages, a captcha string to show, success,
 * failure, or a degrade request.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.retrofit.IBaseView;

public interface CaptchaView extends IBaseView {
    void onTip(String msg);

    void onNeedVerify(String s);

    void onNotice(String msg);

    void onSucceeded();

    void onFailed(String msg);

    void showCaptcha(String captcha);

    void needDegraded();

}
