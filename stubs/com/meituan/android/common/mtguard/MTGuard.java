// Stand-in for the device security guard SDK's entry point (com.meituan.android.common.mtguard.MTGuard,
// a native host service, not served). Only the called members: init, which records the app key and
// the two asset names, and the environment checks, which report a clean device (nothing detected).
// The native library is never loaded here: isLoaded/initSuccess stay false, so the signing path
// (AddSigUtils) leaves requests unsigned, and the signature requests give null. getAdapter gives the
// engine's adapter, which only the loaded engine creates: null here, and its callers (the engine's
// upcalls in NBridge, WTSign) run only once the engine is loaded.
package com.meituan.android.common.mtguard;

import android.content.Context;
import android.util.Log;

import com.meituan.android.common.mtguard.wtscore.adapter.MTGAdapter;

import java.util.Map;

public final class MTGuard {
    private static final String TAG = "MTGuard";
    private static volatile Context context;
    private static volatile String appKey;
    private static volatile String picName;
    private static volatile String secName;

    public static volatile boolean isLoaded = false;
    public static volatile boolean initSuccess = false;
    public static volatile String DfpId = "";
    private static volatile MTGAdapter adapter;

    private MTGuard() {
    }

    public static boolean init(Context ctx) {
        return init(ctx, appKey, picName, secName);
    }

    public static boolean init(Context ctx, String key, String pic, String sec) {
        if (ctx == null) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        picName = pic;
        secName = sec;
        Log.d(TAG, "init key=" + key + " pic=" + pic + " sec=" + sec);
        return true;
    }

    public static MTGAdapter getAdapter() {
        return adapter;
    }

    public static String getEnvCheckDyn() {
        return "";
    }

    public static boolean isEmu() {
        return false;
    }

    public static boolean isRoot() {
        return false;
    }

    public static boolean hasMalware() {
        return false;
    }

    public static boolean isDarkSystem() {
        return false;
    }

    public static boolean isVirtualLocation() {
        return false;
    }

    public static boolean isRemoteCall() {
        return false;
    }

    public static boolean isSigCheckOK() {
        return true;
    }

    public static boolean inSandBox() {
        return false;
    }

    public static boolean isHook() {
        return false;
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isProxy() {
        return false;
    }

    public static boolean isCameraHack() {
        return false;
    }

    public static boolean isAccessibilityEnable() {
        return false;
    }

    public static byte[] siuaCache() {
        return null;
    }

    public static int uiAutomatorClickCount() {
        return 0;
    }

    public static Map<String, String> requestSignatureForBabelV4(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return null;
    }

    public static String requestSignatureForBabel(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return null;
    }

    public static Map<String, String> requestSignatureForWebViewV4(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return null;
    }

    public static String requestSignatureForWebView(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return null;
    }
}
