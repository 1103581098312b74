/*
 * Records OkHttp response bodies for URLs that have network rules in CommandManager, reporting one
 * Data per rule with the status code, the decoded text body when it can be read, and any read
 * error. The original response always goes back up the chain, so recording does not change what
 * the caller gets. readResponseBody filters the body by content encoding, gzip and a text sniff in
 * isTextBody.
 */
package com.meituan.android.common.holmes.network;

import android.support.annotation.Nullable;

import com.meituan.android.common.holmes.CommandManager;
import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.Data;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.internal.http.HttpEngine;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class OkHttpResponseInterceptor implements Interceptor {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.urlString();
        Response response = chain.proceed(request);
        // A null rule set means nothing is watched for this URL, so the response is returned
        // without touching its body.
        Set<String> rules = CommandManager.getNetworkRules(url);
        if (rules == null) {
            return response;
        }
        List<Data> dataList = new ArrayList<>();
        String res = null;
        Throwable error = null;
        // A failure while reading the body is kept and attached to every Data rather than thrown,
        // so a bad body never fails the request itself.
        try {
            res = readResponseBody(response);
        } catch (Throwable e) {
            error = e;
        }
        // Each rule gets its own Data with the same code, body and error; two rules give two Data
        // objects, reported in one async batch.
        for (String rule : rules) {
            Data data = new Data(rule, "network");
            data.setCode(response.code());
            if (res != null) {
                data.setResponse(res);
            }
            if (error != null) {
                data.addError(error);
            }
            dataList.add(data);
        }
        Reporter.reportAsync(dataList);
        return response;
    }

    @Nullable
    private String readResponseBody(Response response) throws IOException {
        ResponseBody body = response.body();
        // Read before the body is buffered; an unknown length comes back as -1, which still counts
        // as non-zero at the final check.
        long contentLength = body.contentLength();
        if (!HttpEngine.hasBody(response)) {
            return null;
        }

        // Checks whether the content was encoded in a way we didn't understand.
        if (!isSupportedEncoding(response.headers())) {
            return null;
        }

        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE buffers the whole body, and cloning the buffer leaves the
        // original bytes unread so the caller can still consume the response.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();

        Charset charset = UTF8_CHARSET;
        MediaType mediaType = body.contentType();
        if (mediaType != null) {
            try {
                // The charset comes from the Content-Type parameter and falls back to UTF-8; an
                // unknown charset name ends recording with no body rather than an exception.
                charset = mediaType.charset(UTF8_CHARSET);
            } catch (UnsupportedCharsetException e) {
                return null;
            }
        }

        // Gzip bodies are decompressed from the cloned buffer into a fresh one before the text
        // check, which runs on the uncompressed bytes.
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer content = new Buffer();
            BufferedSource gzipSource = null;
            try {
                gzipSource = Okio.buffer(new GzipSource(buffer));
                gzipSource.readAll(content);
            } finally {
                if (gzipSource != null) {
                    gzipSource.close();
                }
            }
            buffer = content;
        }

        if (!isTextBody(buffer)) {
            return null;
        }

        // A declared length of zero yields null even when bytes were decoded.
        if (contentLength != 0) {
            String textBody = buffer.readString(charset);
            return textBody;
        } else {
            return null;
        }

    }

    /**
     * Decodes at most 16 code points from the first 64 bytes; a control character that is not
     * whitespace marks the body as binary, so a leading tab or newline passes while a 0x00 byte
     * fails.
     */
    private static boolean isTextBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Only an absent, identity or gzip Content-Encoding is accepted, compared case-insensitively.
     */
    private boolean isSupportedEncoding(Headers headers) {
        String responseEncoding = headers.get("Content-Encoding");
        return responseEncoding == null || responseEncoding.equalsIgnoreCase("identity") ||
                responseEncoding.equalsIgnoreCase("gzip");
    }
}
