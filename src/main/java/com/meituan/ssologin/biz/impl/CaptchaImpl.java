/*
 * Implements CaptchaApi by forwarding each call to a NetService obtained from BaseApi. The SSO
 * login captcha fetch and check go to the SSO host service. The IAM image captcha fetch and verify
 * go to the common gateway service. No state is kept, and each call looks up its service again.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.CaptchaApi;
import com.meituan.ssologin.entity.request.CaptchaRequest;
import com.meituan.ssologin.entity.request.VerifyIamImgCaptchaRequest;
import com.meituan.ssologin.entity.response.CheckCaptchaResponse;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.IamImgCaptchaResponse;
import com.meituan.ssologin.entity.response.LoginImgCaptchaResponse;

import io.reactivex.Observable;

public class CaptchaImpl extends BaseApi implements CaptchaApi {

    @Override
    public Observable<LoginImgCaptchaResponse> getLoginImgCaptcha2(final CaptchaRequest captcha) {
        return getService2().getLoginImgCaptcha(captcha);
    }

    @Override
    public Observable<CheckCaptchaResponse> checkCaptcha2(String imgCaptcha, String token, String ssoId) {
        return getService2().checkCaptcha(imgCaptcha, token, ssoId);
    }

    @Override
    public Observable<IamImgCaptchaResponse> getIamImgCaptcha2(String ssoId) {
        return getCommonService().getIamImgCaptcha(ssoId);
    }

    @Override
    public Observable<IamBaseResponse> verifyIamImgCaptcha2(final String captcha, final String isDevice) {
        // The two strings are wrapped into one VerifyIamImgCaptchaRequest body, captcha first and
        // isDevice second.
        return getCommonService().verifyIamImgCaptcha(new VerifyIamImgCaptchaRequest(captcha,isDevice));
    }

}
