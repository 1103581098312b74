/*
 * Field names for the request and response codes in snake_case and camelCase forms, plus the
 * secondVerify key.
 */
package com.meituan.epassport.base.constants;

public class ResponseKeys {
    public static final String REQUEST_CODE_KEY = "request_code";
    public static final String RESPONSE_CODE_KEY = "response_code";
    public static final String REQUEST_CODE_CAMEL_KEY = "requestCode";
    public static final String RESPONSE_CODE_CAMEL_KEY = "responseCode";
    public static final String SECOND_VERIFY_KEY = "secondVerify";
}
