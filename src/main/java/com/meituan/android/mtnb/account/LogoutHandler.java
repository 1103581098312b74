/*
 * Runs a page's logout request in the same way LoginHandler runs login. execute parses the
 * arguments, starts the subclass's logout with a callback and the activity, and returns
 * "logout..." without waiting. The callback builds a fresh request keyed by the parsed session id,
 * with status 10. It carries a LogoutPayload holding the success flag and the page's token, plus a
 * LogoutResponse, and is handed to appendResult.
 */
package com.meituan.android.mtnb.account;

import android.app.Activity;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.WebViewCommand;

/**
 * 1. 触发登出
 * 2. 调用原生登出能力
 * 3. 登出结果返回给H5
 */
public abstract class LogoutHandler extends WebViewCommand {
    /**
     * Read by the callback when it fires, so it reflects the most recent execute call.
     */
    LogoutRequest2 logoutRequest;

    @Override protected Object execute(final JsRequest jsRequest) {
        final JsResponder jsBridge = getBridge();
        // Status 11 is set before any check, so every early return leaves the request at 11; only
        // a started logout reaches 12.
        jsRequest.setStatus(11);
        if (jsBridge == null) {
            return "jsBridge null";
        }
        logoutRequest = null;
        try {
            logoutRequest = new Gson().fromJson(request.getArgs(), LogoutRequest2.class);
        } catch (Exception ignore) {
        }
        if (logoutRequest == null) {
            return "logoutData null";
        }
        if (jsBridge.getActivity() == null) {
            return "activity null";
        }

        logout(new LogoutCallback() {
            @Override public void onLogoutResult(boolean success) {
                LogoutPayload payload = new LogoutPayload();
                final JsRequest logoutJsRequest = new JsRequest();
                LogoutResponse logoutResponse = new LogoutResponse();
                logoutJsRequest.setId(logoutRequest.getSessionId());
                logoutJsRequest.setStatus(10);
                payload.setLoggedOut(success);
                // The token comes from the page's own arguments, not from the native result, so
                // LogoutResultHandler sees exactly what the page sent.
                payload.setToken(logoutRequest.getToken());
                // Success fills detail and failure fills message, so message stays null on success
                // and detail stays null on failure: code 0 with "logout ok", or code 1 with
                // "logout fail".
                if (success) {
                    logoutResponse.setCode(0);
                    logoutResponse.setDetail("logout ok");
                } else {
                    logoutResponse.setCode(1);
                    logoutResponse.setMessage("logout fail");
                }
                logoutJsRequest.setPayload(payload);
                appendResult(logoutJsRequest, logoutResponse);
            }
        }, jsBridge.getActivity());
        jsRequest.setStatus(12);
        return "logout...";
    }

    /**
     * Subclasses run the native logout and report through onLogoutResult; nothing is passed to
     * appendResult until they do.
     */
    protected abstract void logout(final LogoutCallback callback, Activity activity);

    public interface LogoutCallback {
        void onLogoutResult(boolean success);
    }

    public static class LogoutRequest2 {
        String token;
        String sessionId;

        public String getToken() {
            return token;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    public static class LogoutResponse {
        int code;
        String message;
        String detail;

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

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }
    }

    public static class LogoutPayload extends WebViewCommand.ViewTag {
        boolean loggedOut;
        String token;

        public boolean isLoggedOut() {
            return loggedOut;
        }

        public void setLoggedOut(boolean loggedOut) {
            this.loggedOut = loggedOut;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
