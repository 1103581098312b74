package com.meituan.passport.sso;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.passport.pojo.User;

/**
 * The sign-in record kept for single sign-on: the last token with its user id, when it was last
 * updated, and the avatar url last known for a phone number.
 */
public final class SSOSharePrefrenceHelper {

    private static final String PREFS = "com.meituan.passport.sso";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_UPDATE_TIME = "last_update_time";
    private static final String KEY_AVATAR_PREFIX = "avatar_";

    private SSOSharePrefrenceHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * When the token was last written, in ms; 0 when never.
     */
    public static long getLastUpdateTime(Context context) {
        return preferences(context).getLong(KEY_UPDATE_TIME, 0L);
    }

    /**
     * The persisted token; null when none was written.
     */
    public static String getFromPersistence(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }

    public static void writeToPersistence(Context context, String token, long userId) {
        preferences(context).edit()
                .putString(KEY_TOKEN, token)
                .putLong(KEY_USER_ID, userId)
                .putLong(KEY_UPDATE_TIME, System.currentTimeMillis())
                .apply();
    }

    public static void updateToken(Context context, User user) {
        if (user != null) {
            writeToPersistence(context, user.token, user.id);
        }
    }

    public static void updateUserAvatarUrl(Context context, String mobile, String avatarUrl) {
        if (mobile != null) {
            preferences(context).edit().putString(KEY_AVATAR_PREFIX + mobile, avatarUrl).apply();
        }
    }
}
