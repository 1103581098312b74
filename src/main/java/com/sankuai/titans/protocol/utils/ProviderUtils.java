package com.sankuai.titans.protocol.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * URL helpers of the web container: page identity, host lists, origins and content providers.
 * Host list entries match the host itself and its subdomains ("meituan.com" or ".meituan.com"
 * matches "i.meituan.com").
 */
public class ProviderUtils {

    /**
     * scheme://authority/path of the url, without query and fragment; "" for an empty url.
     */
    public static String getPureUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        int f = url.indexOf('#');
        if (f >= 0 && f < end) {
            end = f;
        }
        return url.substring(0, end);
    }

    /**
     * The page of the url: its pure url.
     */
    public static String getPage(String url) {
        return getPureUrl(url);
    }

    /**
     * The query string of the url, without '?'; "" when it has none.
     */
    public static String getQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String query = uri.getEncodedQuery();
        return query == null ? "" : query;
    }

    /**
     * The uri without query and fragment, as text.
     */
    public static String getPath(Uri uri) {
        return uri == null ? "" : getPureUrl(uri.toString());
    }

    /**
     * scheme://host/path: the key that identifies a page regardless of its parameters.
     */
    public static String urlKey(Uri uri) {
        if (uri == null) {
            return "";
        }
        StringBuilder key = new StringBuilder();
        if (uri.getScheme() != null) {
            key.append(uri.getScheme()).append("://");
        }
        if (uri.getHost() != null) {
            key.append(uri.getHost());
        }
        if (uri.getPath() != null) {
            key.append(uri.getPath());
        }
        return key.toString();
    }

    public static boolean isProviderAvailable(Context context, String authority) {
        if (context == null || TextUtils.isEmpty(authority)) {
            return false;
        }
        try {
            return context.getPackageManager().resolveContentProvider(authority, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Primary list: the url's host is one of the listed hosts or their subdomains.
     */
    public static boolean inPrimaryList(String url, Set<String> hosts) {
        return matchesAnyHost(url, hosts);
    }

    /**
     * Secondary list: entries are url prefixes or '*' wildcard patterns.
     */
    public static boolean inSecondaryList(String url, Set<String> entries) {
        if (TextUtils.isEmpty(url) || entries == null) {
            return false;
        }
        for (String entry : entries) {
            if (!TextUtils.isEmpty(entry) && url.startsWith(entry)) {
                return true;
            }
        }
        return matchesAnyPattern(url, entries);
    }

    /**
     * Bridge white list: the url's host is a listed host or one of its subdomains.
     */
    public static boolean isInWhiteList(String url, Set<String> hosts) {
        return matchesAnyHost(url, hosts);
    }

    /**
     * Copies every query parameter of the uri into the bundle as a string extra.
     */
    public static void copyBundleToUri(Uri uri, Bundle bundle) {
        if (uri == null || bundle == null || !uri.isHierarchical()) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
    }

    /**
     * Trims the url and gives it a scheme: "//host" becomes https, a url without one http.
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String u = url.trim();
        if (u.isEmpty()) {
            return u;
        }
        if (u.startsWith("//")) {
            return "https:" + u;
        }
        if (!u.contains("://") && Uri.parse(u).getScheme() == null) {
            return "http://" + u;
        }
        return u;
    }

    public static String toUrlString(Uri uri) {
        return uri == null ? "" : uri.toString();
    }

    public static boolean matchesAnyHost(String url, Set<String> hosts) {
        if (TextUtils.isEmpty(url) || hosts == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase();
        for (String h : hosts) {
            if (TextUtils.isEmpty(h)) {
                continue;
            }
            String entry = h.toLowerCase();
            if (entry.startsWith(".")) {
                entry = entry.substring(1);
            }
            if (host.equals(entry) || host.endsWith("." + entry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scheme, host and port.
     */
    public static boolean isSameOrigin(String originUrl, String targetUrl) {
        if (originUrl == null || targetUrl == null) {
            return false;
        }
        Uri a = Uri.parse(originUrl);
        Uri b = Uri.parse(targetUrl);
        return TextUtils.equals(a.getScheme(), b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && port(a) == port(b);
    }

    /**
     * Patterns use '*' for any run of characters and must match the whole url.
     */
    public static boolean matchesAnyPattern(String url, Set<String> patterns) {
        if (TextUtils.isEmpty(url) || patterns == null) {
            return false;
        }
        for (String p : patterns) {
            if (TextUtils.isEmpty(p)) {
                continue;
            }
            StringBuilder regex = new StringBuilder();
            for (String part : p.split("\\*", -1)) {
                if (regex.length() > 0 || p.startsWith("*")) {
                    regex.append(".*");
                }
                regex.append(Pattern.quote(part));
            }
            if (Pattern.matches(regex.toString(), url)) {
                return true;
            }
        }
        return false;
    }

    private static int port(Uri uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : "http".equalsIgnoreCase(uri.getScheme()) ? 80 : -1;
    }
}
