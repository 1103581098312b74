/*
 * Turns API exceptions that ask for a second verification step into a callback with a request code
 * and, for one code, a ticket parsed from the exception's data. Code 101190 reads both from JSON;
 * codes 121048 and 121060 read the request code from URL query parameters or else JSON. Recognised
 * codes return null as handled even when parsing finds nothing; others pass on.
 */
package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.utils.DevAssert;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 检测传入的接口异常是否需要二次验证，解析出requestCode和ticket交给回调处理
 */
public class ApiRedirectHandler extends ApiExceptionHandler {

    /**
     * Takes the place of the inherited callback, which is set to null; if this is null too, a
     * recognised exception is still swallowed.
     */
    private RedirectCallback callback;

    public ApiRedirectHandler(Fragment fragment, RedirectCallback callback) {
        super(fragment, null);
        this.callback = callback;
    }


    public ApiRedirectHandler(FragmentActivity activity, RedirectCallback callback) {
        super(activity, null);
        this.callback = callback;
    }

    @Override
    protected ApiException convertApiException(ApiException apiException) {
        String requestCode = null, ticket = null;
        // Without an activity or a data string nothing is parsed and the exception continues down
        // the chain.
        if (apiException == null || getActivity() == null || TextUtils.isEmpty(apiException.data)) {
            return apiException;
        }
        switch (apiException.code) {
            case 101190:
                requestCode = parseRequestCodeJson(apiException.data);
                ticket = parseTicket(apiException.data);
                break;
            case 121048:
            case 121060:
                requestCode = parseRequestCode(apiException.data);
                break;
            default:
                return apiException;
        }
        // Either value may be null when the data lacks it or cannot be parsed; ticket is always
        // null for 121048 and 121060.
        if (callback != null) {
            callback.onResult(requestCode, ticket);
        }
        return null;
    }

    /**
     * 从URL参数或JSON数据中解析requestCode
     */
    private String parseRequestCode(String data) {
        Map<String, String> conditions = parseQueryParams(data);
        String requestCode = null;
        // Example: data "verify?requestCode=abc&x=1" yields "abc" from the query; data without "?"
        // gives an empty map, so a JSON body like {"request_code":"abc"} is tried next.
        if (conditions.size() > 0 && conditions.containsKey("requestCode")) {
            requestCode = conditions.get("requestCode");
        } else {
            // URL参数中没有requestCode时，按JSON解析request_code
            if (data.contains("request_code")) {
                // Any parse failure goes to DevAssert.throwIfDebug and, if that returns, leaves
                // requestCode null.
                try {
                    JsonParser parser = new JsonParser();
                    JsonObject object = parser.parse(data).getAsJsonObject();
                    requestCode = object.get("request_code").getAsString();
                } catch (Exception e) {
                    DevAssert.throwIfDebug(e);
                }
            }
        }
        return requestCode;
    }


    /**
     * 从JSON数据中解析requestCode
     */
    private String parseRequestCodeJson(String data) {
        String requestCode = null;
        try {
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(data).getAsJsonObject();
            if (object == null) {
                return requestCode;
            }
            // Only a top-level "requestCode" key is read here, while the other parser's JSON path
            // reads "request_code".
            if (object.has("requestCode")) {
                requestCode = object.get("requestCode").getAsString();
            }
        } catch (Exception e) {
            DevAssert.throwIfDebug(e);
        }

        return requestCode;
    }


    /**
     * 从JSON数据中解析ticket
     */
    private String parseTicket(String data) {
        String ticket = null;
        try {
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(data).getAsJsonObject();
            if (object == null) {
                return ticket;
            }
            // A missing "ticket" key leaves the result null without error.
            if (object.has("ticket")) {
                ticket = object.get("ticket").getAsString();
            }
        } catch (Exception e) {
            DevAssert.throwIfDebug(e);
        }

        return ticket;
    }

    /**
     * 解析URL中的查询参数
     */
    private Map<String, String> parseQueryParams(String url) {
        Map<String, String> conditions = new HashMap<>();
        // Decoding errors are swallowed, so any pairs stored before the failure are still
        // returned.
        try {
            if (url != null) {
                // Only the text after the first "?" is read; the limit of 2 keeps later "?"
                // characters inside the query.
                String[] sources = url.split("\\?", 2);
                if (sources.length >= 2) {
                    StringBuilder url2 = new StringBuilder();
                    url2.append(sources[1]);
                    if (url2.toString().contains("&")) {
                        String[] kvParis = url2.toString().split("&");
                        for (int i = 0; i < kvParis.length; i++) {
                            // A pair like "a=" splits to one element and maps "a" to ""; for
                            // "a=b=c" only "b" is kept.
                            String[] kvPari = kvParis[i].toString().split("=");
                            if (kvPari.length <= 1) {
                                conditions.put(URLDecoder.decode(kvPari[0], "UTF-8"), "");
                            } else {
                                conditions.put(URLDecoder.decode(kvPari[0], "UTF-8"), URLDecoder.decode(kvPari[1], "UTF-8"));
                            }
                        }
                    } else {
                        String[] kvPari = url2.toString().split("=");
                        if (kvPari.length <= 1) {
                            conditions.put(URLDecoder.decode(kvPari[0], "UTF-8"), "");
                        } else {
                            conditions.put(URLDecoder.decode(kvPari[0], "UTF-8"), URLDecoder.decode(kvPari[1], "UTF-8"));
                        }
                    }

                }
            }
        } catch (Exception e) {
        }

        return conditions;
    }

    /**
     * Receives the parsed request code and ticket, either of which may be null.
     */
    public interface RedirectCallback {
        void onResult(String requestCode, String ticket);
    }

}
