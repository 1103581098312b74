/*
 * Appends the device's mobile network type and a login identity to each outgoing request URL as
 * query parameters. The constructor reads the network type once, if READ_PHONE_STATE is granted,
 * and stores its name in a field. intercept then rewrites every request through appendParams. A
 * parameter is added only when the URL lacks it or has it empty. If rewriting throws, the request
 * is sent unchanged.
 */
package com.meituan.passport.interceptor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.passport.plugins.LoginIdentityPlugin;
import com.meituan.passport.utils.DevAssert;
import com.sankuai.meituan.retrofit2.HttpUrl;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;

/**
 * 使用此代码时，请加权限如下。
 * <uses-permission android:name="android.permission.READ_PHONE_STATE"/>
 */
public class NetworkTypeInterceptor implements Interceptor {

    /**
     * Names indexed by the integer network type that TelephonyManager reports, covering 0 through
     * 18; getNetworkTypeName relies on that range.
     */
    private static final String[] NETWORK_TYPES = {
            "unknown",
            "GPRS",
            "EDGE",
            "UMTS",
            "CDMA",
            "EVDO_0",
            "EVDO_A",
            "1xRTT",
            "HSDPA",
            "HSUPA",
            "HSPA",
            "iDen",
            "EVDO_B",
            "LTE",
            "eHRPD",
            "HSPA+",
            "GSM",
            "TD_SCDMA",
            "IWLAN"
    };

    /**
     * Stays empty when the context is null, the permission is denied or the lookup throws;
     * COMM_MODE is then appended with an empty value.
     */
    private String networkType = "";

    /**
     * The network type is captured once here and reused for every request, so later network
     * changes are not reflected.
     */
    public NetworkTypeInterceptor(final Context context) {
        if (context == null) {
            return;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                networkType = getNetworkTypeName(tm.getNetworkType());
            } catch (Exception e) {
                DevAssert.throwIfDebug(e);
            }
        }
    }

    /**
     * Returns null for null input, which is passed on to the request builder. For a URL whose
     * COMM_MODE is empty, the stored name is appended, for example COMM_MODE=LTE.
     * LOGIN_IDEN_STRING is appended only when the plugin returns a non-empty identity and the URL
     * does not already carry one.
     */
    private String appendParams(String url) {
        if (url == null)
            return null;

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        if (TextUtils.isEmpty(uri.getQueryParameter("COMM_MODE"))) {
            builder.appendQueryParameter("COMM_MODE", networkType);
        }

        // The identity is fetched on every call, so login changes apply to the next request.
        String identifier = LoginIdentityPlugin.getInstance().getLoginIdentity();

        if (!TextUtils.isEmpty(identifier) && TextUtils.isEmpty(uri.getQueryParameter("LOGIN_IDEN_STRING"))) {
            builder.appendQueryParameter("LOGIN_IDEN_STRING", identifier);
        }

        return builder.toString();
    }

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            HttpUrl httpUrl = HttpUrl.parse(request.url());

            // The ASCII form of the URI is used so appendParams receives an encoded string.
            Request newRequest = request.newBuilder().url(appendParams(httpUrl.uri().toASCIIString())).build();

            return chain.proceed(newRequest);
        } catch (Exception e) {
            DevAssert.throwIfDebug(e);
            // Any failure while building the new URL falls back to the untouched original request.
            return chain.proceed(request);
        }
    }

    /**
     * Out-of-range codes map to index 0; for example 20 gives "unknown" and 13 gives "LTE".
     */
    private String getNetworkTypeName(int networkType) {
        if (networkType < 0 || networkType > 18) {
            networkType = 0;
        }

        return NETWORK_TYPES[networkType];
    }
}
