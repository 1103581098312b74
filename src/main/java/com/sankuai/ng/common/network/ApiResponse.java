/*
 * Generic envelope for JSON API replies, with Gson mapping the fields data, code and message. A
 * reply counts as successful only when its code is 0. The error accessors expose the code and the
 * message, and the setters let callers build a response by hand.
 */
package com.sankuai.ng.common.network;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 网络接口-返回基类
 */
public class ApiResponse<T> {
    @SerializedName("data")
    private T data;

    /**
     * Starts at -1, so a reply that has no code field reads as a failure.
     */
    @SerializedName("code")
    private int code = -1;

    /**
     * Starts empty rather than null; for example, getErrorMsg("timeout") returns "timeout" while
     * the message is still empty.
     */
    @SerializedName("message")
    private String message = "";

    private static final int CODE_OK = 0;

    public boolean isSuccessful() {
        return code == CODE_OK;
    }

    public int getErrorCode() {
        return code;
    }

    public void setErrorCode(int code) {
        this.code = code;
    }

    public void setErrorMessage(String message) {
        this.message = message;
    }

    public String getErrorMsg() {
        return message;
    }

    public String getErrorMsg(String defaultMessage) {
        if (StringUtils.isEmpty(message)) {
            return defaultMessage;
        }
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "message='" + message + '\'' +
                ", data=" + data +
                ", code=" + code +
                '}';
    }
}
