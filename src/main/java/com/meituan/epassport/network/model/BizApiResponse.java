package com.meituan.epassport.network.model;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of an account-server response: the data on success, or the error the server sent.
 */
@Keep
public class BizApiResponse<T> implements Serializable {
    private T data;
    private Error error;

    public BizApiResponse(T data, Error error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The server's error message, or the fallback when there is none. */
    public String getErrorMsg(String fallback) {
        return error == null || TextUtils.isEmpty(error.message) ? fallback : error.message;
    }

    /** Error part of the response. */
    @Keep
    public static class Error implements Serializable {
        public int code;
        public String message;
        /** Set when the request must be repeated with a picture captcha answered for this token. */
        @SerializedName("captcha_v_token")
        public String captchaVToken;
    }
}
