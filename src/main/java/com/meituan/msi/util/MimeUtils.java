/*
 * Maps URLs to MIME types, and MIME types to file extensions, using the platform MimeTypeMap.
 */
package com.meituan.msi.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {
    private static final String defaultMimeType = "application/octet-stream";
    private static final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

    public static String getMimeTypeFromUrl(String url) {
        String type = null;
        final String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(extension)) {
            type = mimeTypeMap.getMimeTypeFromExtension(extension);
        }
        // An empty or unknown extension falls back to application/octet-stream. For example, a URL
        // ending in .png yields image/png, and one without an extension yields the default.
        return type == null ? defaultMimeType : type;
    }

    public static String getExtensionFromMimeType(@NonNull String mimeType) {
        // Unlike the URL lookup, no default applies here, so a MIME type with no known extension
        // gives null.
        return mimeTypeMap.getExtensionFromMimeType(mimeType);
    }
}
