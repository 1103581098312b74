/*
 * Shared recording path for the nvnetwork interceptors. For a request whose URL has network rules,
 * it builds one Data per rule from the status code and either the decoded text body of a
 * successful response or the error carried by a failed one, then reports them in one async batch.
 * Body decoding works on the response's raw bytes and header map, with headers looked up
 * case-insensitively. A body is returned only after the has-body, encoding, charset and text
 * checks all pass.
 */
package com.meituan.android.common.holmes.network;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.meituan.android.common.holmes.CommandManager;
import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.Data;
import com.squareup.okhttp.MediaType;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

class ResponseRecorder {
    private static final int HTTP_STATUS_CONTINUE = 100;
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Returns the same response object it was given, so callers can use it as a pass-through step,
     * such as inside an Rx map.
     */
    public static Response2 recordResponse(Request request, Response2 response) {
        Set<String> rules = CommandManager.getNetworkRules(request.url());
        if (rules == null) {
            return response;
        }
        List<Data> dataList = new ArrayList<>();
        String res = null;
        List<Throwable> errors = new ArrayList<>();
        String info = null;
        // Only successful responses have their body read. For a failure the error object is
        // recorded instead: a Throwable goes into errors, and any other type goes into info as its
        // toString text.
        if (response.isSuccess()) {
            try {
                res = readResponseBody(request, response);
            } catch (Throwable e) {
                errors.add(e);
            }
        } else {
            Object obj = response.error();
            if (obj != null) {
                if (!(obj instanceof Throwable)) {
                    info = obj.toString();
                } else {
                    errors.add((Throwable) obj);
                }
            }
        }
        // Errors are kept in a list so that each Data gets every one; with rules "a" and "b", both
        // Data objects carry the same code, body, errors and info.
        for (String rule : rules) {
            Data data = new Data(rule, "network");
            data.setCode(response.statusCode());
            if (res != null) {
                data.setResponse(res);
            }
            for (Throwable error : errors) {
                data.addError(error);
            }
            if (info != null) {
                data.addInfo(info);
            }
            dataList.add(data);
        }
        Reporter.reportAsync(dataList);
        return response;
    }

    private static String readResponseBody(Request request, Response2 response) throws IOException {
        // determine response content length
        long contentLength = getContentLength(response.headers());
        // Checks whether the response has a body
        if (!hasResponseBody(request, response, contentLength)) {
            return null;
        }
        // Checks whether the content was encoded in a way we didn't understand.
        if (!isSupportedEncoding(response.headers())) {
            return null;
        }
        Charset charset = UTF8_CHARSET;
        String contentType = getHeaderIgnoreCase(response.headers(), "Content-Type");
        // Content-Type is parsed with OkHttp's MediaType only to pick the charset; a missing or
        // unparseable header leaves UTF-8 in place.
        MediaType mediaType = contentType != null ? MediaType.parse(contentType) : null;
        if (mediaType != null) {
            try {
                charset = mediaType.charset(UTF8_CHARSET);
            } catch (UnsupportedCharsetException e) {
                return null;
            }
        }
        Buffer content = new Buffer();
        BufferedSource source = null;
        try {
            // The raw bytes are wrapped in a stream and, when Content-Encoding is gzip,
            // decompressed while being copied into content; the finally block closes whichever
            // source was opened.
            Source source0 = Okio.source(new ByteArrayInputStream(response.rawData()));
            String contentEncoding = getHeaderIgnoreCase(response.headers(), "Content-Encoding");
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                source = Okio.buffer(new GzipSource(source0));
            } else {
                source = Okio.buffer(source0);
            }
            source.readAll(content);
        } finally {
            if (source != null) {
                source.close();
            }
        }
        // The text sniff runs on the decoded bytes, so a gzip body is judged by its uncompressed
        // content.
        if (!isTextBody(content)) {
            return null;
        }
        // A Content-Length of 0 gives null, while a missing or unparseable length arrives here as
        // -1 and lets the text through.
        if (contentLength != 0) {
            String textBody = content.readString(charset);
            return textBody;
        } else {
            return null;
        }

    }

    /**
     * Same sniff as the OkHttp interceptor: up to 16 code points from the first 64 bytes. It fails
     * on a non-whitespace control character or on a multi-byte sequence cut off by the 64-byte
     * limit.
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

    private static boolean isSupportedEncoding(HashMap<String, String> responseHeaders) {
        String responseEncoding = getHeaderIgnoreCase(responseHeaders, "Content-Encoding");
        return responseEncoding == null || responseEncoding.equalsIgnoreCase("identity") ||
                responseEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * Codes below 100 or from 200 up, other than 204 and 304, count as having a body; a 200
     * returns true at once, while a 204 falls through to the length check.
     */
    private static boolean hasResponseBody(Request request, Response2 response, long contentLength) {
        /* HTTP HEAD requests are defined to always have an empty content. */
        if (request.method().equals("HEAD")) {
            return false;
        }
        int responseCode = response.statusCode();
        // Information responses (1xx), no content (204), and not modified (304) may not
        // include a message-body.
        if ((responseCode < HTTP_STATUS_CONTINUE || responseCode >= 200) &&
                responseCode != 204 &&
                responseCode != 304) {
            return true;
        }

        // A body is still present when a content length or chunked transfer encoding is given.
        if (contentLength != -1 ||
                "chunked".equalsIgnoreCase(getHeaderIgnoreCase(response.headers(), "Transfer-Encoding"))) {
            return true;
        }

        return false;
    }

    /**
     * Scans entry by entry because the map keys keep the server's casing; a null map or no match
     * gives null, and with keys differing only in case the first one iterated wins.
     */
    private static String getHeaderIgnoreCase(HashMap<String, String> responseHeaders, String key) {
        if (responseHeaders == null) {
            return null;
        }
        for (Map.Entry<String, String> header : responseHeaders.entrySet()) {
            if (key.equalsIgnoreCase(header.getKey())) {
                return header.getValue();
            }
        }
        return null;
    }

    private static long getContentLength(HashMap<String, String> responseHeaders) {
        return parseContentLength(getHeaderIgnoreCase(responseHeaders, "Content-Length"));
    }

    /**
     * Missing or non-numeric values map to -1, the marker for unknown length; "abc" gives -1 and
     * "512" gives 512.
     */
    private static long parseContentLength(String contentLength) {
        if (contentLength == null) {
            return -1;
        }
        try {
            return Long.parseLong(contentLength);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
