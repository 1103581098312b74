package com.sankuai.titans.protocol.jsbridge;

import com.sankuai.titans.protocol.utils.JsonUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bridge handler's answer to the page: "status" ("success" or "fail"), "errorCode" and
 * "errorMsg" on failure, the fields added with put at the top level, and the typed result (as
 * JSON) under "result".
 */
public class RespResult<T> {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAIL = "fail";

    private final String status;
    private final int code;
    private final String message;
    private final T result;
    private final Map<String, Object> values;

    private RespResult(Builder<T> builder) {
        this.status = builder.status;
        this.code = builder.code;
        this.message = builder.message;
        this.result = builder.result;
        this.values = new LinkedHashMap<>(builder.values);
    }

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            json.put("status", status);
            if (!isSuccess()) {
                json.put("errorCode", code);
                json.put("errorMsg", message == null ? "" : message);
            }
            if (result != null) {
                json.put("result", new JSONObject(JsonUtils2.getGson().toJson(result)));
            }
        } catch (JSONException e) {
            // a result that is not a JSON object is left out
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static class Builder<T> {
        private String status = STATUS_SUCCESS;
        private int code;
        private String message;
        private T result;
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder<T> setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder<T> setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder<T> setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A failure with the code and message. */
        public Builder<T> setError(int code, String message) {
            this.status = STATUS_FAIL;
            this.code = code;
            this.message = message;
            return this;
        }

        /** The code and message of info; every info but Success is a failure. */
        public Builder<T> setResultInfo(JsHandlerResultInfo info) {
            this.status = info == JsHandlerResultInfo.Success ? STATUS_SUCCESS : STATUS_FAIL;
            this.code = info.code();
            this.message = info.message();
            return this;
        }

        public Builder<T> setResult(T result) {
            this.result = result;
            return this;
        }

        /** A top-level field of the answer. */
        public Builder<T> put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public RespResult<T> build() {
            return new RespResult<>(this);
        }
    }
}
