/*
 * Records diagnostics for each location attempt: every record is a JSON object with tag, level and
 * datetime fields sent to Holmes under "locateTag", plus one status code reported through
 * HttpApiMonitorService under "locate_status". logLocateSuccess writes one trace with coordinates,
 * provider, accuracy and load time, then reports 13001. logLocateError runs the network,
 * permission, GPS and timeout checks in that order; the three helper checks each write their own
 * trace and return a failure text or null, and the texts are joined with "/" into one final trace.
 * Only the first failing check picks the status code, and 13013 is reported when none fails.
 */
package com.meituan.android.singleton;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;
import com.sankuai.meituan.common.net.HttpApiMonitorService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

class LocateLogger {

    private static final String TAG = "locateTag";
    /**
     * Key under which reportStatus sends each status code to the monitor service.
     */
    private static final String STATUS_KEY = "locate_status";

    /**
     * 定位成功
     */
    private static final int CODE_LOCATE_OK = 13001;
    /**
     * 定位超时
     */
    private static final int CODE_TIMEOUT = 13010;
    /**
     * 定位权限受限
     */
    private static final int CODE_PERMISSION_ERROR = 13011;
    /**
     * 定位网络错误
     */
    private static final int CODE_NETWORK_ERROR = 13012;
    /**
     * 定位未知错误
     */
    private static final int CODE_UNKNOWN_ERROR = 13013;
    /**
     * 定位gps错误
     */
    private static final int CODE_GPS_ERROR = 13014;

    /**
     * 10s
     */
    private static final long TIMEOUT_MS = 10 * 1000;

    /**
     * JSON errors are swallowed: traceMessage then stays null and no trace is written, but the
     * success status is still reported.
     */
    static void logLocateSuccess(Location location, long loadTime) {
        Application context = ApplicationSingleton.getInstance();
        JSONObject jsonObject = new JSONObject();
        String traceMessage = null;
        try {
            jsonObject.put("tag", timestamp());
            jsonObject.put("level", "info");
            jsonObject.put("datetime", currentTime());
            // A null location still yields a trace, just without position, provider and accuracy.
            if (location != null) {
                jsonObject.put("location", location.getLatitude() + "," + location.getLongitude());
                jsonObject.put("locate_type", location.getProvider());
                jsonObject.put("accuracy", location.getAccuracy());
            }
            jsonObject.put("load_time", loadTime);
            traceMessage = jsonObject.toString();
        } catch (Exception e) {
        }

        if (traceMessage != null) {
            Holmes.addTrace(TAG, traceMessage);
        }
        reportStatus(context, CODE_LOCATE_OK);
    }

    /**
     * loadTime is the milliseconds since loading started; only the status of the first failing
     * check is reported, so each call sends exactly one code.
     */
    static void logLocateError(long loadTime) {
        Application context = ApplicationSingleton.getInstance();
        StringBuilder errorMessage = new StringBuilder();
        String traceMessage;
        boolean isLogged = false;

        //网络错误
        String _networkState = networkState(context);
        // networkState returns null when the network is available; the same variable is reused
        // below for the permission and GPS results.
        if (!TextUtils.isEmpty(_networkState)) {
            if (errorMessage.length() > 0) {
                errorMessage.append("/");
            }
            errorMessage.append(_networkState);
            isLogged = true;
            // The network check comes first, so it reports without looking at isLogged.
            reportStatus(context, CODE_NETWORK_ERROR);
        }
        //权限检查
        _networkState = permissionState(context);
        // Holds the joined denied-permission texts, empty when all four are granted;
        // permissionState has already written its own trace.
        if (!TextUtils.isEmpty(_networkState)) {
            if (errorMessage.length() > 0) {
                errorMessage.append("/");
            }
            errorMessage.append(_networkState);
            if (!isLogged) {
                isLogged = true;
                reportStatus(context, CODE_PERMISSION_ERROR);
            }
        }

        //GPS检查
        _networkState = gpsState(context);
        // gpsState returns null when the GPS or the network location provider is enabled.
        if (!TextUtils.isEmpty(_networkState)) {
            if (errorMessage.length() > 0) {
                errorMessage.append("/");
            }
            errorMessage.append(_networkState);
            if (!isLogged) {
                isLogged = true;
                reportStatus(context, CODE_GPS_ERROR);
            }
        }

        //超时检查
        if (loadTime >= TIMEOUT_MS) {
            // Reached when loadTime is at least 10000 ms; exactly 10000 counts as a timeout.
            if (errorMessage.length() > 0) {
                errorMessage.append("/");
            }
            errorMessage.append("timeout");
            if (!isLogged) {
                isLogged = true;
                reportStatus(context, CODE_TIMEOUT);
            }
        }
        // Nothing failed, so the error is reported as unknown, 13013.
        if (!isLogged) {
            reportStatus(context, CODE_UNKNOWN_ERROR);
        }
        // Example: network up, coarse location denied, no location provider enabled and loadTime
        // 12000 give "ACCESS_COARSE_LOCATION failed/locate service not available/timeout", and
        // only 13011 is reported.
        traceMessage = errorMessage.toString();

        JSONObject jsonObject = new JSONObject();
        String traceMessage2 = null;
        try {
            jsonObject.put("tag", timestamp());
            jsonObject.put("level", "info");
            jsonObject.put("datetime", currentTime());
            jsonObject.put("load_time", loadTime);
            // error_data is left out when every check passed.
            if (!TextUtils.isEmpty(traceMessage)) {
                jsonObject.put("error_data", traceMessage);
            }
            traceMessage2 = jsonObject.toString();
        } catch (Exception e) {
        }

        if (traceMessage2 != null) {
            Holmes.addTrace(TAG, traceMessage2);
        }
    }

