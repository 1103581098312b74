package com.sankuai.erp.platform.component.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * The platform's response body: the common code/message/data body, plus an optional error object
 * (set locally by the loaders when a call fails before a body arrives) and the server's flag
 * saying whether its message is meant for the user.
 */
@NoProGuard
public class ApiResponse<T> extends com.sankuai.ng.common.network.ApiResponse<T> {

    @SerializedName("error")
    private Error error;

    @SerializedName("show")
    private Boolean show;

    public boolean isSuccess() {
        return isSuccessful();
    }

    public int getCode() {
        return getErrorCode();
    }

    /**
     * Null when the server did not say; ServerException then shows the message.
     */
    public Boolean getShow() {
        return show;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * The body's message, else the error's, else defaultMessage.
     */
    @Override
    public String getErrorMsg(String defaultMessage) {
        String message = getErrorMsg();
        if ((message == null || message.isEmpty()) && error != null) {
            message = error.getMessage();
        }
        return message == null || message.isEmpty() ? defaultMessage : message;
    }

    @NoProGuard
    public static class Error {
        @SerializedName("code")
        private int code;

        @SerializedName("message")
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
