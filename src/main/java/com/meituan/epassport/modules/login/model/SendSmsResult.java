package com.meituan.epassport.modules.login.model;

import java.io.Serializable;

/**
 * Payload of the login SMS and voice-code calls. Callers read only the response status and error
 * of the wrapping BizApiResponse, so it carries no fields.
 */
public class SendSmsResult implements Serializable {
}
