/*
 * Writes one cookie into the WebView cookie store for every domain in a fixed list, and reads back
 * the stored cookie header for a URL. Both methods use the shared CookieManager singleton and
 * ignore exceptions it throws.
 */
package com.meituan.android.mtnb.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CookieHelper {

    public static void syncCookie(HttpCookie cookie) {

        List<String> domains = Arrays.asList("site-one.example", "site-two.example", "site-three.example", "site-four.example", "site-five.example", "site-six.example", "site-seven.example");
        CookieManager cookieManager = CookieManager.getInstance();
        // A null cookie or missing manager returns without writing anything for any domain.
        if (cookie == null || cookieManager == null) {
            return;
        }
        for (String domain : domains) {
            StringBuilder sb = new StringBuilder();
            sb.append(cookie.getName() + "=" + cookie.getValue());
            // The leading dot in the Domain attribute widens the cookie to that host's subdomains.
            sb.append("; Domain=." + domain);

            if (!TextUtils.isEmpty(cookie.getPath())) {
                sb.append("; Path=" + cookie.getPath());
            }

            // Max-age becomes an absolute Expires time: 3600 seconds gives now plus 3,600,000 ms.
            // Zero or negative max-age adds no Expires, leaving a session cookie.
            if (cookie.getMaxAge() > 0) {
                sb.append("; Expires=" + new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000L).toString());
            }

            if (cookie.getSecure()) {
                sb.append("; Secure");
            }

            // Only the cookie named "token" is marked HttpOnly.
            if ("token".equals(cookie.getName())) {
                sb.append("; HttpOnly");
            }
            // A failure for one domain is swallowed and the loop moves on to the next.
            try {
                cookieManager.setCookie(domain, sb.toString());
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns null when the manager is missing or getCookie throws.
     */
    public static String getCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager == null) {
            return null;
        }
        String cookie = null;
        try {
            cookie = cookieManager.getCookie(url);
        } catch (Exception e) {

        }
        return cookie;

    }

}
