package com.sankuai.xm.base.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sankuai.xm.extend.AppInfo;
import com.sankuai.xm.threadpool.ThreadPools;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device: the active connection, local addresses, VPN and IPv6 presence.
 * The current network type is cached here by NetCheckManager on each connectivity change
 * (-1: none).
 */
public final class NetworkUtils {
    public static final int TYPE_NONE = -1;

    private static volatile int currentNetworkType = TYPE_NONE;

    private NetworkUtils() {
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean hasNetwork(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** Type of the active connection (ConnectivityManager.TYPE_*), cached; -1 without one. */
    public static int detectNetwork(Context context) {
        int type = toNetworkType(activeInfo(context));
        setCurrentNetworkType(type);
        return type;
    }

    public static int toNetworkType(NetworkInfo info) {
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }

    public static void setCurrentNetworkType(int type) {
        currentNetworkType = type;
    }

    public static int getCurrentNetworkType() {
        return currentNetworkType;
    }

    public static int getNetType() {
        return currentNetworkType;
    }

    /** Name of the access point of a mobile connection, else the connection's type name. */
    public static String getAPNName(Context context, boolean isTestEnv) {
        NetworkInfo info = activeInfo(context);
        if (info == null) {
            return "";
        }
        String extra = info.getExtraInfo();
        if (info.getType() == ConnectivityManager.TYPE_MOBILE && extra != null) {
            return extra.toLowerCase();
        }
        return info.getTypeName() == null ? "" : info.getTypeName().toLowerCase();
    }

    /** BSSID of the connected Wi-Fi network, null when not on Wi-Fi. */
    public static String getWifiMac(Context context) {
        if (context == null) {
            return null;
        }
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            return info == null ? null : info.getBSSID();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isUseVpn() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                if (ni.isUp() && name != null && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // no interfaces readable: no VPN known
        }
        return false;
    }

    public static boolean isExistIpv6Address() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLinkLocalAddress() && !address.isLoopbackAddress()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return false;
    }

    /** First non-loopback IPv4 address of an up interface, "" when none. */
    public static String getLocalIP() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return "";
    }

    public static void getLocalIpAsync(final AppInfo.StringCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadPools.newThread("local_ip", new Runnable() {
            @Override
            public void run() {
                callback.onResult(getLocalIP());
            }
        }).start();
    }
}
