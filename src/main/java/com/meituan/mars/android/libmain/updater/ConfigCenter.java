/*
 * Builds the request URL for a remote configuration, parses the JSON reply into a LocationConfig
 * and stores it in a private SharedPreferences file. applyConfigJson is the main path. It reads
 * each known key from the JSON or, for many keys, from the value stored last time. It then checks
 * the reply's platform list against the host's platform name, and only on a match writes the whole
 * config back through persistConfig and writeConfig. buildConfigUrl reads the same preferences
 * file for the last-request timestamp, so getPreferences is the state shared between the request
 * and the stored result.
 */
package com.meituan.mars.android.libmain.updater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.provider.ApplicationInfos;
import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.sankuai.ng.common.env.HostSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCenter {

    private static final String LOG_TAG = "a";
    // key for shared preference manager
    private static final String PREF_NAME = "location_config_center";
    /**
     * These private keys differ in use: KEY_GPS_MODE, KEY_REPO_URL and KEY_COLL_INERT_INTERVAL
     * each name both a JSON field and a preference entry, while KEY_VALID_PLATFORM is only read
     * from the JSON and is never stored.
     */
    private static final String KEY_GPS_MODE = "gps_mode";
    private static final String KEY_REPO_URL = "repo_url_new";
    private static final String KEY_VALID_PLATFORM = "vaild_platform";
    private static final String KEY_COLL_INERT_INTERVAL = "coll_inert_interval";

    /**
     * Lower bound for an interval taken from the JSON and fallback when no interval is stored; a
     * smaller server value is raised to this one.
     */
    private static final int DEFAULT_INTERVAL = 600000;
    /**
     * Public keys are readable by other classes; where applyConfigJson and writeConfig use one,
     * the same string names the JSON field and the matching preference entry.
     */
    public static final String KEY_UPDATE_TIME = "update_time";
    public static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    public static final String KEY_ENABLE_REPORT = "enable_report";
    public static final String KEY_INTERVAL = "interval";
    public static final String KEY_CLEAR_COLLECTOR_JAR = "clear_collector_jar";
    public static final String KEY_LOC_WIFI_INTERVAL = "loc_wifi_interval";
    public static final String KEY_COLL_WIFI_INTERVAL = "coll_wifi_interval";
    public static final String KEY_CRASH_UPLOAD_LIMIT = "crash_upload_limit";
    public static final String KEY_COLL_WIFISCAN_DURATION = "coll_wifiscan_duration";
    public static final String KEY_COLL_INERT_DURATION = "coll_inert_duration";
    public static final String KEY_ENABLE_MEGREZ = "enable_megrez_1";
    public static final String KEY_ENABLE_ALOG_WRITE = "enable_alog_write";
    public static final String KEY_ENABLE_ALOG_UPLOAD = "enable_alog_upload";
    public static final String KEY_ENABLE_SUBPROCESS_MEGREZ = "enable_subprocess_megrez";
    public static final String KEY_CTRL_ENABLE_COLLECTOR_JAR = "ctrl_enable_collector_jar";
    public static final String KEY_MAX_APPS_COLL = "maxAppsColl";
    public static final String KEY_ALOG_UPLOAD_LIMIT = "alog_upload_limit";
    public static final String KEY_FS_UPLOAD_APPS_MIN = "fs_upload_apps_min";
    public static final String KEY_MULTI_WIFI_SCAN_TIMES = "multi_wifi_scan_times";
    public static final String KEY_ENABLE_REPORT_APP_INFO = "enable_report_app_info";
    public static final String KEY_REPORT_APP_INFO_TIME = "report_app_info_time";
    public static final String KEY_ALOG_MOBILE_DATA_VOLUMN = "alog_mobile_data_volumn";
    public static final String KEY_PERMIT_NAVI_REPORT_SENSOR = "is_permit_navi_report_sensor";
    /**
     * Stored in milliseconds, while a value in the JSON is taken in hours (see applyConfigJson).
     */
    public static final String KEY_DB_CACHE_DURATION_LIMIT = "db_cache_duration_limit"; // 本地数据库cache数据的最大保留时间
    /**
     * Stored in bytes, while a value in the JSON is taken in megabytes.
     */
    public static final String KEY_NAVI_MOBILE_DATA_VOLUMN = "navi_mobile_data_volumn"; // 导航上传可用的移动数据流量
    /**
     * Read by buildConfigUrl to send the previous request time; nothing in this class writes it.
     */
    public static final String KEY_LAST_TIME_REQUEST_NEW_CONFIG = "last_time_request_new_config";
    /**
     * Base endpoint, passed through HostSetting.url; both buildConfigUrl and checkConfigUrl start
     * from this value.
     */
    private static final String CONFIG_URL = HostSetting.url("https://api.example/locate/v2/sdk/config");
    public static final String KEY_ENABLE_BLE_SCAN = "is_enable_ble_scan";

    /**
     * 拼接配置中心请求地址
     */
    @SuppressLint({"ServiceCast", "MissingPermission"})
    static String buildConfigUrl(Context mContext) {
        // Query parameters are appended in a fixed order: three constant ones, then host app name
        // and version, then the optional timestamp and IMEI.
        Uri.Builder builder = Uri.parse(CONFIG_URL).buildUpon();
        builder.appendQueryParameter("appname", "group");
        builder.appendQueryParameter("platform", "android");
        builder.appendQueryParameter("version", "2.8");
        // Host app name and version come from ApplicationInfos through SourceAppInfo; if that
        // lookup returns nothing, both getters return null.
        if (null != mContext) {
            SourceAppInfo appInfo = new SourceAppInfo(mContext);
            builder.appendQueryParameter("source_appname", appInfo.getAppName());
            builder.appendQueryParameter("source_appver", appInfo.getAppVersion()); //宿主app版本
        }
        if (mContext != null) {
            // 0 is the default for a missing entry, so the timestamp parameter is left out until a
            // request time has been stored; a stored 12345 is sent as timestamp=12345.
            long lastRequestTimestamp = getPreferences(mContext).getLong(KEY_LAST_TIME_REQUEST_NEW_CONFIG, 0);//上次拉取config时间
            if (lastRequestTimestamp != 0)
                builder.appendQueryParameter("timestamp", String.valueOf(lastRequestTimestamp));
            try {
                // Any Throwable from getting the service or reading the device id is caught below,
                // so a failure only drops the IMEI parameter and the URL is still returned.
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = telephonyManager.getDeviceId();
                builder.appendQueryParameter("IMEI", imei);
            } catch (Throwable e) { // 没有权限时读取IMEI可能抛异常
                LogUtils.d(LOG_TAG + "configcenter get imei exception: " + e.getMessage());
            }
        }
        LogUtils.d(LOG_TAG + " config url is: " + builder.toString());
        return builder.toString();
    }

    /**
     * Only logs; it checks the endpoint for several marker words in order and reports just the
     * first that matches.
     */
    static void checkConfigUrl(Context context) {
        if (TextUtils.isEmpty(CONFIG_URL)) {
            return;
        }
        String msg = null;
        String tmpConfiUrl = CONFIG_URL.toLowerCase();
        if (tmpConfiUrl.contains("test")) {
            msg = "there is test in url string";
        } else if (tmpConfiUrl.contains("dev")) {
            msg = "there is dev in url string";
        } else if (tmpConfiUrl.contains("github")) {
            msg = "there is github in url string";
        } else if (tmpConfiUrl.contains("miniflow")) {
            msg = "there is miniflow in url string";
        } else {
            // Reached when no marker word matched: a non-letter at index 7 logs the IP-address
            // message. The string must be at least 8 characters long here, or substring throws
            // StringIndexOutOfBoundsException.
            char[] c = tmpConfiUrl.substring(7, 8).toCharArray();
            if (!Character.isLetter(c[0])) {
                msg = "there is IP address in url string";
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            LogUtils.d(msg);
        }
    }

    /**
     * The file name is PREF_NAME followed by a suffix from ProviderConfig, so each suffix gets its
     * own preferences file; context must be non-null.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME + ProviderConfig.getInstance(context).getPreferencesSuffix(), Context.MODE_PRIVATE);
    }

    /**
     * Each value goes through its own editor and apply call, so entries are queued one by one
     * rather than as one batch. Every field is written, including those applyConfigJson left at
     * LocationConfig defaults. The DB cache limit goes in as milliseconds and navigation volume as
     * bytes, as their getters return them.
     */
    private static void writeConfig(Context context, LocationConfig config) {
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        SharedPreferences locPreferences = getPreferences(context);
        locPreferences.edit().putInt(KEY_GPS_MODE, config.getGpsMode()).apply();
        locPreferences.edit().putBoolean(KEY_ENABLE_REPORT, config.isEnableReport()).apply();
        locPreferences.edit().putString(KEY_REPO_URL, config.getRepoUrl()).apply();
        locPreferences.edit().putLong(KEY_UPDATE_TIME, config.getUpdateTime()).apply();
        locPreferences.edit().putLong(KEY_LAST_UPDATE_TIME, config.getLastUpdateJar()).apply();
        locPreferences.edit().putLong(KEY_INTERVAL, config.getInterval()).apply();
        locPreferences.edit().putBoolean(KEY_CLEAR_COLLECTOR_JAR, config.isClearCollectorJar()).apply();
        locPreferences.edit().putLong(KEY_LOC_WIFI_INTERVAL, config.getLocateWifiScanInterval()).apply();
        locPreferences.edit().putLong(KEY_COLL_WIFI_INTERVAL, config.getCollectWifiScanInterval()).apply();
        locPreferences.edit().putInt(KEY_CRASH_UPLOAD_LIMIT, config.getCrashDailyUploadLimit()).apply();
        locPreferences.edit().putLong(KEY_COLL_INERT_DURATION, config.getCollectInertDurationTime()).apply();
        locPreferences.edit().putLong(KEY_COLL_INERT_INTERVAL, config.getCollectInertIntervalTime()).apply();
        locPreferences.edit().putLong(KEY_COLL_WIFISCAN_DURATION, config.getCollectWifiScanDurationTime()).apply();
        locPreferences.edit().putBoolean(KEY_ENABLE_MEGREZ, config.isEnableMegrezSensorModule()).apply();
        locPreferences.edit().putBoolean(KEY_ENABLE_ALOG_WRITE, config.isEnableAlogWrite()).apply();
        locPreferences.edit().putBoolean(KEY_ENABLE_ALOG_UPLOAD, config.isEnableAlogUpload()).apply();
        locPreferences.edit().putBoolean(KEY_ENABLE_SUBPROCESS_MEGREZ, config.isEnableSubprocessMegrez()).apply();
        locPreferences.edit().putInt(KEY_MAX_APPS_COLL, config.getMaxAppsColl()).apply();
        locPreferences.edit().putInt(KEY_FS_UPLOAD_APPS_MIN, config.getFsAppsMin()).apply();
        locPreferences.edit().putInt(KEY_MULTI_WIFI_SCAN_TIMES, config.getMultiWifiScanTimes()).apply();
        locPreferences.edit().putInt(KEY_ALOG_UPLOAD_LIMIT, config.getAlogUploadLimit()).apply();
        locPreferences.edit().putBoolean(KEY_PERMIT_NAVI_REPORT_SENSOR, config.isEnableNaviReportSensor()).apply();

        locPreferences.edit().putLong(KEY_DB_CACHE_DURATION_LIMIT, config.getDbCacheDurationLimit()).apply();

        locPreferences.edit().putLong(KEY_NAVI_MOBILE_DATA_VOLUMN, config.getNaviByMobileDataVolumn()).apply();

        locPreferences.edit().putBoolean(KEY_ENABLE_BLE_SCAN, config.getAllowOpenBLEScan()).apply();
    }

    /**
     * Delegates to writeConfig after the same null checks; applyConfigJson reaches storage only
     * through this method.
     */
    private static void persistConfig(Context context, LocationConfig config) {
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        writeConfig(context, config);
    }

    /**
     * Returns silently on null or empty input. A key present in the JSON wins. For many keys a
     * missing entry falls back to the stored preference, but gps mode, collector-jar clearing and
     * the megrez, alog, app-count, scan-times and navi-sensor keys fall back to LocationConfig
     * defaults. Nothing is stored if parsing throws JSONException (malformed text or a field of
     * the wrong type) or if the platform check fails.
     */
    static void applyConfigJson(Context context, String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        LocationConfig config = new LocationConfig();
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            // context is dereferenced here, so it must be non-null; the null check in
            // isValidPlatform comes only later.
            SharedPreferences locPreferences = getPreferences(context);
            if (jsonObject.has(KEY_ENABLE_REPORT)) {
                config.setEnableReport(jsonObject.getBoolean(KEY_ENABLE_REPORT));
            } else {
                config.setEnableReport(locPreferences.getBoolean(KEY_ENABLE_REPORT, false));
            }

            // A server interval is clamped from below, e.g. 300000 becomes 600000 and 900000
            // stays, while a stored fallback value is used as is.
            if (jsonObject.has(KEY_INTERVAL)) {
                long interval = jsonObject.getLong(KEY_INTERVAL);
                if (interval < DEFAULT_INTERVAL) {
                    interval = DEFAULT_INTERVAL;
                }
                config.setInterval(interval);
            } else {
                config.setInterval(locPreferences.getLong(KEY_INTERVAL, DEFAULT_INTERVAL));
            }
            // No preference fallback: without the key, gpsMode keeps LocationConfig's default of
            // 1, which writeConfig then stores.
            if (jsonObject.has(KEY_GPS_MODE)) {
                config.setGpsMode(jsonObject.getInt(KEY_GPS_MODE));
            }
            if (jsonObject.has(KEY_UPDATE_TIME)) {
                config.setUpdateTime(jsonObject.getLong(KEY_UPDATE_TIME));
            } else {
                config.setUpdateTime(locPreferences.getLong(KEY_UPDATE_TIME, 0));
            }
            if (jsonObject.has(KEY_REPO_URL)) {
                config.setRepoUrl(jsonObject.getString(KEY_REPO_URL));
            } else {
                config.setRepoUrl(locPreferences.getString(KEY_REPO_URL, ""));
            }

            if (jsonObject.has(KEY_LOC_WIFI_INTERVAL)) {
                config.setLocateWifiScanInterval(jsonObject.getLong(KEY_LOC_WIFI_INTERVAL));
            } else {
                config.setLocateWifiScanInterval(locPreferences.getLong(KEY_LOC_WIFI_INTERVAL, 0));
            }

            if (jsonObject.has(KEY_COLL_WIFI_INTERVAL)) {
                config.setCollectWifiScanInterval(jsonObject.getLong(KEY_COLL_WIFI_INTERVAL));
            } else {
                config.setCollectWifiScanInterval(locPreferences.getLong(KEY_COLL_WIFI_INTERVAL, 0));
            }

            if (jsonObject.has(KEY_COLL_WIFISCAN_DURATION)) {
                config.setCollectWifiScanDurationTime(jsonObject.getLong(KEY_COLL_WIFISCAN_DURATION));
            } else {
                config.setCollectWifiScanDurationTime(locPreferences.getLong(KEY_COLL_WIFISCAN_DURATION, 0));
            }

            if (jsonObject.has(KEY_COLL_INERT_DURATION)) {
                config.setCollectInertDurationTime(jsonObject.getLong(KEY_COLL_INERT_DURATION));
            } else {
                config.setCollectInertDurationTime(locPreferences.getLong(KEY_COLL_INERT_DURATION, 0));
            }

            if (jsonObject.has(KEY_COLL_INERT_INTERVAL)) {
                config.setCollectInertIntervalTime(jsonObject.getLong(KEY_COLL_INERT_INTERVAL));
            } else {
                config.setCollectInertIntervalTime(locPreferences.getLong(KEY_COLL_INERT_INTERVAL, 0));
            }

            if (jsonObject.has(KEY_CRASH_UPLOAD_LIMIT)) {
                config.setCrashDailyUploadLimit(jsonObject.getInt(KEY_CRASH_UPLOAD_LIMIT));
            } else {
                config.setCrashDailyUploadLimit(locPreferences.getInt(KEY_CRASH_UPLOAD_LIMIT, 0));
            }

            if (jsonObject.has(KEY_CLEAR_COLLECTOR_JAR)) {
                config.setClearCollectorJar(jsonObject.getBoolean(KEY_CLEAR_COLLECTOR_JAR));
            }
            // Never taken from the JSON; copying the stored value keeps writeConfig from resetting
            // it.
            config.setLastUpdateJar(locPreferences.getLong(KEY_LAST_UPDATE_TIME, 0));
            //enable megrez
            if (jsonObject.has(KEY_ENABLE_MEGREZ)) {
                config.setEnableMegrezSensorModule(jsonObject.getBoolean(KEY_ENABLE_MEGREZ));
            }
            if (jsonObject.has(ConfigCenter.KEY_ENABLE_ALOG_UPLOAD)) {
                config.setEnableAlogUpload(jsonObject.getBoolean(ConfigCenter.KEY_ENABLE_ALOG_UPLOAD));
            }
            if (jsonObject.has(ConfigCenter.KEY_ENABLE_SUBPROCESS_MEGREZ)) {
                config.setEnableSubprocessMegrez(jsonObject.getBoolean(ConfigCenter.KEY_ENABLE_SUBPROCESS_MEGREZ));
            }
            if (jsonObject.has(ConfigCenter.KEY_ALOG_UPLOAD_LIMIT)) {
                config.setAlogUploadLimit(jsonObject.getInt(ConfigCenter.KEY_ALOG_UPLOAD_LIMIT));
            }
            if (jsonObject.has(ConfigCenter.KEY_ENABLE_ALOG_WRITE)) {
                config.setEnableAlogWrite(jsonObject.getBoolean(ConfigCenter.KEY_ENABLE_ALOG_WRITE));
            }
            if (jsonObject.has(ConfigCenter.KEY_MAX_APPS_COLL)) {
                config.setMaxAppColl(jsonObject.getInt(ConfigCenter.KEY_MAX_APPS_COLL));
            }
            if (jsonObject.has(ConfigCenter.KEY_FS_UPLOAD_APPS_MIN)) {
                config.setFsAppsMin(jsonObject.getInt(ConfigCenter.KEY_FS_UPLOAD_APPS_MIN));
            }
            if (jsonObject.has(ConfigCenter.KEY_MULTI_WIFI_SCAN_TIMES)) {
                config.setMultiWifiScanTimes(jsonObject.getInt(ConfigCenter.KEY_MULTI_WIFI_SCAN_TIMES));
            }
            if (jsonObject.has(ConfigCenter.KEY_PERMIT_NAVI_REPORT_SENSOR)) {
                config.setNaviReportSensorEnable(jsonObject.getBoolean(ConfigCenter.KEY_PERMIT_NAVI_REPORT_SENSOR));
            }

            if (jsonObject.has(ConfigCenter.KEY_DB_CACHE_DURATION_LIMIT)) {
                config.setDbCacheDurationLimit(jsonObject.getLong(ConfigCenter.KEY_DB_CACHE_DURATION_LIMIT));
            } else {
                // The stored value is in milliseconds but the setter multiplies hours by 3600000,
                // so it is divided back first. Stored 43200000 gives 12, which the setter turns
                // into 43200000 again, and with nothing stored the 12-hour default gives the same.
                // Integer division drops any remainder below one hour.
                config.setDbCacheDurationLimit(locPreferences.getLong(ConfigCenter.KEY_DB_CACHE_DURATION_LIMIT, 12L * 3600000L) / 3600000L);   // 默认为12小时
            }

            if (jsonObject.has(ConfigCenter.KEY_NAVI_MOBILE_DATA_VOLUMN)) {
                config.setNaviByMobileDataVolumn(jsonObject.getLong(ConfigCenter.KEY_NAVI_MOBILE_DATA_VOLUMN));
            } else {
                // Same round trip in megabytes: stored 2097152 bytes gives 2, which the setter
                // multiplies back to 2097152; a JSON value is read as megabytes.
                config.setNaviByMobileDataVolumn(locPreferences.getLong(ConfigCenter.KEY_NAVI_MOBILE_DATA_VOLUMN, 2L * 1048576L) / 1048576L);
            }

            if (jsonObject.has(ConfigCenter.KEY_ENABLE_BLE_SCAN)) {
                config.setAllowOpenBLEScan(jsonObject.getBoolean(ConfigCenter.KEY_ENABLE_BLE_SCAN));
            }else{
                config.setAllowOpenBLEScan(locPreferences.getBoolean(ConfigCenter.KEY_ENABLE_BLE_SCAN, false));
            }


            // A missing list means no restriction. The check runs after all fields are read, so a
            // rejected reply leaves every stored value unchanged.
            String vaild_platform = null;
            if (jsonObject.has(KEY_VALID_PLATFORM)) {
                vaild_platform = jsonObject.getString(KEY_VALID_PLATFORM);
            }
            if (!isValidPlatform(vaild_platform, context)) {
                LogUtils.d("ConfigCenter is not vaild vaild_platform " + vaild_platform);
                return;
            }
            persistConfig(context, config);
        } catch (JSONException e) {
            LogUtils.d(e.getLocalizedMessage());
        }
    }

    /**
     * 平台名校验
     */
    private static boolean isValidPlatform(String vaild_platform, Context context) {
        // Returns false for a null context and true when the reply had no list. Otherwise it
        // returns true only if the host platform name equals one of the semicolon-separated
        // entries, ignoring case and skipping empty entries: "a;;B" with platform name "b" matches
        // on the third entry.
        boolean isVaild = false;
        if (context == null) {
            LogUtils.d("ConfigCenter isVaild context null");
            return false;
        }
        if (vaild_platform == null) {
            LogUtils.d("ConfigCenter isVaild vaild_platform null so vaild true");
            return true;
        }
        String[] valids = vaild_platform.split(";");
        if (valids == null) {
            LogUtils.d("ConfigCenter isVaild platform null, vaild_platform " + vaild_platform);
            return false;
        }
        // Length 0 comes from input made only of separators, such as ";", because split drops
        // trailing empty strings. An empty string gives one empty entry, which the loop skips, so
        // it also ends as false.
        if (valids.length < 1) {
            LogUtils.d("ConfigCenter isVaild platform.length < 1, vaild_platform " + vaild_platform);
            return false;
        }
        ApplicationInfos applicationInfos = ApplicationInfos.getInstance(context);
        if (applicationInfos == null) {
            LogUtils.d("ConfigCenter isVaild applicationInfos null");
            return false;
        }
        // Without a platform name nothing can match, so any non-null list rejects the config.
        if (TextUtils.isEmpty(applicationInfos.platformName)) {
            LogUtils.d("ConfigCenter isVaild applicationInfos.platformName null");
            return false;
        }
        for (String tmp : valids) {
            LogUtils.d("ConfigCenter tmp " + tmp);
            if (TextUtils.isEmpty(tmp)) {
                continue;
            }
            if (applicationInfos.platformName.equalsIgnoreCase(tmp)) {
                isVaild = true;
                break;
            }
        }
        LogUtils.d("ConfigCenter isVaild platformName " + applicationInfos.platformName + " vaild_platform " + vaild_platform + " isVaild " + isVaild);
        return isVaild;
    }
}
