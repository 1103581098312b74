package com.meituan.passport.pojo.request;

/**
 * Request of the credential calls (token refresh and credential login); as is, it sends only the
 * base parameters.
 */
public class CredentialBaseRequest extends BaseRequest2 {
}
