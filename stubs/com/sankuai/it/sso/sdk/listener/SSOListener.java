// Stand-in for the single-sign-on SDK's listener (com.sankuai.it.sso.sdk.listener, not served by
// any registry): the SSO filter calls it around the sign-on steps.
package com.sankuai.it.sso.sdk.listener;

import com.sankuai.it.sso.sdk.enums.AuthFailedCodeEnum;
import com.sankuai.meituan.auth.vo.User;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface SSOListener {
    /** After sign-on, before going back to the page asked for: the address to go to. */
    String onRedirectingToOriginalUrl(HttpServletRequest request, HttpServletResponse response, String ssoid, String successUrl);

    /** Before sending the user to sign on: another address, or null for the sign-on page. */
    String onRedirectingToSSOLogin(HttpServletRequest request, HttpServletResponse response, String originUrl);

    /** Sign-on check failed: true when the listener answered the request itself. */
    boolean onSSOAuthFailed(HttpServletRequest request, HttpServletResponse response, AuthFailedCodeEnum authCode);

    /** Signed on: true lets the request go on. */
    boolean onSSOAuthed(HttpServletRequest request, HttpServletResponse response, User user);

    void onSSOLogouted(HttpServletRequest request, HttpServletResponse response, User user);
}
