/*
 * Keeps user settings in one private SharedPreferences file named "settings" and gives typed
 * getters and setters for each, with defaults applied on read. A single lazily created instance
 * holds the application context, so callers may pass any Context. Every setter writes through
 * PrefsStore.applyEditor. toBundle and getChangedSettings work as a pair: take a snapshot before
 * the user edits settings, then pass it back to get only the entries whose stored value now
 * differs from it.
 */
package com.meituan.android.base.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.meituan.android.base.util.PrefsStore;
import com.sankuai.common.utils.NetworkUtils;

import roboguice.util.Strings;

public final class SettingsStore {

    /**
     * Created on the first getInstance call and reused after that; Context arguments to later
     * calls are ignored.
     */
    private static SettingsStore sInstance;

    private SharedPreferences mPrefs;
    private Context mContext;

    /**
     * Prefix for every key here except KEY_EVENT_NOTIFICATION_ENABLE, which is stored without it.
     */
    private static final String KEY_PREFIX = "settings_";

    private static final String KEY_COUPON_FETCH_TIME = KEY_PREFIX + "coupon_fetch_time";
    private static final String KEY_NO_PIC_MODE = KEY_PREFIX + "no_pic_mode";
    public static final String KEY_DAILY_RECOMMEND_ENABLE = KEY_PREFIX + "is_daily_recommend_enable";
    public static final String KEY_DISCOVER_RECOMMEND_ENABLE = KEY_PREFIX + "is_discover_recommend_enable";
    public static final String KEY_DAILY_RECOMMEND_TIME_SET = KEY_PREFIX + "is_daily_recommend_time_set";
    public static final String KEY_DAILY_RECOMMEND_TIME_MANUAL_SET = KEY_PREFIX + "is_daily_recommend_time_manual_set";
    public static final String KEY_DAILY_RECOMMEND_HOUR = KEY_PREFIX + "daily_recommend_hour";
    public static final String KEY_DAILY_RECOMMEND_MINUTE = KEY_PREFIX + "daily_recommend_minute";
    public static final String KEY_EVENT_NOTIFICATION_ENABLE = "is_event_notification_enable";
    private static final String KEY_COUPON_EXPIRED_TIME_SET = KEY_PREFIX + "is_coupon_expired_time_set";
    private static final String KEY_COUPON_EXPIRED_HOUR = KEY_PREFIX + "coupon_expired_hour";
    private static final String KEY_COUPON_EXPIRED_MINUTE = KEY_PREFIX + "coupon_expired_minute";

    private SettingsStore(Context context) {
        // The application context is kept instead of the caller's, so the long-lived singleton
        // does not hold on to an Activity.
        mContext = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        mPrefs = mContext.getSharedPreferences("settings", 0);
    }

