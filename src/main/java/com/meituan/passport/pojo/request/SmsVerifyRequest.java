package com.meituan.passport.pojo.request;

/**
 * Request of the login with a verified SMS code: the phone and request code of the SMS request;
 * the server's response code of the verification comes with the service's result.
 */
public class SmsVerifyRequest extends SmsRequest {

    public SmsVerifyRequest(String bizType, String scene) {
        super(bizType, scene);
    }
}
