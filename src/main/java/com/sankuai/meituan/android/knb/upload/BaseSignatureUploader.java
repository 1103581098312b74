/*
 * Abstract base for uploaders that holds signature and secure-token endpoint URLs, each with a
 * fallback. Every URL passes through HostSetting.url once when the class loads, so subclasses read
 * the resolved values.
 */
package com.sankuai.meituan.android.knb.upload;

import com.sankuai.ng.common.env.HostSetting;

/**
 * Signature service endpoints shared by uploader implementations.
 */
public abstract class BaseSignatureUploader implements Uploader {
    protected static final String SIGNATURE_URL = HostSetting.url("https://websafe.vendor.example/signature/venus");
    protected static final String SIGNATURE_URL_FALLBACK = HostSetting.url("https://websafe.fe.st.vendor-internal.example/signature/venus");

    protected static final String SECURE_TOKEN_URL = HostSetting.url("https://websafe.vendor.example/signature/venus/secureToken");
    protected static final String SECURE_TOKEN_URL_FALLBACK = HostSetting.url("https://websafe.fe.st.vendor-internal.example/signature/venus/secureToken");
}
