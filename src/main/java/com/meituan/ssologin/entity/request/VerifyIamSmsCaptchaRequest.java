package com.meituan.ssologin.entity.request;

/**
 * Checks the IAM SMS captcha typed by the user.
 */
public class VerifyIamSmsCaptchaRequest {
    private String ssoId;
    private String isDevice;
    private String captcha;

    public VerifyIamSmsCaptchaRequest(String ssoId, String isDevice, String captcha) {
        this.ssoId = ssoId;
        this.isDevice = isDevice;
        this.captcha = captcha;
    }
}
