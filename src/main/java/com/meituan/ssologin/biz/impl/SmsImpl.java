/*
 * Implements SmsApi by forwarding each call to one of the two BaseApi services. The SSO login
 * code, common code, verification and SMS login calls pass their prebuilt requests to the SSO host
 * service. The two IAM calls build SendIamSmsCaptchaRequest or VerifyIamSmsCaptchaRequest from
 * loose strings and go to the common gateway. No state is held between calls.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.SmsApi;
import com.meituan.ssologin.entity.request.NativeCommonSmsCodeRequestDTO;
import com.meituan.ssologin.entity.request.NativeTrustedDeviceDTO;
import com.meituan.ssologin.entity.request.SendIamSmsCaptchaRequest;
import com.meituan.ssologin.entity.request.SendSmsCodeRequest;
import com.meituan.ssologin.entity.request.SmsLoginRequest;
import com.meituan.ssologin.entity.request.VerifyIamSmsCaptchaRequest;
import com.meituan.ssologin.entity.request.VerifySmsCaptchaRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.SendSmsCodeResponse;

import io.reactivex.Observable;

public class SmsImpl extends BaseApi implements SmsApi {

    @Override
    public Observable<SendSmsCodeResponse> sendLoginSmsCode3(SendSmsCodeRequest smsCodeRequest) {
        return getService2().sendLoginSmsCode(smsCodeRequest);
    }

    @Override
    public Observable<SendSmsCodeResponse> sendCommonSmsCode2(NativeCommonSmsCodeRequestDTO params) {
        return getService2().sendCommonSmsCode(params);
    }

    @Override
    public Observable<LoginResponse> verifySmsCaptcha2(VerifySmsCaptchaRequest verifySmsCaptchaRequest) {
        return getService2().verifySmsCaptcha(verifySmsCaptchaRequest);
    }


    @Override
    public Observable<LoginResponse> verifyCommonCaptcha2(NativeTrustedDeviceDTO deviceDto) {
        return getService2().verifyCommonCaptcha(deviceDto);
    }

    @Override
    public Observable<IamBaseResponse> sendIamSmsCaptcha2(String ssoId, String phone, String isDevice) {
        // The third parameter, declared smsAction in SmsApi, is named isDevice here and fills the
        // middle slot, so the request gets phone, isDevice, ssoId in that order.
        return getCommonService().sendIamSmsCaptcha(new SendIamSmsCaptchaRequest(phone, isDevice, ssoId));
    }

    @Override
    public Observable verifyIamSmsCaptcha2(String ssoId, String captcha, String isDevice) {
        // The third parameter, declared phone in SmsApi, is placed second as isDevice, and captcha
        // moves last. Arguments (ssoId, captcha, isDevice) become the request (ssoId, isDevice,
        // captcha).
        return getCommonService().verifyIamSmsCaptcha(new VerifyIamSmsCaptchaRequest(ssoId, isDevice, captcha));
    }

    @Override
    public Observable smsLogin2(SmsLoginRequest smsLoginRequest) {
        return getService2().smsLogin(smsLoginRequest);
    }

}
