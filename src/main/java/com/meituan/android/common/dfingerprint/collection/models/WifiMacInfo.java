package com.meituan.android.common.dfingerprint.collection.models;

/**
 * One scanned Wi-Fi network (ssid and bssid) of the fingerprint's nearby list. Serialized by Gson
 * under these field names.
 */
public class WifiMacInfo {
    private String ssid;
    private String bssid;

    public WifiMacInfo(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }
}
