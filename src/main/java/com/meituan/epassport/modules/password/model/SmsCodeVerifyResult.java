package com.meituan.epassport.modules.password.model;

import java.io.Serializable;

/**
 * Payload of the SMS-code verification call (ngVerifySmsCode). Callers read only the response
 * status and error of the wrapping BizApiResponse, so it carries no fields.
 */
public class SmsCodeVerifyResult implements Serializable {
}
