/*
 * Answers getUserInfo with a user id and token. It reads them from the bridge's activity when that
 * activity implements UserProvider, and otherwise from the bridge's account service. When neither
 * source gives data, it still returns an info object, with code 1, message "failed", user id "-1"
 * and an empty token; success gives code 0 and "success".
 */
package com.meituan.android.mtnb.account;

import android.app.Activity;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.WebViewCommand;

public class GetUserInfoHandler extends WebViewCommand {

    private static class UserInfoResponse {
        int code;
        String message;
        UserInfo2 info;
    }

    private static class UserInfo2 {
        String userId;
        String token;
    }

    @Override
    protected Object execute(final JsRequest jsRequest) {
        MtnbBridge bridge = getBridge();
        UserInfoResponse response = new UserInfoResponse();
        if (bridge != null) {
            Activity activity = bridge.getActivity();
            // The activity takes precedence; the account service is only asked when the activity
            // is null or is not a UserProvider.
            if (activity != null && activity instanceof UserProvider) {
                UserProvider provider = (UserProvider) activity;
                UserInfo2 info = new UserInfo2();
                info.userId = provider.getUserId();
                info.token = provider.getToken();
                response.info = info;
            } else if (bridge != null) {
                UserProvider provider = bridge.getAccountService();
                if (provider != null) {
                    UserInfo2 info = new UserInfo2();
                    info.userId = provider.getUserId();
                    info.token = provider.getToken();
                    response.info = info;
                }
            }
        }
        // Only a missing info object triggers the fallback, so a provider that returns a null id
        // or token still yields code 0.
        if (response.info == null) {
            response.code = 1;
            response.message = "failed";
            UserInfo2 info = new UserInfo2();
            info.userId = "-1";
            info.token = "";
            response.info = info;
        } else {
            response.code = 0;
            response.message = "success";
        }
        return response;
    }
}
