/*
 * Static helpers that send a proxied HTTP request and read its answer: execute builds and runs the
 * request, isSuccessful checks the status, and parseResponse turns the response headers into a
 * ProxyResponseInfo. They share no state; each works only on its arguments.
 */
package com.sankuai.titans.protocol.utils.proxy;

import android.text.TextUtils;

import com.meituan.android.singleton.CallFactorySingleton;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProxyHttpClient {
    public static RawResponse execute(Map<String, String> headers, String url,
                                      String method, RequestBody body) throws Exception {

        // A null or empty url or method returns null without sending anything.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            return null;
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(url).method(method);

        if (null != headers) {

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }

        }

        // Only POST, in any letter case, carries the body; other methods drop it.
        if ("POST".equalsIgnoreCase(method)) {
            requestBuilder.body(body);
        }

        // Sends the request through the call factory registered as defaultokhttp; exceptions from
        // it propagate to the caller.
        return CallFactorySingleton.getInstance("defaultokhttp").get(requestBuilder.build()).execute();
    }

    public static boolean isSuccessful(RawResponse response) {
        if (null == response) {
            return false;
        }

        // Only 2xx passes: 204 gives true, 304 gives false.
        return response.code() >= 200 && response.code() < 300;
    }

    public static ProxyResponseInfo parseResponse(RawResponse response) {

        Map<String, String> headers = new HashMap<>();
        String value, temp;

        List<Header> list = response.headers();

        // 缺省content-type
        String contentType = "text/plain";


        if (list != null && list.size() > 0) {

            for (Header header : list) {

                if (header == null) {
                    continue;
                }

                temp = header.getName();
                value = header.getValue();

                // Names are matched against lowercase text, so access-control-allow-origin is
                // stored under its mixed-case form, while other spellings keep the received name.
                // Repeated names overwrite earlier ones.
                if ("Access-Control-Allow-Origin".toLowerCase().equals(temp)) {
                    headers.put("Access-Control-Allow-Origin", value);
                } else if ("Access-Control-Allow-Methods".toLowerCase().equals(temp)) {
                    headers.put("Access-Control-Allow-Methods", value);
                } else if ("Access-Control-Allow-Headers".toLowerCase().equals(temp)) {
                    headers.put("Access-Control-Allow-Headers", value);
                } else if ("Access-Control-Allow-Credentials".toLowerCase().equals(temp)) {
                    headers.put("Access-Control-Allow-Credentials", value);
                } else {
                    headers.put(temp, value);
                }

                if ("Content-Type".equalsIgnoreCase(temp) && !TextUtils.isEmpty(value)) {
                    int pos = value.indexOf(";");
                    // text/html; charset=utf-8 becomes text/html, but a value starting with a
                    // semicolon stays whole. The last non-empty Content-Type wins; otherwise
                    // text/plain remains.
                    contentType = pos > 0 ? value.substring(0, pos) : value;
                }
            }
        }

        ProxyResponseInfo info = new ProxyResponseInfo();
        info.setContentType(contentType);
        info.setHeaders(headers);

        return info;
    }
}
