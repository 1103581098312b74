/*
 * Returns cookie parameters for the page: uuid and token from the subclass, plus a network type
 * read from the system. It also starts subclass location and time requests, and each later result
 * goes out through appendResult on a fresh request. The network type is "wifi" for Wi-Fi and "wap"
 * for mobile with a default proxy host. Mobile without a proxy host gets a 2g/3g/4g label from the
 * telephony type. A disconnected device gives "unknown", and other connection types give null.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.WebViewCommand;

public abstract class NetworkTypeHandler extends WebViewCommand {
    @Override protected Object execute(JsRequest jsRequest) {
        final CookieSync.CookieParams params = new CookieSync.CookieParams();
        params.setUuid(getUuid());
        params.setToken(getToken());
        try {
            // Any failure here, such as a missing bridge or activity, is swallowed and leaves the
            // network field unset.
            params.setNetwork(getNetworkType4(getBridge().getActivity().getApplicationContext()));
        } catch (Exception ignore) {
        }
        // The two requests are only started here; their results arrive later and are not part of
        // the returned params.
        requestLocation(new LocationCallbackImpl());
        requestTime(new TimeCallbackImpl());
        return params;
    }

    private String getNetworkType4(Context context) {
        String netType = "unknown";

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives "unknown" before the type is
        // inspected.
        if ((networkInfo == null) || (!networkInfo.isConnected())) {
            return netType;
        }

        String typeName = networkInfo.getTypeName();

        if (typeName.equalsIgnoreCase("WIFI")) {
            netType = "wifi";
        } else if (typeName.equalsIgnoreCase("MOBILE")) {
            String proxyHost = Proxy.getDefaultHost();
            // A non-empty default proxy host is labelled "wap" without checking the radio type.
            netType = (TextUtils.isEmpty(proxyHost)) ? (getMobileNetworkType(context)) : ("wap");
        } else {
            netType = null;
        }
        return netType;
    }

    private String getMobileNetworkType(Context context) {
        // Maps radio types to generations; for example, NETWORK_TYPE_LTE gives "4g" and
        // NETWORK_TYPE_UMTS gives "3g", and any type not listed, including an unknown one, falls
        // back to "2g".
        switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3g";
        }
        return "2g";
    }

    /**
     * Subclasses report through onTime, and TimeCallbackImpl sends that value as its own result.
     */
    protected abstract void requestTime(TimeCallback timeCallback);

    /**
     * Subclasses report through onLocation; a null location sends nothing.
     */
    protected abstract void requestLocation(LocationCallback locationCallback);

    protected abstract String getToken();

    protected abstract String getUuid();

    public interface LocationCallback {
        void onLocation(Location location);
    }

    public interface TimeCallback {
        void onTime(long time);
    }

    class LocationCallbackImpl implements LocationCallback {
        @Override public void onLocation(Location location) {
            if (location == null) {
                return;
            }
            CookieSync.CookieParams params = new CookieSync.CookieParams();
            // Coordinates and accuracy are sent as strings built by concatenation, so a latitude
            // of 12.5 becomes "12.5".
            params.setLat("" + location.getLatitude());
            params.setLng("" + location.getLongitude());
            params.setAccuracy("" + location.getAccuracy());
            // The fresh request is passed to appendResult without an id or status being set.
            JsRequest jsRequest = new JsRequest();
            appendResult(jsRequest, params);
        }
    }

    class TimeCallbackImpl implements TimeCallback {
        @Override public void onTime(long time) {
            CookieSync.CookieParams params = new CookieSync.CookieParams();
            params.setCityId(time);
            JsRequest jsRequest = new JsRequest();
            appendResult(jsRequest, params);
        }
    }
}
