package com.meituan.android.mrn.utils;

import android.net.Uri;

/**
 * Makes a value safe inside a "key=value;key=value" header: percent-encodes everything but
 * unreserved characters; null becomes "".
 */
public class PayErrorMapper {

    public static String escape(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
