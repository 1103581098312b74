/*
 * Enum singleton holding the current scheme, host and line name; a setter call changes the value
 * for every later reader.
 */
package com.meituan.epassport.base.network;

import android.text.TextUtils;

public enum EPassportEnv {
    INSTANCE;

    private String mHost = "account.example"; // 切换线路可以靠设置该变量
    private String mScheme = HostConstants.HTTPS_SCHEME;
    private String swLineName; // 当前默认线路名称

    public String getHost() {
        return mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }

    public String getScheme() {
        return mScheme;
    }

    public void setScheme(String mScheme) {
        this.mScheme = mScheme;
    }

    /**
     * Counts as beta when no host is set or the scheme is plain http; the defaults, an https
     * scheme with a host, are not beta.
     */
    public boolean isBeta() {
        return TextUtils.isEmpty(mHost) || TextUtils.equals(mScheme, HostConstants.HTTP_SCHEME);
    }

    public String getSwLineName() {
        return swLineName;
    }

    public void setSwLineName(String swLineName) {
        this.swLineName = swLineName;
    }
}
