/*
 * Declares the SMS code operations: sending and verifying SSO login codes, a common send and
 * verify pair that uses trusted-device data, sending and verifying IAM data-service codes, and SMS
 * login. SmsImpl sends only the two IAM calls through the common gateway; the rest go to the SSO
 * host. The IAM pair takes loose strings that SmsImpl packs into request objects, while the other
 * calls take prebuilt requests.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.NativeCommonSmsCodeRequestDTO;
import com.meituan.ssologin.entity.request.NativeTrustedDeviceDTO;
import com.meituan.ssologin.entity.request.SendSmsCodeRequest;
import com.meituan.ssologin.entity.request.SmsLoginRequest;
import com.meituan.ssologin.entity.request.VerifySmsCaptchaRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.SendSmsCodeResponse;

import io.reactivex.Observable;

public interface SmsApi {

    /**
     * 获取sso短信验证码
     */
    Observable<SendSmsCodeResponse> sendLoginSmsCode3(SendSmsCodeRequest smsCodeRequest);

    /**
     * 通用的短信图形验证码下发接口
     */
    Observable<SendSmsCodeResponse> sendCommonSmsCode2(NativeCommonSmsCodeRequestDTO params);

    /**
     * 校验sso短信验证码
     */
    Observable<LoginResponse> verifySmsCaptcha2(VerifySmsCaptchaRequest verifySmsCaptchaRequest);

    /**
     * 校验通用的短信验证码
     */
    Observable<LoginResponse> verifyCommonCaptcha2(NativeTrustedDeviceDTO deviceDto);

    /**
     * 获取IamData短信验证码
     */
    Observable<IamBaseResponse> sendIamSmsCaptcha2(final String ssoId, final String phone, final String smsAction);

    /**
     * 验证IamData短信验证码
     */
    Observable<IamBaseResponse> verifyIamSmsCaptcha2(final String ssoId, final String captcha, final String phone);

    /**
     * 短信验证码登录的验证
     */
    Observable<LoginResponse> smsLogin2(SmsLoginRequest smsLoginRequest);
}
