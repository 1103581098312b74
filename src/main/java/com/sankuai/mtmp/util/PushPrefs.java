/*
 * Static store of push-client settings backed by the private SharedPreferences file "push". Shared
 * handles to the preferences and editor are created by init, and init must run first. Until then,
 * and after release, getters return defaults and setters do nothing. The token is additionally
 * mirrored to a file on external storage. getToken keeps the two copies in step, and the file wins
 * when both hold a value. Each setter commits synchronously through the one shared editor.
 */
package com.sankuai.mtmp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 配置类
 */
public class PushPrefs {
    public static final String PREFS_NAME = "push";

    /**
     * Null before init and after release; every getter checks it and returns its default then.
     */
    private static SharedPreferences sharedPrefs;
    /**
     * Shared by all setters; each put is committed immediately, so nothing stays pending between
     * calls.
     */
    private static SharedPreferences.Editor prefsEditor;

    private static final String KEY_APP_LIST_UPDATE_DAYS = "app_list_update_days";
    private static final String KEY_UPLOAD_LOG_DAYS = "upload_log_days";
    private static final String KEY_TODAY_DAYS = "today_days";
    private static final String KEY_TODAY_ENABLE = "today_enable";
    private static final String KEY_TODAY_RECONNECT_COUNT = "today_reconnect_count";
    private static final String KEY_TODAY_CRASH_COUNT = "today_crash_count";
    private static final String KEY_REGIST_INFO = "regist_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CONNECT_STATUS = "connect_status";
    private static final String KEY_RECONNECT_COUNT = "reconnect_count";
    private static final String KEY_CURRENT_CONNECT_COUNT = "current_connect_count";
    private static final String KEY_LAST_KEEPALIVE_TIME = "last_keepalive_time";

    // 获得token的文件后缀
    private static final String TOKEN_FILE_SUFFIX = "Android/.mttoken";

    private static final String KEY_CELL_ADD_CHANGE_COUNT = "cell_add_change_count";
    private static final String KEY_CELL_ADD_INTERVAL_START_TIME = "cell_add_interval_start_time";

    /**
     * Set once by init; the token file methods rely on init having run.
     */
    private static String tokenFilePath;