    /**
     * The status code goes in the fifth pv argument; the other numeric arguments are passed as 0.
     */
    private static void reportStatus(Context context, int error) {
        HttpApiMonitorService.getInstance(context).pv(0, STATUS_KEY, 0, 0, error, 0, 0, 0);
    }

    /**
     * A fresh SimpleDateFormat per call means no formatter instance is shared between threads; the
     * pattern puts the milliseconds after a colon.
     */
    private static String currentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault())
                .format(new Date());
    }

    /**
     * Current epoch milliseconds as text, used as each record's tag field.
     */
    private static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 权限状态记录
     *
     * @param context Context
     */
    private static String permissionState(Context context) {
        // Checks the four permissions in a fixed order; each adds a "1" or "0" entry to the
        // permssions object and each denied one adds its text to errorMessage, joined by "/".
        // Example: coarse location and phone state denied return "ACCESS_COARSE_LOCATION
        // failed/READ_PHONE_STATE failed".
        StringBuilder errorMessage = new StringBuilder();
        JSONObject jsonObject = new JSONObject();
        JSONObject permissionObject = new JSONObject();

        String traceMessage = null;
        try {
            jsonObject.put("tag", timestamp());
            jsonObject.put("level", "info");
            jsonObject.put("datetime", currentTime());

            String _permissionStatus[] = permissionStatus(context, ACCESS_COARSE_LOCATION);
            // Index 1 is null when the permission is granted, which TextUtils.isEmpty treats as
            // empty.
            if (!TextUtils.isEmpty(_permissionStatus[1])) {
                errorMessage.append(_permissionStatus[1]);
            }
            permissionObject.put("ACCESS_COARSE_LOCATION", _permissionStatus[0]);

            _permissionStatus = permissionStatus(context, ACCESS_FINE_LOCATION);
            if (!TextUtils.isEmpty(_permissionStatus[1])) {
                if (errorMessage.length() > 0) {
                    errorMessage.append("/");
                }
                errorMessage.append(_permissionStatus[1]);
            }
            permissionObject.put("ACCESS_FINE_LOCATION", _permissionStatus[0]);

            _permissionStatus = permissionStatus(context, ACCESS_WIFI_STATE);
            if (!TextUtils.isEmpty(_permissionStatus[1])) {
                if (errorMessage.length() > 0) {
                    errorMessage.append("/");
                }
                errorMessage.append(_permissionStatus[1]);
            }
            permissionObject.put("ACCESS_WIFI_STATE", _permissionStatus[0]);

            _permissionStatus = permissionStatus(context, READ_PHONE_STATE);
            if (!TextUtils.isEmpty(_permissionStatus[1])) {
                if (errorMessage.length() > 0) {
                    errorMessage.append("/");
                }
                errorMessage.append(_permissionStatus[1]);
            }
            permissionObject.put("READ_PHONE_STATE", _permissionStatus[0]);

            jsonObject.put("permssions", permissionObject);
            traceMessage = jsonObject.toString();
        } catch (Exception e) {
        }

        if (traceMessage != null) {
            Holmes.addTrace(TAG, traceMessage);
        }
        return errorMessage.toString();
    }

    /**
     * Traces whether a location provider is on and returns gpsStatus's failure text, which is null
     * when one is on.
     */
    private static String gpsState(Context context) {
        String gpsStatus[] = gpsStatus(context);
        JSONObject jsonObject = new JSONObject();
        String traceMessage = null;
        try {
            jsonObject.put("tag", timestamp());
            jsonObject.put("level", "info");
            jsonObject.put("datetime", currentTime());
            jsonObject.put("locationInfo", gpsStatus[0]);
            traceMessage = jsonObject.toString();
        } catch (Exception e) {
        }

        if (traceMessage != null) {
            Holmes.addTrace(TAG, traceMessage);
        }
        return gpsStatus[1];
    }

    /**
     * Traces the network type and availability flag, then returns the failure text, which is null
     * when the network is available.
     */
    private static String networkState(Context context) {
        String networkStatus[] = networkAvailability(context);
        JSONObject jsonObject = new JSONObject();
        String traceMessage = null;
        try {
            jsonObject.put("tag", timestamp());
            jsonObject.put("level", "info");
            jsonObject.put("datetime", currentTime());

            jsonObject.put("networkType", networkType(context));
            jsonObject.put("networkStatus", networkStatus[0]);
            traceMessage = jsonObject.toString();
        } catch (Exception e) {
        }

        if (traceMessage != null) {
            Holmes.addTrace(TAG, traceMessage);
        }
        return networkStatus[1];
    }

    /**
     * Returns a pair: index 0 is "1" or "0" for granted, index 1 is null when granted or the
     * permission's short name followed by " failed" for the four known permissions.
     */
    private static String[] permissionStatus(Context context, String permission) {
        int status;
        String[] result = new String[2];
        boolean haveGranted;
        // API 23 and up uses checkSelfPermission; older versions check the permission against this
        // process's pid and uid.
        if (Build.VERSION.SDK_INT >= 23) {
            status = context.checkSelfPermission(permission);
            haveGranted = status == PackageManager.PERMISSION_GRANTED;
        } else {
            status = context.checkPermission(permission,
                    android.os.Process.myPid(), android.os.Process.myUid());
            haveGranted = status == PackageManager.PERMISSION_GRANTED;
        }
        result[0] = haveGranted ? "1" : "0";
        // A denied permission outside the four known ones leaves index 1 null.
        if (!haveGranted) {
            if (ACCESS_COARSE_LOCATION.equals(permission)) {
                result[1] = "ACCESS_COARSE_LOCATION failed";
            } else if (ACCESS_FINE_LOCATION.equals(permission)) {
                result[1] = "ACCESS_FINE_LOCATION failed";
            } else if (ACCESS_WIFI_STATE.equals(permission)) {
                result[1] = "ACCESS_WIFI_STATE failed";
            } else if (READ_PHONE_STATE.equals(permission)) {
                result[1] = "READ_PHONE_STATE failed";
            }
        }

        return result;
    }

    /**
     * Available when either the GPS or the network provider is enabled; index 1 carries the
     * failure text only when neither is.
     */
    private static String[] gpsStatus(Context context) {
        String[] result = new String[2];
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean available = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!available) {
            result[1] = "locate service not available";
        }
        result[0] = available ? "1" : "0";
        return result;
    }

    private static String[] networkAvailability(Context context) {
        String[] result = new String[2];
        boolean available = false;

        // A null Context is treated as no network.
        if (context != null) {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // getActiveNetworkInfo gives null when no network is active, which also counts as
            // unavailable.
            available = info != null && info.isAvailable();
        }
        if (!available) {
            result[1] = "network not available";
        }

        result[0] = available ? "1" : "0";

        return result;
    }

    /**
     * 返回网络类型
     *
     * @param context Context
     * @return 网络类型
     */
    private static String networkType(Context context) {
        // "none" is kept when no network is connected or when the connected one is neither Wi-Fi
        // nor mobile.
        String network = "none";
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                network = "wifi";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The subtype name is the fallback label for mobile subtypes that the switch does
                // not map.
                network = info.getSubtypeName();
                // Listed subtypes, including GPRS and EDGE, map to "3g" and LTE maps to "4g".
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        network = "3g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        network = "4g";
                        break;
                    default:
                        // Unlisted subtypes whose name matches TD-SCDMA, WCDMA or CDMA2000,
                        // ignoring case, also become "3g"; any other name is returned as is.
                        if (network.equalsIgnoreCase("TD-SCDMA")
                                || network.equalsIgnoreCase("WCDMA")
                                || network.equalsIgnoreCase("CDMA2000")) {
                            network = "3g";
                        }
                }
            }
        }
        return network;
    }
}
