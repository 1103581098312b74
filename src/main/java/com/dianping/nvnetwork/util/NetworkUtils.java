/*
 * Reads the device's active network through the Android connectivity and telephony services for
 * one Context. Both managers are looked up lazily and cached per instance. getProxyAddress derives
 * an HTTP proxy from the mobile APN, getNetworkName and getNetworkTypeName give text labels, and
 * getNetworkType2 maps the connection to one of the NETWORK_* codes. Failures from the system
 * services are caught, so callers get null, "unknown" or NETWORK_NONE rather than an exception.
 */
package com.dianping.nvnetwork.util;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.net.InetSocketAddress;

//网络相关工具类：网络信息
public class NetworkUtils {

    /**
     * Codes returned by getNetworkType2. NETWORK_NONE also covers mobile subtypes it does not
     * classify.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    private Context context;
    private ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    /**
     * Static check that needs no instance. It returns false for a null context, no active network
     * or any exception, and otherwise returns the network's isAvailable flag.
     */
    public static boolean isNetworkAvailable(Context application) {
        if (application != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.isAvailable();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A lookup that throws leaves the field null, so it is retried on the next call and callers
     * must handle null.
     */
    protected ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                Logger2.warn("network", "cannot get connectivity manager, maybe the permission is missing in AndroidManifest.xml?", e);
            }
        }
        return connectivityManager;
    }

    protected TelephonyManager getTelephonyManager() {
        if (telephonyManager == null) {
            try {
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception e) {
                Logger2.warn("network", "cannot get telephony manager, maybe the permission is missing in AndroidManifest.xml?", e);
            }
        }
        return telephonyManager;
    }

    /**
     * Returns null whenever requests should go direct: no connectivity manager, no active network,
     * Wi-Fi, any non-mobile type, or an APN that matches no proxy rule.
     */
    public InetSocketAddress getProxyAddress() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager == null) { // permission denied.
            return null;
        }
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return null;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return null;
            }
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return null;
            }

            String apn = info.getExtraInfo();
            if (apn == null) {
                return null;
            }
            // The APN is lowercased and checked by substring in a fixed order, so the first rule
            // that matches decides. For example, "CMWAP" becomes "cmwap" and gets a fixed proxy
            // address on port 80.
            apn = apn.toLowerCase();
            //中国移动
            if (apn.contains("cmnet")) {
                return null;
            }
            if (apn.contains("cmwap")) {
                return new InetSocketAddress("10.0.0.172", 80);
            }
            //中国联通
            if (apn.contains("3gnet")) {
                return null;
            }
            if (apn.contains("3gwap")) {
                return new InetSocketAddress("10.0.0.172", 80);
            }
            if (apn.contains("uninet")) {
                return null;
            }
            if (apn.contains("uniwap")) {
                return new InetSocketAddress("10.0.0.172", 80);
            }
            //中国电信
            if (apn.contains("ctnet")) {
                return null;
            }
            if (apn.contains("ctwap")) {
                return new InetSocketAddress("10.0.0.200", 80);
            }
            // APN 含 #777 时从系统首选 APN 中读取代理
            if (apn.contains("#777")) {
                Cursor c = context.getContentResolver().query(
                        Uri.parse("content://telephony/carriers/preferapn"),
                        new String[]{"proxy", "port"}, null, null, null);
                try {
                // Only the first row of the preferred APN is read, and a proxy of three characters
                // or fewer is treated as absent.
                if (c.moveToFirst()) {
                    String proxy = c.getString(0);
                    if (proxy != null && proxy.length() > 3) {
                        int port = 0;
                        try {
                            port = Integer.parseInt(c.getString(1));
                        } catch (NumberFormatException e) {
                            //ignore
                        }
                        // An empty, non-numeric or non-positive port falls back to 80. For
                        // example, "abc" leaves port at 0, which becomes 80.
                        if (port <= 0) {
                            port = 80;
                        }
                        return new InetSocketAddress(proxy, port);
                    }
                }
                } finally {
                    // The cursor is closed on every path out of the try, including the early
                    // return of the proxy.
                    if (c != null) {
                        c.close();
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    /**
     * Builds a label for logs: "wifi", "mobile(subtype,extra)" such as "mobile(LTE,cmnet)", the
     * system type name for other types, or "unknown" when there is no manager or no active
     * network.
     */
    public String getNetworkName() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager == null) {
            return "unknown";
        }
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activeNetworkInfo == null) {
            return "unknown";
        }
        int networkType = activeNetworkInfo.getType();
        switch (networkType) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile(" + activeNetworkInfo.getSubtypeName() + "," + activeNetworkInfo.getExtraInfo() + ")";
            default:
                return activeNetworkInfo.getTypeName();
        }
    }

    /**
     * getNetworkType2 may run twice here, each time querying the services afresh. For mobile
     * connections this returns the raw TelephonyManager network type as text, e.g. "13" for LTE; a
     * subtype that getNetworkType2 maps to NETWORK_NONE yields "unknown".
     */
    public String getNetworkTypeName() {
        if (getNetworkType2() == NETWORK_NONE) {
            return "unknown";
        } else if (getNetworkType2() == NETWORK_WIFI) {
            return "wifi";
        } else {
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager != null) {
                return String.valueOf(telephonyManager.getNetworkType());
            }
            return "unknown";
        }
    }

    /**
     * Mobile connections are classed by telephony subtype into 2G, 3G or 4G. An unknown or
     * unlisted subtype breaks out of the switch and ends at NETWORK_NONE, and so does an
     * exception, such as one from a null telephony manager.
     */
    public int getNetworkType2() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager == null) { // permission denied.
            return NETWORK_NONE;
        }
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return NETWORK_NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    switch (getTelephonyManager().getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            return NETWORK_NONE;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN: {
                            return NETWORK_2G;
                        }
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            return NETWORK_3G;
                        }
                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            return NETWORK_4G;
                        }
                    }
                    break;
                }
                case ConnectivityManager.TYPE_WIFI: {
                    return NETWORK_WIFI;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NETWORK_NONE;
    }
}
