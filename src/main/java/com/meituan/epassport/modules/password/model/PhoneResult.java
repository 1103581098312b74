package com.meituan.epassport.modules.password.model;

import java.io.Serializable;

/**
 * Payload of the SMS send/verify, bind-mobile and reset-password calls of EPassportApi. Callers
 * read only the response status and error of the wrapping BizApiResponse, so it carries no fields.
 */
public class PhoneResult implements Serializable {
}
