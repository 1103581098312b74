/*
 * Chooses the bundle update server from an environment name kept in MrnStorage, which defaults to
 * product. Reads map that name to a base URL and a path prefix. Writes store the name and then
 * tell UpdateManager that the environment changed.
 */
package com.meituan.android.mrn.engine;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.mrn.common.MrnStorage;
import com.meituan.android.mrn.debug.interfaces.DebugServerConfig;
import com.meituan.android.mrn.update.UpdateManager;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Locale;

public class MrnEnvironment {

    public static final String ENVIRONMENT_KEY = "mrn-mrn_check_update_environment";
    public static final String PRODUCT_ENV = "product";
    public static final String TEST_ENV = "test";
    public static final String LOCAL_SERVER_ENV = "localServer";

    public static final String TEST_API_URL = HostSetting.url("https://bundle-api.test.example/") ;
    public static final String PRODUCT_URL = HostSetting.url("https://bundle.example/");

    private static final String EMPTY_PATH_PREFIX = "";
    private static final String TEST_PATH_PREFIX = "test/";

    public static String getPathPrefix(Context context) {
        // Only test adds the "test/" prefix; product, local server and any unknown value get an
        // empty prefix.
        switch (getEnvironment(context)) {
            case PRODUCT_ENV:
                return EMPTY_PATH_PREFIX;
            case TEST_ENV:
                return TEST_PATH_PREFIX;
            default:
                return EMPTY_PATH_PREFIX;
        }
    }

    public static String getBaseUrl(Context context) {
        // Any unrecognized stored value falls back to the product URL.
        switch (getEnvironment(context)) {
            case PRODUCT_ENV:
                return PRODUCT_URL;
            case TEST_ENV:
                return TEST_API_URL;
            case LOCAL_SERVER_ENV:
                // The local server URL comes from the debug server host set at runtime, so it can
                // be null.
                return buildLocalServerUrl(DebugServerConfig.getInstance().getServerHost());
            default:
                return PRODUCT_URL;
        }
    }

    private static String buildLocalServerUrl(String localServerHost) {
        // Returns null when no debug host is set.
        if (TextUtils.isEmpty(localServerHost)) {
            return null;
        }
        return String.format(Locale.US, "http://%s/", localServerHost);
    }

    public static String getEnvironment(Context context) {
        return MrnStorage.getString(context, ENVIRONMENT_KEY, PRODUCT_ENV);
    }

    public static void setEnvironment(Context context, String evn) {
        // A null or empty name is ignored, so the stored environment and UpdateManager are left
        // untouched.
        if (TextUtils.isEmpty(evn)) {
            return;
        }

        MrnStorage.putString(context, ENVIRONMENT_KEY, evn);
        UpdateManager.getInstance().onEnvironmentChanged();
    }

    public static void setTestEnvironment(Context context) {
        // Skips the emptiness check because the value is a known constant.
        MrnStorage.putString(context, ENVIRONMENT_KEY, TEST_ENV);
        UpdateManager.getInstance().onEnvironmentChanged();
    }

    public static String[] getEnvironments() {
        return new String[] {PRODUCT_ENV, TEST_ENV, LOCAL_SERVER_ENV};
    }

    public static boolean isProductEnvironment(Context context) {
        // Compares against the stored value, which is product when nothing has been saved.
        return getEnvironment(context).equals(PRODUCT_ENV);
    }
}
