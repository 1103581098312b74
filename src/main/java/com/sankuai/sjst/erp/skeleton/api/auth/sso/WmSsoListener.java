/*
 * Listener for the SSO SDK's login callbacks. Only the redirect back to the original URL does any
 * work: it sets an "ssoid" cookie holding the issued SSO id and returns the success URL unchanged.
 * The other callbacks return fixed values or do nothing.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.sso;

import com.sankuai.it.sso.sdk.enums.AuthFailedCodeEnum;
import com.sankuai.it.sso.sdk.listener.SSOListener;
import com.sankuai.meituan.auth.vo.User;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 扫码登录，回调事件
 */
public class WmSsoListener implements SSOListener {
    /**
     * 定义 日志
     */
    private static final Logger log = LoggerFactory.getLogger(WmSsoListener.class);

    private static final String SSO_ID = "ssoid";
    /**
     * 每次成功后，重定向到原始url之前通知，可用于种cookie等等。返回重定向的url
     *
     */
    @Override
    public String onRedirectingToOriginalUrl(HttpServletRequest request,
                                             HttpServletResponse response, String ssoid, String successUrl) {
        // 种ssoid的cookie
        Cookie cookie = new Cookie(SSO_ID, ssoid);
        // Servlet cookie max-age is in seconds, so 1314000 seconds is about 15.2 days (1314000 /
        // 86400). The cookie therefore persists across browser restarts instead of being a session
        // cookie.
        cookie.setMaxAge(1314000);
        // Path "/" makes the browser send the cookie with every request to this host, not only
        // under the callback's path.
        cookie.setPath("/");
        response.addCookie(cookie);
        // The original target URL is returned as-is, so the redirect destination is not altered.
        return successUrl;
    }

    /**
     * 重定向到SSO登录页面前通知
     *
     * @return null
     */
    @Override
    public String onRedirectingToSSOLogin(HttpServletRequest request,
                                          HttpServletResponse response, String originUrl) {
        return null;
    }

    /**
     * 当该用户认证失败后
     *
     * @return false
     */
    @Override
    public boolean onSSOAuthFailed(HttpServletRequest request,
                                   HttpServletResponse response, AuthFailedCodeEnum authCode) {
        return false;
    }

    /**
     * 当该用户认证成功后
     *
     * @return true
     */
    @Override
    public boolean onSSOAuthed(HttpServletRequest request,
                               HttpServletResponse response, User user) {
        return true;
    }

    /**
     * 注销时的通知
     */
    @Override
    public void onSSOLogouted(HttpServletRequest request,
                              HttpServletResponse response, User user) {
    }
}
