package com.dianping.titans.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Local resource URIs stand for a file the page picked on the device: "localresource://file?url=..."
 * where url is a content URI or a file path.
 */
public class LocalUriUtils {

    public static final String LOCAL_RESOURCE_SCHEME = "localresource";

    public static boolean isLocalResourceUri(String uri) {
        return !TextUtils.isEmpty(uri) && LOCAL_RESOURCE_SCHEME.equalsIgnoreCase(Uri.parse(uri).getScheme());
    }

    public static boolean isContentUri(String uri) {
        return !TextUtils.isEmpty(uri) && "content".equalsIgnoreCase(Uri.parse(uri).getScheme());
    }
}
