/*
 * Lists the request inputs the signing preprocessor reads: headers, body, content type, URI, its
 * parts and the HTTP method.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.sign.core;

import java.net.URI;
import java.util.Map;

/**
 * 供签名的基本原材料
 */
interface CandyOriginalMaterial {


    String getUserAgent();

    String getContentType();

    byte[] getPostContent();

    URI getOriginalUri();

    Map<String, String> getOriginalHeaders();

    // 基本URI组成部分
    String getScheme();

    String getHost();

    int getPort();

    String getPath();

    String getHttpMethod();
}
