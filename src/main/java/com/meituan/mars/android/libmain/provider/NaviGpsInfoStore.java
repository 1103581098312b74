package com.meituan.mars.android.libmain.provider;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 导航用的 GPS 点缓存：每个点带序号（第几条记录）、收到时间与当时的传感器数据，
 * 上报时只取序号不小于已上报数的点。
 */
public class NaviGpsInfoStore {
    public final List<NaviGpsInfo> gpsInfoList = new ArrayList<>();

    /**
     * 列表前 size 个点中尚未上报的点（序号在 [uploadedCount, recordCount) 内）
     */
    public JSONArray toJsonArray(int size, AtomicLong recordCount, AtomicLong uploadedCount) {
        JSONArray array = new JSONArray();
        long from = uploadedCount.longValue();
        long to = recordCount.longValue();
        int end = Math.min(size, gpsInfoList.size());
        for (int i = 0; i < end; i++) {
            NaviGpsInfo info = gpsInfoList.get(i);
            if (info.index >= from && info.index < to) {
                try {
                    array.put(info.toJson());
                } catch (JSONException ignored) {
                    // 跳过无法编码的点
                }
            }
        }
        return array;
    }

    public static class NaviGpsInfo {
        public final long index;
        public final long timestamp;
        public final Location location;
        public final SensorInfoProvider.SensorData sensorData;

        public NaviGpsInfo(Location location, SensorInfoProvider.SensorData sensorData, long index) {
            this.location = new Location(location);
            this.sensorData = sensorData;
            this.index = index;
            this.timestamp = System.currentTimeMillis();
        }

        JSONObject toJson() throws JSONException {
            JSONObject o = new JSONObject();
            o.put("index", index);
            o.put("timestamp", timestamp);
            o.put("gpsTime", location.getTime());
            o.put("lat", location.getLatitude());
            o.put("lng", location.getLongitude());
            o.put("acc", location.getAccuracy());
            o.put("speed", location.getSpeed());
            o.put("bearing", location.getBearing());
            if (location.hasAltitude()) {
                o.put("alt", location.getAltitude());
            }
            if (sensorData != null) {
                JSONObject s = new JSONObject();
                s.put("altitude", sensorData.altitude);
                if (sensorData.orientation != null) {
                    JSONArray orientation = new JSONArray();
                    for (float v : sensorData.orientation) {
                        orientation.put((double) v);
                    }
                    s.put("orientation", orientation);
                }
                s.put("isMotion", sensorData.isMotion);
                s.put("isStationary", sensorData.isStationary);
                s.put("stepCount", sensorData.stepCount);
                s.put("isStep", sensorData.isStep);
                s.put("modelValue", sensorData.modelValue);
                o.put("sensor", s);
            }
            return o;
        }
    }
}
