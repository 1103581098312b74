package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Envelope of every response of the account server: a status (code 0 is success, anything else
 * an error with its message) and the payload.
 */
@Keep
public class EPassportApiResponse<T> implements Serializable {
    private Status status;
    private T data;

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status != null && status.getCode() == 0;
    }

    /** The status code; -1 when the response has no status. */
    public int getStatusCode() {
        return status == null ? -1 : status.getCode();
    }

    /** The server's message, or the given fallback when it sent none. */
    public String getStatusMessage(String fallback) {
        return status == null || TextUtils.isEmpty(status.getMessage()) ? fallback : status.getMessage();
    }

    @Keep
    public static class Status implements Serializable {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
