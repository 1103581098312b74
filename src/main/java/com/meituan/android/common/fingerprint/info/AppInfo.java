package com.meituan.android.common.fingerprint.info;

/**
 * The host app as the fingerprint reports it.
 */
public class AppInfo {
    public final String packageName;
    public final String versionName;
    public final int versionCode;

    public AppInfo(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
