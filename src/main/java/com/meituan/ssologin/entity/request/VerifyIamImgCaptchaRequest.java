package com.meituan.ssologin.entity.request;

/**
 * Checks the IAM image captcha typed by the user.
 */
public class VerifyIamImgCaptchaRequest {
    private String captcha;
    private String isDevice;

    public VerifyIamImgCaptchaRequest(String captcha, String isDevice) {
        this.captcha = captcha;
        this.isDevice = isDevice;
    }
}
