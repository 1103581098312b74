package com.meituan.mars.android.collector.provider;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Build;

import com.meituan.mars.android.collector.CollectorConfig;
import com.meituan.mars.android.collector.locator.LocatorEngine;
import com.meituan.mars.android.collector.utils.CollectorFileUtil;
import com.meituan.mars.android.collector.utils.LocationFileUtils;
import com.meituan.mars.android.collector.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Receives the locators' fixes (and injected ones) and turns each into one collection record:
 * the fix plus the latest wifi scan, gzip-compressed and saved by CollectorFileUtil for the next
 * report.
 */
public class LocationListener2 implements LocatorEngine.EngineCallback {

    private WifiScanListener wifiScanListener;

    private volatile boolean released;

    public LocationListener2(WifiScanListener wifiScanListener) {
        this.wifiScanListener = wifiScanListener;
    }

    @Override
    public void onLocation(Location location) {
        handleLocation(location);
    }

    public void handleLocation(Location location) {
        if (location == null || released) {
            return;
        }
        try {
            byte[] data = toRecord(location).toString().getBytes("UTF-8");
            byte[] gzipData = LocationFileUtils.gzipCompress(data);
            if (gzipData != null) {
                CollectorFileUtil.save(gzipData);
            }
        } catch (Throwable e) {
            LogUtils.log(LocationListener2.class, e);
        }
    }

    private JSONObject toRecord(Location location) throws Exception {
        JSONObject record = new JSONObject();
        record.put("ver", CollectorConfig.VERSION_CODE);
        record.put("provider", location.getProvider());
        record.put("gpstime", location.getTime());
        record.put("systime", System.currentTimeMillis());
        record.put("lat", location.getLatitude());
        record.put("lng", location.getLongitude());
        record.put("altitude", (int) location.getAltitude());
        record.put("accu", (int) location.getAccuracy());
        record.put("speed", (int) location.getSpeed());
        record.put("bearing", (int) location.getBearing());
        record.put("apilevel", Build.VERSION.SDK_INT);
        record.put("model", Build.MODEL);
        record.put("brand", Build.BRAND);
        record.put("isvpn", ConnectivityReceiver.isVpnConnected);
        if (location.getExtras() != null) {
            record.put("type", location.getExtras().getInt("type", 0));
            record.put("step", location.getExtras().getInt("step", 0));
        }
        JSONArray wifis = new JSONArray();
        WifiScanListener listener = wifiScanListener;
        if (listener != null) {
            List<ScanResult> results = listener.getLastResults();
            for (ScanResult result : results) {
                JSONObject wifi = new JSONObject();
                wifi.put("bssid", result.BSSID);
                wifi.put("ssid", result.SSID);
                wifi.put("wifisig", result.level);
                wifi.put("wififrequency", result.frequency);
                wifis.put(wifi);
            }
            if (!results.isEmpty()) {
                record.put("wifiage", Math.min(127L, listener.getScanAge() / 1000L));
            }
        }
        record.put("wifinum", wifis.length());
        record.put("wifi", wifis);
        return record;
    }

    public void release() {
        released = true;
        wifiScanListener = null;
    }
}
