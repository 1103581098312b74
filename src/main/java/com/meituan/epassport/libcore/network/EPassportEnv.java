/*
 * Holds the host and scheme that requests target, starting as an https host, with setters that
 * change them for the whole process at runtime.
 */
package com.meituan.epassport.libcore.network;

import android.text.TextUtils;

public enum EPassportEnv {
    INSTANCE;

    private String mHost;
    private String mScheme;

    EPassportEnv() {
        mHost = "login.example";
        mScheme = "https";
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String host) {
        this.mHost = host;
    }

    public String getScheme() {
        return mScheme;
    }

    public void setScheme(String scheme) {
        this.mScheme = scheme;
    }

    /**
     * True when the host is null or empty, or when the scheme is exactly "http"; an https scheme
     * with a non-empty host gives false.
     */
    public boolean isBeta(){
        return TextUtils.isEmpty(mHost) || TextUtils.equals(mScheme, "http");
    }
}
