/*
 * Declares the captcha operations as RxJava Observables. One pair covers SSO login: fetching an
 * image captcha and checking it with a token and ssoId. The other pair fetches and verifies the
 * IAM data-service image captcha. CaptchaImpl sends the first pair to the SSO host and the second
 * to the common gateway.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.CaptchaRequest;
import com.meituan.ssologin.entity.response.CheckCaptchaResponse;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.IamImgCaptchaResponse;
import com.meituan.ssologin.entity.response.LoginImgCaptchaResponse;

import io.reactivex.Observable;

public interface CaptchaApi {

    /**
     * 获取sso登陆图形验证码
     */
    Observable<LoginImgCaptchaResponse> getLoginImgCaptcha2(CaptchaRequest captcha);

    /**
     * 获取IamData图形验证码
     */
    Observable<IamImgCaptchaResponse> getIamImgCaptcha2(final String ssoId);

    /**
     * 验证IamData图形验证码
     */
    Observable<IamBaseResponse> verifyIamImgCaptcha2(final String captcha, final String isDevice);

    /**
     * 图形验证码校验
     */
    Observable<CheckCaptchaResponse> checkCaptcha2(String imgCaptcha, String token, String ssoId);
}
