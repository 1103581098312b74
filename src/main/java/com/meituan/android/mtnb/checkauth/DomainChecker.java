/*
 * Decides whether a URL's host is one of a fixed list of domains or a subdomain of one. It
 * extracts and lower-cases the host, then compares it with each entry, returning false for a null,
 * unparsable or hostless URL.
 */
package com.meituan.android.mtnb.checkauth;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DomainChecker {
    private static final List<String> ALLOWED_DOMAINS = Arrays.asList(new String[]{"reviews-site.example",
            "reviews-test.example",
            "food-portal.example",
            "food-static.example",
            "tickets-site.example",
            "staff-site.example",
            "corp-site.example"});

    public static boolean isAllowedDomain(String url) {
        String urlHost = extractHost(url);
        if (urlHost == null) {
            return false;
        }
        for (String host : ALLOWED_DOMAINS) {
            // The leading dot stops lookalikes: m.food-portal.example matches, but
            // xfood-portal.example does not.
            if (urlHost.equals(host) || urlHost.endsWith("." + host)) {
                return true;
            }
        }
        return false;
    }

    private static String extractHost(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = new URI(url.trim());
            if (uri.getScheme() == null) {
                uri = new URI("http://" + url.trim());
            }
            String host = uri.getHost();
            return host == null ? null : host.toLowerCase(Locale.US);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
