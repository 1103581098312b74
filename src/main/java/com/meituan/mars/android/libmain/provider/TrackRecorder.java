/*
 * Keeps a rolling history of the most recent valid location fixes and writes it into a JSON
 * payload. Each TrackRecorder registers a listener with LocationNotifier that feeds addTrackPoint,
 * which stores rounded copies in a static list capped at 30 entries; putTracks reads that same
 * list. Both sides lock on the list, so appends and serialization do not interleave.
 */
package com.meituan.mars.android.libmain.provider;

import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackRecorder {

    private static final int MAX_TRACK_POINTS = 30;
    /**
     * Shared by all instances and ordered oldest first, so index 0 is evicted first.
     */
    private static ArrayList<TrackPoint> trackPoints = new ArrayList<>();

    public static class TrackPoint {
        public double latitude;
        double longitude;
        public String provider;
        String subProvider;
        int coordType;
        public float accuracy;
        long gpsTime;
        long elapsedTime;

        /**
         * Any field not reached before an exception, or every field when location is null, keeps
         * its default of zero or null.
         */
        TrackPoint(Location location) {
            if (location != null) {
                try {
                    this.latitude = location.getLatitude();
                    this.longitude = location.getLongitude();
                    // Rounds to 6 decimals, half up: 39.90421372 becomes 39.904214.
                    BigDecimal latB = new BigDecimal(latitude);
                    BigDecimal lonB = new BigDecimal(longitude);
                    int scale = 6;
                    latitude = latB.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                    longitude = lonB.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
                    this.provider = location.getProvider();
                    Bundle extras = location.getExtras();
                    if (extras != null) {
                        subProvider = extras.getString("from");
                    }
                    // Set to 0 when LocationUtils.outOfChina returns true and 1 otherwise,
                    // computed on the rounded values.
                    coordType = LocationUtils.outOfChina(latitude, longitude) ? 0 : 1;
                    this.accuracy = location.getAccuracy();
                    this.gpsTime = location.getTime();
                    // Records elapsed realtime at capture, so putTracks can report use_age
                    // unaffected by wall-clock changes.
                    this.elapsedTime = SystemClock.elapsedRealtime();
                } catch (Throwable e) {
                    LogUtils.d("init trackpoint exception: " + e.getMessage());
                }
            } else {
                LogUtils.d("init trackpoint location is null");
            }

        }
    }

    public TrackRecorder() {
        LocationNotifier.getInstance().addListener(new LocationNotifier.LocationListener2() {
            @Override
            public void onLocation(MtLocation location) {
                addTrackPoint(location);
            }
        });
    }

    private static void addTrackPoint(Location location) {
        if (!LocationUtils.isValidLocation(location)) {
            return;
        }
        synchronized (trackPoints) {
            // Only this method adds to the list, so its size never passes 30: the 31st fix drops
            // the oldest entry before being appended.
            if (trackPoints.size() == MAX_TRACK_POINTS) {
                trackPoints.remove(0);
            }
            trackPoints.add(new TrackPoint(location));
            LogUtils.d("setTrackPoints current mTrackList size: " + trackPoints.size());
        }
    }

    public static void putTracks(JSONObject json) {
        synchronized (trackPoints) {
            try {
                JSONArray tracks = new JSONArray();
                for (TrackPoint trackPoint : trackPoints) {
                    JSONObject item = new JSONObject();
                    item.put("track_ver", "3");
                    item.put("lat", trackPoint.latitude);
                    item.put("lon", trackPoint.longitude);
                    // JSONObject.put with a null value removes the key, so a null provider or sub
                    // provider leaves that field out.
                    item.put("provider", trackPoint.provider);
                    item.put("sub_provider", trackPoint.subProvider);
                    item.put("accu", trackPoint.accuracy);
                    // age is wall-clock time since the fix (a fix timestamped 5000 ms ago gives
                    // 5000); use_age is the time since it was recorded here.
                    item.put("age", System.currentTimeMillis() - trackPoint.gpsTime);
                    item.put("use_age", SystemClock.elapsedRealtime() - trackPoint.elapsedTime);
                    item.put("coord_type", trackPoint.coordType);
                    tracks.put(item);
                }
                json.put("tracks", tracks);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