    public static SettingsStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SettingsStore(context);
        }
        return sInstance;
    }

    public boolean isNoPicMode() {
        return mPrefs.getBoolean(KEY_NO_PIC_MODE, false);
    }

    public void setNoPicMode(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_NO_PIC_MODE, enable));
    }

    /**
     * Images load when no-picture mode is off, or when it is on but Wi-Fi is connected; only
     * no-picture mode without Wi-Fi returns false.
     */
    public boolean shouldLoadPic() {
        return !isNoPicMode() || NetworkUtils.isWifiConnected(mContext);
    }

    public int getDailyRecommendHour() {
        // Together with getDailyRecommendMinute, gives 10:30 when nothing has been stored.
        return mPrefs.getInt(KEY_DAILY_RECOMMEND_HOUR, 10);
    }

    public void setDailyRecommendHour(int hour) {
        PrefsStore.applyEditor(mPrefs.edit().putInt(KEY_DAILY_RECOMMEND_HOUR, hour));
    }

    public int getDailyRecommendMinute() {
        return mPrefs.getInt(KEY_DAILY_RECOMMEND_MINUTE, 30);
    }

    public void setDailyRecommendMinute(int minute) {
        PrefsStore.applyEditor(mPrefs.edit().putInt(KEY_DAILY_RECOMMEND_MINUTE, minute));
    }

    /**
     * Converts the stored hour and minute to milliseconds after midnight. The default 10:30 gives
     * (10 * 60 + 30) * 60 * 1000 = 37,800,000, and 23:59 gives 86,340,000, which is well inside
     * int range before the result widens to long.
     */
    public long getDailyRecommendTimeMillis() {
        int hours = getDailyRecommendHour();
        int minutes = getDailyRecommendMinute();
        return (hours * 60 + minutes) * 60 * 1000;
    }

    /**
     * Pads each part to two digits and puts " : " between them, so 9:05 becomes "09 : 05", while
     * formatTimeWithColon returns "09:05".
     */
    public String formatTimeWithSpaces() {
        int hour = getDailyRecommendHour();
        int minute = getDailyRecommendMinute();

        StringBuilder result = new StringBuilder();
        // Values above 9 are appended as they are, and 0 to 9 get a leading zero.
        if (hour > 9) {
            result.append(hour);
        } else {
            result.append("0" + hour);
        }

        result.append(" : ");

        if (minute > 9) {
            result.append(minute);
        } else {
            result.append("0" + minute);
        }
        return result.toString();
    }

    public String formatTimeWithColon() {
        int hour = getDailyRecommendHour();
        int minute = getDailyRecommendMinute();

        StringBuilder result = new StringBuilder();
        if (hour > 9) {
            result.append(hour);
        } else {
            result.append("0" + hour);
        }

        result.append(":");

        if (minute > 9) {
            result.append(minute);
        } else {
            result.append("0" + minute);
        }
        return result.toString();
    }

    /**
     * Enabled by default, as are event notifications and discover recommendations.
     */
    public boolean isDailyRecommendEnable() {
        return mPrefs.getBoolean(KEY_DAILY_RECOMMEND_ENABLE, true);
    }

    public void setDailyRecommendEnable(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_DAILY_RECOMMEND_ENABLE, enable));
    }

    /**
     * Holds only a flag; the time itself is stored under the hour and minute keys.
     */
    public boolean isDailyRecommendTimeSet() {
        return mPrefs.getBoolean(KEY_DAILY_RECOMMEND_TIME_SET, false);
    }

    public void setDailyRecommendTimeSet(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_DAILY_RECOMMEND_TIME_SET, enable));
    }

    public boolean isDailyRecommendTimeManualSet() {
        return mPrefs.getBoolean(KEY_DAILY_RECOMMEND_TIME_MANUAL_SET, false);
    }

    public void setDailyRecommendTimeManualSet(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_DAILY_RECOMMEND_TIME_MANUAL_SET, enable));
    }

    public boolean isCouponExpiredTimeSet() {
        return mPrefs.getBoolean(KEY_COUPON_EXPIRED_TIME_SET, false);
    }

    /**
     * Can only set the flag to true; nothing in this class clears it.
     */
    public void setCouponExpiredTimeSet() {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_COUPON_EXPIRED_TIME_SET, true));
    }

    /**
     * The coupon reminder time defaults to 11:00.
     */
    public int getCouponExpiredHour() {
        return mPrefs.getInt(KEY_COUPON_EXPIRED_HOUR, 11);
    }

    public void setCouponExpiredHour(int hour) {
        PrefsStore.applyEditor(mPrefs.edit().putInt(KEY_COUPON_EXPIRED_HOUR, hour));
    }

    public int getCouponExpiredMinute() {
        return mPrefs.getInt(KEY_COUPON_EXPIRED_MINUTE, 0);
    }

    public void setCouponExpiredMinute(int minute) {
        PrefsStore.applyEditor(mPrefs.edit().putInt(KEY_COUPON_EXPIRED_MINUTE, minute));
    }

    private String buildPrefKey(String apiName, String userInfo) {
        return Strings.md5(apiName + userInfo);
    }

    public boolean isEventNotificationEnabled() {
        return mPrefs.getBoolean(KEY_EVENT_NOTIFICATION_ENABLE, true);
    }

    public void setEventNotificationEnabled(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_EVENT_NOTIFICATION_ENABLE, enable));
    }

    public boolean isDiscoverRecommendEnable() {
        return mPrefs.getBoolean(KEY_DISCOVER_RECOMMEND_ENABLE, true);
    }

    public void setDiscoverRecommendEnable(boolean enable) {
        PrefsStore.applyEditor(mPrefs.edit().putBoolean(KEY_DISCOVER_RECOMMEND_ENABLE, enable));
    }

    /**
     * Snapshot of the values that getChangedSettings compares, keyed by the same preference keys.
     * No-pic mode is included here but is not compared there, and the coupon settings appear in
     * neither.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_DAILY_RECOMMEND_ENABLE, isDailyRecommendEnable());
        bundle.putBoolean(KEY_DAILY_RECOMMEND_TIME_MANUAL_SET, isDailyRecommendTimeManualSet());
        bundle.putInt(KEY_DAILY_RECOMMEND_HOUR, getDailyRecommendHour());
        bundle.putInt(KEY_DAILY_RECOMMEND_MINUTE, getDailyRecommendMinute());
        bundle.putBoolean(KEY_EVENT_NOTIFICATION_ENABLE, isEventNotificationEnabled());
        bundle.putBoolean(KEY_NO_PIC_MODE, isNoPicMode());
        bundle.putBoolean(KEY_DISCOVER_RECOMMEND_ENABLE, isDiscoverRecommendEnable());
        return bundle;
    }

    /**
     * Returns only the entries whose current value differs from oldBundle. Keys missing from
     * oldBundle read as false or 0, so with an empty bundle the default hour 10 and minute 30 and
     * every boolean that is currently true are reported as changed. A change to no-pic mode never
     * appears in the result.
     */
    public Bundle getChangedSettings(Bundle oldBundle) {
        Bundle changedSettings = new Bundle();
        boolean dailyRecommendEnable = isDailyRecommendEnable();
        if (oldBundle.getBoolean(KEY_DAILY_RECOMMEND_ENABLE) != dailyRecommendEnable) {
            changedSettings.putBoolean(KEY_DAILY_RECOMMEND_ENABLE, dailyRecommendEnable);
        }
        boolean timeModeEnable = isDailyRecommendTimeManualSet();
        if (oldBundle.getBoolean(KEY_DAILY_RECOMMEND_TIME_MANUAL_SET) != timeModeEnable) {
            changedSettings.putBoolean(KEY_DAILY_RECOMMEND_TIME_MANUAL_SET, timeModeEnable);
        }
        int hour = getDailyRecommendHour();
        if (oldBundle.getInt(KEY_DAILY_RECOMMEND_HOUR) != hour) {
            changedSettings.putInt(KEY_DAILY_RECOMMEND_HOUR, hour);
        }
        int minute = getDailyRecommendMinute();
        if (oldBundle.getInt(KEY_DAILY_RECOMMEND_MINUTE) != minute) {
            changedSettings.putInt(KEY_DAILY_RECOMMEND_MINUTE, minute);
        }
        boolean eventNotificationEnabled = isEventNotificationEnabled();
        if (oldBundle.getBoolean(KEY_EVENT_NOTIFICATION_ENABLE) != eventNotificationEnabled) {
            changedSettings.putBoolean(KEY_EVENT_NOTIFICATION_ENABLE, eventNotificationEnabled);
        }
        boolean isDiscoverRecommendEnabled = isDiscoverRecommendEnable();
        if (oldBundle.getBoolean(KEY_DISCOVER_RECOMMEND_ENABLE) != isDiscoverRecommendEnabled) {
            changedSettings.putBoolean(KEY_DISCOVER_RECOMMEND_ENABLE, isDiscoverRecommendEnabled);
        }
        return changedSettings;
    }
}
