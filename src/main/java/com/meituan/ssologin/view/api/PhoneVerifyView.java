/*
 * Result of the phone-and-Mis check, or a demand for an image captcha or for degrading.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.retrofit.IBaseView;

public interface PhoneVerifyView extends IBaseView ,WarningView{
    void checkedPhoneAndMisSuccess();

    void checkedPhoneAndMisFailed(String msg);

    void needImgCaptcha();

    void needDegraded();
}
