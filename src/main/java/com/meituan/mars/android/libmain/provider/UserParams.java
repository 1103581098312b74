/*
 * Holds process-wide user identifiers in static fields and appends them as query parameters to
 * request URLs.
 */
package com.meituan.mars.android.libmain.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.utils.LogUtils;

public class UserParams {
    private static String userId;
    private static String uuid;

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UserParams.userId = userId;
    }

    public static String getUuid() {
        return uuid;
    }

    public static void setUuid(String uuid) {
        UserParams.uuid = uuid;
    }

    /**
     * Adds userid and uuid only when they are non-empty, keeping any existing parameters; if
     * parsing or building throws, the input URL is returned unchanged.
     */
    public static String appendUserParams(String url) {
        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            if (!TextUtils.isEmpty(userId)) {
                builder.appendQueryParameter("userid", userId);
            }
            if (!TextUtils.isEmpty(uuid)) {
                builder.appendQueryParameter("uuid", uuid);
            }
            return builder.build().toString();
        } catch (Throwable e) {
            LogUtils.log(e);
            return url;
        }
    }
}
