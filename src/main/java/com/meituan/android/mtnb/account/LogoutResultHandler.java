/*
 * Handles logout results. It skips requests still at status 12, and a successful logout payload
 * clears the "token" cookie by writing an empty value. The response then goes to JavaScript when
 * isSameView accepts the request. For other views, a successful logout carrying a non-empty token
 * triggers notifyAccountChanged with that token.
 */
package com.meituan.android.mtnb.account;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;
import com.meituan.android.mtnb.util.CookieHelper;

import java.net.HttpCookie;

public class LogoutResultHandler extends TypedHandler {
    public LogoutResultHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    /**
     * 处理登出结果：清空token cookie，并把结果通知给页面
     */
    @Override protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest.getStatus() == 12) {
            return;
        }
        LogoutHandler.LogoutPayload payload = null;
        if (jsRequest.getPayload() instanceof LogoutHandler.LogoutPayload) {
            payload = (LogoutHandler.LogoutPayload) jsRequest.getPayload();
            if (payload.isLoggedOut()) {
                CookieHelper.syncCookie(new HttpCookie("token", ""));
            }
        }

        // The cookie is cleared before this check, so it happens even when no manager is present.
        if (manager == null) {
            return;
        }
        if (isSameView(jsRequest)) {
            manager.sendToJs(buildResponseJson(jsRequest));
        } else {
            if (payload == null) {
                return;
            }
            if (payload.isLoggedOut() && !TextUtils.isEmpty(payload.getToken())) {
                manager.notifyAccountChanged(payload.getToken());
            }
        }
    }
}
