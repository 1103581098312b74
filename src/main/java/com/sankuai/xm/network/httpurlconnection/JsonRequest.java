package com.sankuai.xm.network.httpurlconnection;

import com.sankuai.xm.network.CancelQuerySubscriber;
import com.sankuai.xm.network.NetRequest;
import com.sankuai.xm.network.NetResponse;

import org.json.JSONObject;

import java.util.Map;

/**
 * A POST request whose body is the JSON object of its params (values may be JSON arrays/objects).
 */
public class JsonRequest extends NetRequest {
    public static final int METHOD_POST = 1;

    public JsonRequest(String url) {
        setUrl(url);
        setRequestType(METHOD_POST);
        addHeader("Content-Type", "application/json; charset=utf-8");
        setCreateTime(System.currentTimeMillis());
    }

    public void setParams(Map<String, Object> params) {
        setBody(params == null ? "{}" : new JSONObject(params).toString());
    }

    /** Routes this request's outcome to the callback. */
    public void applyConfig(final ResponseCallback callback) {
        setCallback(new CancelQuerySubscriber() {
            @Override
            public void onComplete(NetResponse response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onFailure(NetRequest request) {
                if (callback != null) {
                    callback.onError(request);
                }
            }
        });
    }
}
