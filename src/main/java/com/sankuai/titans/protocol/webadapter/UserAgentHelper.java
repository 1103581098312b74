/*
 * Finds a JsHost's user agent: the provider is asked first, and only a null or empty answer leads
 * to reading the web view settings. Exceptions are swallowed, so callers get the value read so
 * far, which starts out empty.
 */
package com.sankuai.titans.protocol.webadapter;

import android.text.TextUtils;

import com.sankuai.titans.protocol.webcompat.WebViewWrapper;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostContext;

public class UserAgentHelper {

    public static String getUserAgent(JsHost mJsHost) {
        String userAgent = "";
        try {

            if (mJsHost != null && mJsHost.getUserAgentProvider() != null) {
                // If the provider throws here, the catch skips the settings fallback and the empty
                // default is returned.
                userAgent = mJsHost.getUserAgentProvider().getUserAgent();
            }

            //如果未获取到，则通过其他方式
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = getUserAgentFromContext(mJsHost);
            }
        } catch (Exception ex) {
            // 忽略异常，返回已获取到的值
        }
        return userAgent;
    }

    /**
     * 直接从Webview的设置中获取userAgent
     */
    private static String getUserAgentFromContext(JsHost mJsHost) {
        String userAgent = "";
        try {
            if (mJsHost != null) {
                JsHostContext context = mJsHost.getJsHostContext();
                if (context != null) {
                    WebViewWrapper webViewWrapper = context.getWebViewWrapper();
                    // Any null link among host, context, wrapper and settings leaves the empty
                    // default.
                    if (webViewWrapper != null && webViewWrapper.getSettings() != null) {
                        userAgent = webViewWrapper.getSettings().getUserAgentString();
                    }

                }

            }

        } catch (Exception ex) {
            // 忽略异常，返回已获取到的值
        }
        return userAgent;
    }
}
