/*
 * SharedPreferences key names. QrCodeHandler reads the enable_qrcode_time_toast string as a
 * literal, so changing the value here does not change what that handler reads.
 */
package com.meituan.android.base.util;

public class PreferenceKeys {
    public static final String DEV_MODE_KEY = "devmode";
    public static final String CONFIG_KEY = "config";
    public static final String ENABLE_QRCODE_TIME_TOAST_KEY = "enable_qrcode_time_toast";
    public static final String DISCOVER_LAST_REFRESH_KEY = "discover_last_refresh";
    public static final String ENABLE_MGE_TOAST_KEY = "enable_mge_toast";
    public static final String ENABLE_WEBVIEW_APPEND_PARAMS_KEY = "enable_webview_append_params";
    public static final String LAST_WEBVIEW_PRELOAD_TIME_KEY = "last_webview_preload_time";
}
