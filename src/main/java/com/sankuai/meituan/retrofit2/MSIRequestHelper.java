/*
 * Builds a RequestBody from string content, either Base64-decoding it when encode is "base64" or
 * encoding it with the content type's charset, falling back to UTF-8 when the type is null or
 * names no charset.
 */
package com.sankuai.meituan.retrofit2;

import android.support.annotation.Nullable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class MSIRequestHelper {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final String BASE_64 = "base64";

    public static RequestBody createRequestBody(@Nullable MediaType contentType, String content, String encode) {
        Charset charset = UTF_8;
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = UTF_8;
            }
        }

        byte[] contentBytes;
        if (BASE_64.equals(encode)) {
            // The charset is not used on this path, and Base64.decode throws
            // IllegalArgumentException on malformed input.
            contentBytes = Base64.decode(content, Base64.DEFAULT);
        } else {
            contentBytes = content.getBytes(charset);
        }

        return RequestBodyBuilder.build(contentType, contentBytes);
    }
}
