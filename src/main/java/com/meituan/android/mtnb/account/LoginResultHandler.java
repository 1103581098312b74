/*
 * Handles login results. It skips requests still at status 12 and writes a non-empty payload token
 * into a "token" cookie. It then sends the response to JavaScript when isSameView accepts the
 * request; for other views, it announces a successful login's user id through
 * notifyAccountChanged.
 */
package com.meituan.android.mtnb.account;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;
import com.meituan.android.mtnb.util.CookieHelper;

import java.net.HttpCookie;

/**
 * 处理登录结果：同步token cookie，并把结果通知给页面
 */
public class LoginResultHandler extends TypedHandler {

    public LoginResultHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    @Override protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest.getStatus() == 12) {
            return;
        }
        LoginHandler.LoginPayload payload = null;
        if (jsRequest.getPayload() instanceof LoginHandler.LoginPayload) {
            payload = (LoginHandler.LoginPayload) jsRequest.getPayload();
            if (!TextUtils.isEmpty(payload.getToken())) {
                CookieHelper.syncCookie(new HttpCookie("token", payload.getToken()));
            }
        }

        // The cookie is synced before this check, so it is still written when there is no manager.
        if (manager == null) {
            return;
        }
        if (isSameView(jsRequest)) {
            manager.sendToJs(buildResponseJson(jsRequest));
        } else {
            if (payload == null) {
                return;
            }
            if (payload.isLoggedIn()) {
                manager.notifyAccountChanged(payload.getUserId());
            }
        }
    }
}
