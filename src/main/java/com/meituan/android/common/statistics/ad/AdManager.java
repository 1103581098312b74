package com.meituan.android.common.statistics.ad;

/**
 * Keeps the AdInfo last set by the host.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private volatile AdInfo adInfo;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
