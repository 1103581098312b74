package com.sankuai.sjst.erp.skeleton.api.util;

import com.sankuai.sjst.erp.skeleton.core.auth.UnifiedAuthConstant;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Finds the login token of a request: the "loginToken" header, else the request parameter, else
 * the cookie of that name; null when there is none.
 */
public final class LoginTokenUtil {

    private LoginTokenUtil() {
    }

    public static String getLoginToken(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        String token = request.getHeader(UnifiedAuthConstant.ATTR_LOGIN_TOKEN);
        if (isBlank(token)) {
            token = request.getParameter(UnifiedAuthConstant.ATTR_LOGIN_TOKEN);
        }
        if (isBlank(token) && request.getCookies() != null) {
            for (Cookie cookie : request.getCookies()) {
                if (UnifiedAuthConstant.ATTR_LOGIN_TOKEN.equals(cookie.getName())) {
                    token = cookie.getValue();
                    break;
                }
            }
        }
        return isBlank(token) ? null : token.trim();
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
