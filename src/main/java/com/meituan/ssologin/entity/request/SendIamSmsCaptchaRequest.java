package com.meituan.ssologin.entity.request;

/**
 * Asks the IAM service for an SMS captcha to the phone, for the signed-in session or a device.
 */
public class SendIamSmsCaptchaRequest {
    private String phone;
    private String isDevice;
    private String ssoId;

    public SendIamSmsCaptchaRequest(String phone, String isDevice, String ssoId) {
        this.phone = phone;
        this.isDevice = isDevice;
        this.ssoId = ssoId;
    }
}
