/*
 * Pulls a request code out of the data of specific ApiException codes, hands it to a
 * RequestCodeCallback and consumes the exception. Code 101190 reads a JSON requestCode field.
 * Codes 121048 and 121060 read a URL query parameter, falling back to a JSON request_code field.
 * Other codes, empty data or a missing activity pass the exception through unchanged. The base
 * class is given a null ApiErrorCallback, so the request code callback is the only way a result
 * leaves this handler.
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

public class RequestCodeHandler extends ApiExceptionHandler {

    private RequestCodeCallback callback;

    public RequestCodeHandler(Fragment fragment, RequestCodeCallback callback) {
        super(fragment, null);
        this.callback = callback;
    }

    public RequestCodeHandler(FragmentActivity activity, RequestCodeCallback requestCodeCallback) {
        super(activity, null);
        callback = requestCodeCallback;
    }

    @Override
    protected ApiException convertApiException(ApiException exception) {
        String requestCode = null;
        if (exception != null && getActivity() != null && !TextUtils.isEmpty(exception.data)) {
            if (exception.code == 101190) {
                requestCode = extractRequestCodeFromJson(exception.data);
            } else if (exception.code == 121048 || exception.code == 121060) {
                requestCode = extractRequestCode(exception.data);
            } else {
                return exception;
            }
            // The callback runs even when extraction yields null, so implementations must accept a
            // null code. The exception is cleared either way.
            if (callback != null) {
                callback.onCodeReceived(requestCode);
            }
            // Returning null signals that the exception was handled and should not propagate.
            exception = null;
        }
        return exception;
    }


    /**
     * The query string wins: "x?requestCode=ab" yields "ab". JSON is tried only when no
     * requestCode parameter exists and the text contains request_code. A parse failure or missing
     * field goes to DevAssert.throwIfDebug and leaves the result null.
     */
    private String extractRequestCode(String data) {
        String requestCode = null;
        // 解析 data 的格式为 url:"url?requestCode=xxxx...."
        Map<String, String> params = parseQueryParams(data);
        if (params.size() > 0 && params.containsKey("requestCode")) {
            requestCode = params.get("requestCode");
        } else if (data.contains("request_code")) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(data).getAsJsonObject();
                requestCode = jsonObject.get("request_code").getAsString();
            } catch (Exception e) {
                DevAssert.throwIfDebug(e);
            }
        }
        return requestCode;
    }


    /**
     * Returns null when the data is not a JSON object or has no requestCode field. Parse errors go
     * to DevAssert.throwIfDebug instead of propagating.
     */
    private String extractRequestCodeFromJson(String data) {
        // {"requestCode":"xxxx-xxxx-xxxx-xxxx"}
        JsonParser parser = new JsonParser();
        try {
            JsonObject jsonObject = parser.parse(data).getAsJsonObject();
            if (jsonObject != null && jsonObject.has("requestCode")) {
                return jsonObject.get("requestCode").getAsString();
            }
        } catch (Exception ex) {
            DevAssert.throwIfDebug(ex);
        }
        return null;
    }

    /**
     * Splits on the first '?' only, then on '&' and '=', URL-decoding each key and value.
     * "u?a=1&requestCode=x%2F" gives {a=1, requestCode=x/}, and text without '?' gives an empty
     * map. A pair keeps only the text between its first and second '=', so "k=a=b" maps k to "a".
     * A key with no value maps to "", and duplicate keys keep the last value. A decoding error
     * stops parsing and returns the entries built so far.
     */
    private Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();
        try {
            if (url != null) {
                String[] arrSplit = url.split("\\?", 2);
                if (arrSplit.length >= 2) {
                    StringBuilder strUrlParam = new StringBuilder();
                    strUrlParam.append(arrSplit[1]);
                    if (strUrlParam.toString().contains("&")) {
                        String[] arrSplitParam = strUrlParam.toString().split("&");
                        for (int i = 0; i < arrSplitParam.length; i++) {
                            String[] arrSplitEqual = arrSplitParam[i].toString().split("=");
                            if (arrSplitEqual.length <= 1) {
                                map.put(URLDecoder.decode(arrSplitEqual[0], "UTF-8"), "");
                            } else {
                                map.put(URLDecoder.decode(arrSplitEqual[0], "UTF-8"), URLDecoder.decode(arrSplitEqual[1], "UTF-8"));
                            }
                        }
                    } else {
                        String[] arrSplitEqual = strUrlParam.toString().split("=");
                        if (arrSplitEqual.length <= 1) {
                            map.put(URLDecoder.decode(arrSplitEqual[0], "UTF-8"), "");
                        } else {
                            map.put(URLDecoder.decode(arrSplitEqual[0], "UTF-8"), URLDecoder.decode(arrSplitEqual[1], "UTF-8"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return map;
    }

    /**
     * Receives the extracted code, which may be null when the data held none.
     */
    public interface RequestCodeCallback {
        void onCodeReceived(String requestCode);
    }
}
