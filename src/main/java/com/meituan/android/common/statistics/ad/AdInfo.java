package com.meituan.android.common.statistics.ad;

/**
 * Advertising info the host sets on the facade; kept locally, never sent.
 */
public class AdInfo {
    public String adId;
    public String adType;
    public String extra;
}
