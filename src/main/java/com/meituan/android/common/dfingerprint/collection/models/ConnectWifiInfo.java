package com.meituan.android.common.dfingerprint.collection.models;

/**
 * The connected Wi-Fi network as reported in the fingerprint: ssid, bssid and signal strength
 * (rssi, dBm). Serialized by Gson under these field names.
 */
public class ConnectWifiInfo {
    private String ssid;
    private String bssid;
    private int rssi;

    public ConnectWifiInfo(String ssid, String bssid, int rssi) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getRssi() {
        return rssi;
    }
}
