package com.meituan.mars.android.libmain.offline;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线定位的结果融合：每个命中（来源 0 为 wifi，1 为基站）给出 "lat|lng|accuracy|count|trainTime"
 * 与信号强度（dBm）。有 wifi 命中时只用 wifi，否则用基站；按信号强度与精度加权
 * （权重 = (rssi + 120) / accuracy²）求位置与精度。没有可用命中时 fuse 抛 IllegalStateException。
 */
public class LocationFuser {
    public static final int SOURCE_WIFI = 0;
    public static final int SOURCE_CELL = 1;

    private final List<double[]> wifiHits = new ArrayList<>();
    private final List<double[]> cellHits = new ArrayList<>();

    public void add(int source, String record, int rssi) {
        if (record == null) {
            return;
        }
        String[] parts = record.split("\\|");
        if (parts.length < 3) {
            return;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            double acc = Math.max(1.0, Double.parseDouble(parts[2]));
            double[] hit = {lat, lng, acc, Math.max(1, rssi + 120)};
            if (source == SOURCE_WIFI) {
                wifiHits.add(hit);
            } else {
                cellHits.add(hit);
            }
        } catch (NumberFormatException ignored) {
            // 格式不对的记录不参与融合
        }
    }

    public Location fuse() {
        boolean wifi = !wifiHits.isEmpty();
        List<double[]> hits = wifi ? wifiHits : cellHits;
        if (hits.isEmpty()) {
            throw new IllegalStateException("no offline hit to fuse");
        }
        double sumW = 0;
        double lat = 0;
        double lng = 0;
        double acc = 0;
        for (double[] h : hits) {
            double w = h[3] / (h[2] * h[2]);
            sumW += w;
            lat += h[0] * w;
            lng += h[1] * w;
            acc += h[2] * w;
        }
        Location location = new Location("offline");
        location.setLatitude(lat / sumW);
        location.setLongitude(lng / sumW);
        location.setAccuracy((float) (acc / sumW));
        Bundle extras = new Bundle();
        extras.putString("offlineType", wifi ? "wifi" : "cell");
        extras.putInt("hitCount", hits.size());
        location.setExtras(extras);
        return location;
    }
}
