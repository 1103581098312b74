/*
 * Static URL helpers. Several methods only forward to ProviderUtils; the list-based matchers first
 * reject an empty url or list and copy the list into a HashSet. The rest work locally: stripping
 * the scheme, splitting tokens, deriving a download file name from Content-Disposition, URL and
 * MIME type, carrying chosen query parameters onto a rebuilt URL, testing one query parameter, and
 * checking whether this app resolves a VIEW intent to a singleTask activity.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.sankuai.titans.protocol.utils.ProviderUtils;

import java.net.URLDecoder;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

/**
 * URL处理相关
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static void copyBundleToUri(Uri uri, Bundle bundle) {
        ProviderUtils.copyBundleToUri(uri, bundle);
    }

    public static String normalizeUrl(final String url) {
        return ProviderUtils.normalizeUrl(url);
    }

    public static String toUrlString(Uri uri) {
        return ProviderUtils.toUrlString(uri);
    }

    public static String stripScheme(String originUrl) {
        if (originUrl == null) {
            return "";
        }

        int hostIndex = originUrl.indexOf("://");
        if (hostIndex != -1) {
            originUrl = originUrl.substring(hostIndex + 3);
        }

        return originUrl;
    }

    @SuppressWarnings("unchecked")
    public static boolean matchesAnyHost(final String url, final List<String> hosts) {
        // An empty url or hosts list returns false before ProviderUtils is called. Duplicate hosts
        // collapse into one entry in the HashSet.
        if (TextUtils.isEmpty(url) || hosts == null || hosts.size() == 0) {
            return false;
        }

        return ProviderUtils.matchesAnyHost(url, new HashSet<>(hosts));
    }

    public static boolean isSameOrigin(@NonNull String originUrl, @NonNull String targetUrl) {
        return ProviderUtils.isSameOrigin(originUrl, targetUrl);
    }

    @SuppressWarnings("unchecked")
    public static boolean matchesAnyPattern(final String url, final List<String> patterns) {
        if (TextUtils.isEmpty(url) || patterns == null || patterns.size() == 0) {
            return false;
        }
        return ProviderUtils.matchesAnyPattern(url, new HashSet<>(patterns));
    }

    /**
     * Returns null for an empty source or an empty delimiter string. Otherwise each character of
     * delimiters separates tokens and empty tokens are dropped, so "a;;b" with ";" gives [a, b]. A
     * source made only of delimiters gives an empty array.
     */
    public static String[] splitTokens(String source, String delimiters) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(delimiters)) {
            return null;
        } else {
            final StringTokenizer tokenizer = new StringTokenizer(source, delimiters, false);
            final String[] tokens = new String[tokenizer.countTokens()];
            int index = 0;
            while (tokenizer.hasMoreElements()) {
                tokens[index] = tokenizer.nextToken();
                index++;
            }
            return tokens;
        }
    }

    /**
     * Tries the Content-Disposition filename first, then the last path segment of the decoded URL,
     * then the current time in milliseconds. It adds an extension from MimeType when the name has
     * no dot, then URL-decodes the result. Any exception, such as a null urlString reaching
     * URLDecoder, returns whatever file held at that point, possibly null.
     */
    public static String parseFileName(final String urlString,
                                       final String Content_Disposition, final String MimeType) {
        String file = null;
        try {
            if (!TextUtils.isEmpty(Content_Disposition)) {
                final String[] tokens = splitTokens(Content_Disposition, ";");
                if (tokens != null) {
                    for (int i = 0; i < tokens.length; i++) {
                        if (tokens[i] == null) {
                            continue;
                        }
                        if (tokens[i].contains("filename")) {
                            // ` filename="a.pdf"` trims to filename="a.pdf" and splits into param
                            // filename and value a.pdf. A token like filename*=... gives param
                            // "filename*", which the equals check below rejects.
                            final String[] temp = splitTokens(tokens[i].trim(), "=");
                            if (temp != null && temp.length > 1) {
                                String param = temp[0].replace("\"", "");
                                String value = temp[1].replace("\"", "");
                                if (TextUtils.isEmpty(temp[1])) {
                                    continue;
                                }
                                if (TextUtils.equals("filename", param) && !TextUtils.isEmpty(value)) {
                                    file = value;
                                    break;
                                }
                            }
                        }

                    }
                }
            }

            if (TextUtils.isEmpty(file)) {
                final String decodedUrl = URLDecoder.decode(urlString, "utf-8");
                final int pos = decodedUrl.lastIndexOf('/');
                if (pos > 0 && pos < decodedUrl.length() - 1) {
                    file = decodedUrl.substring(pos + 1);
                    final int index = file.indexOf("?");
                    // A '?' that is the last character yields a timestamp name. A '?' at index 0
                    // is left in the name.
                    if (index > 0) {
                        if (index < file.length() - 1) {
                            file = file.substring(0, index);
                        } else {
                            file = String.valueOf(System.currentTimeMillis());
                        }
                    }
                } else {
                    file = String.valueOf(System.currentTimeMillis());
                }
            }
            // A name like "report" with MimeType application/pdf becomes "report.pdf". If no
            // extension is known, the name stays as it is.
            if (file.indexOf(".") < 0) {
                // 文件没有后缀
                final MimeTypeMap map = MimeTypeMap.getSingleton();
                final String extension = map.getExtensionFromMimeType(MimeType);
                if (!TextUtils.isEmpty(extension)) {
                    file = file + "." + extension;
                }
            }
            // This decode runs on every path, so a Content-Disposition name like a%20b.pdf becomes
            // "a b.pdf".
            file = URLDecoder.decode(file, "UTF-8");
        } catch (Exception ignored) {
        }
        return file;
    }

    /**
     * Rebuild url from {@link #toUrlString(Uri)} and append the query params of url listed in names.
     *
     * @param url   Source url.
     * @param names Names of parameters to take over from url.
     * @return New url with the listed params appended.
     */
    public static final String appendQueryParams(String url, List<String> names) {
        if (url == null) {
            return "";
        }
        if (names == null || names.size() == 0) {
            return url;
        }
        try {
            Uri uri = Uri.parse(url);
            // Opaque URIs such as mailto: have no query to read and are returned unchanged, as is
            // the input whenever anything throws.
            if (uri.isOpaque()) {
                return url;
            }
            // The builder starts from toUrlString(uri). Each listed name with a non-empty value in
            // the source is appended again, so names [a] on ?a=1 append a=1 to whatever
            // toUrlString kept. getQueryParameter reads only the first value for a name.
            Uri.Builder builder = Uri.parse(toUrlString(uri)).buildUpon();
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                String value = uri.getQueryParameter(name);
                if (!TextUtils.isEmpty(value)) {
                    builder.appendQueryParameter(name, value);
                }
            }
            return builder.toString();
        } catch (Throwable e) {
            return url;
        }

    }

    /**
     * 用于判断指定的Uri是否包含指定名/值的查询参数
     *
     * @param uri    目标Uri
     * @param name   查询参数名
     * @param expect 期望查询参数值
     * @return true 包含 false 不包含
     */
    public static boolean hasQueryParam(Uri uri, String name, String expect) {

        if (uri == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(expect)) {
            return false;
        }

        // Opaque URIs are rejected first because getQueryParameter throws
        // UnsupportedOperationException on them.
        if (!uri.isHierarchical()) {
            return false;
        }

        return expect.equals(uri.getQueryParameter(name));
    }


    /**
     * Returns true only when a VIEW intent for uri, limited to this app's package, resolves to an
     * activity declared singleTask. No match, another launch mode, or any exception gives false.
     */
    public static boolean canOpenInOwnApp(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(context.getPackageName());
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.GET_ACTIVITIES);
            if (resolveInfo != null && resolveInfo.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
