/*
 * Runs a page's login request. execute parses the arguments with Gson, passes a callback and the
 * current activity to the subclass's login method, and returns "login..." at once. When the
 * subclass reports back, the callback builds a new request keyed by the page's session id, with
 * status 10, a LoginPayload and a LoginResponse, and hands it to appendResult. The incoming
 * request is set to status 11 on entry and to 12 only once login has been started.
 */
package com.meituan.android.mtnb.account;

import android.app.Activity;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.WebViewCommand;

/**
 * 1. H5请求登录
 * 2. 调用原生登录能力
 * 3. 登录结果回调给页面中的JS
 */
public abstract class LoginHandler extends WebViewCommand {
    /**
     * The callback reads the session id from this field when it fires, not when login was started,
     * so it sees whatever execute stored last.
     */
    LoginRequest2 loginRequest;

    @Override protected Object execute(final JsRequest jsRequest) {
        final JsResponder jsBridge = getBridge();
        loginRequest = null;

        jsRequest.setStatus(11);

        if (jsBridge == null) {
            return "onExecute jsBridge null";
        }
        try {
            // Gson failures are swallowed: a null or malformed argument string leaves loginRequest
            // null, and the next check returns a message that echoes the raw arguments.
            loginRequest = new Gson().fromJson(request.getArgs(), LoginRequest2.class);
        } catch (Exception ignore) {
        }

        if (loginRequest == null) {
            return "loginData null " + request.getArgs();
        }
        if (jsBridge.getActivity() == null) {
            return "activity null";
        }

        // execute does not wait for this callback; it marks the request 12 and returns right after
        // login is invoked, so each early return above leaves status 11.
        login(new LoginCallback() {
            @Override public void onLoginResult(boolean success, LoginUser loginUser) {
                LoginPayload payload = new LoginPayload();
                LoginResponse response = new LoginResponse();
                JsRequest loginJsRequest = new JsRequest();
                loginJsRequest.setId(loginRequest.getSessionId());
                loginJsRequest.setStatus(10);
                payload.setLoggedIn(success);
                // Without a user, both id and token become "-1"; for example, a failed login with
                // a null user sends userId "-1", token "-1" and loggedIn false. A user id of 42
                // becomes "42".
                payload.setUserId(loginUser != null ? String.valueOf(loginUser.getUserId()) : "-1");
                payload.setToken(loginUser != null ? loginUser.getToken() : "-1");
                payload.setViewHash(viewHash);
                loginJsRequest.setPayload(payload);
                // The user is attached in both branches, so a failure response still carries any
                // user the subclass supplied.
                if (success) {
                    response.setCode(0);
                    response.setMessage("login ok");
                    response.setUser(loginUser);
                } else {
                    response.setCode(1);
                    response.setMessage("login failed.");
                    response.setUser(loginUser);
                }
                appendResult(loginJsRequest, response);
            }
        }, jsBridge.getActivity());

        jsRequest.setStatus(12);
        return "login...";
    }

    /**
     * Subclasses run the native login with the given activity and report through onLoginResult;
     * the result is forwarded through appendResult only when that callback is called.
     */
    protected abstract void login(final LoginCallback callback, Activity activity);

    public interface LoginCallback {
        void onLoginResult(boolean success, LoginUser loginUser);
    }

    public static class LoginRequest2 {
        String token;
        String sessionId;

        public String getToken() {
            return token;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    public static class LoginResponse {
        int code;
        String message;
        LoginUser user;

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

        public LoginUser getUser() {
            return user;
        }

        public void setUser(LoginUser user) {
            this.user = user;
        }
    }

    public static class LoginPayload extends WebViewCommand.ViewTag {
        String userId;
        String token;
        boolean loggedIn;

        public boolean isLoggedIn() {
            return loggedIn;
        }

        public void setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Data the subclass reports for the user. userId is a long and is turned into a string for the
     * payload, while the whole object goes into the response.
     */
    public static class LoginUser {
        long userId;
        String userName;
        String token;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
