package com.meituan.ssologin.entity.request;

/**
 * Sets a new password for the account, proven by the captcha sent to it.
 */
public class ResetPasswordRequest {
    private String username;
    private String password;
    private String captcha;
    private String deviceId;

    public ResetPasswordRequest(String username, String password, String captcha, String deviceId) {
        this.username = username;
        this.password = password;
        this.captcha = captcha;
        this.deviceId = deviceId;
    }
}