    /**
     * Safe to call repeatedly: each handle is created only while it is still missing. The prefs
     * are obtained from the application context.
     */
    public static void init(Context context) {
        if (null == sharedPrefs) {
            sharedPrefs = context.getApplicationContext().getSharedPreferences(PushPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        }

        if (null == prefsEditor) {
            prefsEditor = sharedPrefs.edit();
        }

        if (TextUtils.isEmpty(tokenFilePath))
            tokenFilePath = getTokenFilePath();
    }

    /**
     * Returns "" when nothing is stored or init has not run.
     */
    public static String getRegistInfo() {
        return sharedPrefs != null ? sharedPrefs.getString(KEY_REGIST_INFO, "") : "";
    }

    public static void setRegistInfo(String registInfo) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_REGIST_INFO, registInfo);
            // commit writes synchronously, so the value is on disk when the method returns.
            prefsEditor.commit();
        }
    }

    /**
     * 优先读取文件中的token并同步到配置，否则读取配置中的token并写入文件
     */
    public static String getToken() {
        // For example, if the file holds "abc" and the prefs hold "xyz", the result is "abc" and
        // the prefs are overwritten with it. If the file is empty, the prefs value is copied to
        // the file. If both are empty, the result is "".
        String token = getTokenFromFile();

        if (!TextUtils.isEmpty(token)) {
            saveTokenToPrefs(token);
        } else {
            token = getTokenFromPrefs();
            if (!TextUtils.isEmpty(token))
                saveTokenToFile(token);
        }
        return token;
    }

    final static String getTokenFromPrefs() {
        return sharedPrefs != null ? sharedPrefs.getString(KEY_TOKEN, "").trim() : "";
    }

    /**
     * Adds a separator only when the storage path lacks one, giving "<root>/Android/.mttoken".
     */
    final static String getTokenFilePath() {
        String sdStoragePath = Environment.getExternalStorageDirectory().getPath();
        if (!sdStoragePath.endsWith(File.separator)) {
            sdStoragePath += File.separator;
        }

        return sdStoragePath + TOKEN_FILE_SUFFIX;
    }

    /**
     * Keeps the token in both places getToken reads.
     */
    public static void saveToken(String token) {
        // The prefs copy is written even when the file write is skipped.
        saveTokenToPrefs(token);
        saveTokenToFile(token);
    }

    public final static void saveTokenToPrefs(String token) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_TOKEN, token);
            prefsEditor.commit();
        }
    }

    public final static void saveTokenToFile(String token) {
        // When external storage is not mounted, nothing is written, and the token lives only in
        // the prefs.
        if (FileUtils2.isExternalStorageMounted()) {
            FileUtils2.createParentDirectory(tokenFilePath);
            FileUtils2.writeStringToFile(tokenFilePath, token, false);
        }
    }

    public final static String getTokenFromFile() {
        String token = "";
        if (FileUtils2.isExternalStorageMounted()) {
            token = FileUtils2.readFileText(tokenFilePath);
            // An unreadable file (null) becomes "", so callers never see null from here.
            token = null == token ? "" : token.trim();
        }

        return token;
    }

    public static void clearRegistInfo() {
        if (prefsEditor != null) {
            prefsEditor.remove(KEY_REGIST_INFO);
            prefsEditor.commit();
        }
    }


    public static int getAppListUpdateDays() {
        // -1 means never set, or not initialised.
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_APP_LIST_UPDATE_DAYS, -1) : -1;
    }

    public static void setAppListUpdateDays(int days) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_APP_LIST_UPDATE_DAYS, days);
            prefsEditor.commit();
        }
    }


    public static int getUploadLogDays() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_UPLOAD_LOG_DAYS, -1) : -1;
    }

    public static void setUploadLogDays(int days) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_UPLOAD_LOG_DAYS, days);
            prefsEditor.commit();
        }
    }

    public static int getTodayDays() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_TODAY_DAYS, -1) : -1;
    }

    public static void setTodayDays(int days) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_TODAY_DAYS, days);
            prefsEditor.commit();
        }
    }

    public static boolean isTodayEnable() {
        // Defaults to true when unset.
        return sharedPrefs != null ? sharedPrefs.getBoolean(KEY_TODAY_ENABLE, true) : true;
    }

    public static void setTodayEnable(boolean enable) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_TODAY_ENABLE, enable);
            prefsEditor.commit();
        }
    }

    public static int getTodayReconnectCount() {
        // Counters default to 0.
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_TODAY_RECONNECT_COUNT, 0) : 0;
    }

    public static void setTodayReconnectCount(int count) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_TODAY_RECONNECT_COUNT, count);
            prefsEditor.commit();
        }
    }

    public static int getTodayCrashCount() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_TODAY_CRASH_COUNT, 0) : 0;
    }

    public static void setTodayCrashCount(int count) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_TODAY_CRASH_COUNT, count);
            prefsEditor.commit();
        }
    }

    public static int getCurrentConnectCount() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_CURRENT_CONNECT_COUNT, 0) : 0;
    }

    public static void setCurrentConnectCount(int count) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_CURRENT_CONNECT_COUNT, count);
            prefsEditor.commit();
        }
    }

    public static int getCellAddChangeCount() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_CELL_ADD_CHANGE_COUNT, 0) : 0;
    }

    public static void setCellAddChangeCount(int count) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_CELL_ADD_CHANGE_COUNT, count);
            prefsEditor.commit();
        }
    }

    public static long getCellAddIntervalStartTime() {
        // Timestamps default to 0 when unset.
        return sharedPrefs != null ? sharedPrefs.getLong(KEY_CELL_ADD_INTERVAL_START_TIME, 0L) : 0L;
    }

    public static void setCellAddIntervalStartTime(long startTime) {
        if (prefsEditor != null) {
            prefsEditor.putLong(KEY_CELL_ADD_INTERVAL_START_TIME, startTime);
            prefsEditor.commit();
        }
    }

    public static long getLastKeepaliveTime() {
        return sharedPrefs != null ? sharedPrefs.getLong(KEY_LAST_KEEPALIVE_TIME, 0L) : 0L;
    }

    public static void setLastKeepaliveTime(long time) {
        if (prefsEditor != null) {
            prefsEditor.putLong(KEY_LAST_KEEPALIVE_TIME, time);
            prefsEditor.commit();
        }
    }

    /**
     * Removes every stored push setting; the token file on external storage stays.
     */
    public static void clearPrefs() {
        if (prefsEditor != null) {
            // Empties the whole "push" file, including the token and registration info.
            prefsEditor.clear();
            prefsEditor.commit();
        }
    }

    public static void release() {
        // After this, init rebuilds both handles, because both are null again.
        prefsEditor = null;
        sharedPrefs = null;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        // apply only exists from API 9, so older devices use the synchronous commit. This is for
        // editors the caller creates, not the shared one.
        if (Build.VERSION.SDK_INT < 9)
            editor.commit();
        else
            editor.apply();
    }

    public static int getReconnectCount() {
        return sharedPrefs != null ? sharedPrefs.getInt(KEY_RECONNECT_COUNT, 0) : 0;
    }

    public static void setReconnectCount(int count) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_RECONNECT_COUNT, count).commit();
        }
    }
}
