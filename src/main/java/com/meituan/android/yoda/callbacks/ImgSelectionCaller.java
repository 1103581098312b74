/*
 * Submits an image-selection verification and builds a behavior payload. verify sends the behavior
 * string given to the constructor as "bv", together with id 130 and the token. ImgSelectionBuilder
 * gathers environment values and touch trajectories into maps and serializes them to JSON with
 * Gson.
 */
package com.meituan.android.yoda.callbacks;

import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.widget.tool.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImgSelectionCaller extends BaseCaller {
    private static final String TAG4 = "NewImgSelectionVerifyCaller";

    private String behavior;
    private String path;

    public ImgSelectionCaller(FragmentActivity activity, ResultCallback<YodaResult> listener, String behavior, String path) {
        super(activity, listener);
        this.behavior = behavior;
        this.path = path;
    }

    @Override
    public void verify(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bv", behavior);
        // The id parameter and the type argument of submitVerifyAsync both use 130, and the token
        // is sent a second time as request_code.
        params.put("id", "130");
        params.put("request_code", token);

        YodaNetworkHelper.getInstance().submitVerifyAsync(TAG4, 130, path, token, "0", params, listener);
    }

    public static class ImgSelectionBuilder {
        /**
         * The add methods fill env and trajectory, and build nests them under "env" and
         * "trajectory"; calling an add method twice for the same key replaces the earlier value.
         */
        private Map<String, Object> env = new HashMap<>();
        private Map<String, Object> trajectory = new HashMap<>();
        private Map<String, Object> payload = new HashMap<>();
        private Gson gson = new Gson();

        public ImgSelectionBuilder addZone(float zoneX, float zoneY, float clientX, float clientY) {
            // Stores the zone pair first and the client pair second, e.g. (10, 20, 30, 40)
            // serializes as [[10.0,20.0],[30.0,40.0]].
            float[][] zones = {{zoneX, zoneY}, {clientX, clientY}};
            env.put("zone", zones);
            return this;
        }

        public ImgSelectionBuilder addClient(int[] client1, int[] client2) {
            int[][] clients = {client1, client2};
            env.put("client", clients);
            return this;
        }

        public ImgSelectionBuilder addTimestamp(long windown, long interval, long lastinterval) {
            long[] timestamps = {windown, interval, lastinterval};
            // Stored in argument order as a three-element array; the capital T is part of the key.
            env.put("Timestamp", timestamps);
            return this;
        }

        public ImgSelectionBuilder addCount(int count) {
            env.put("count", count);
            return this;
        }

        public ImgSelectionBuilder addOrientation(String orientation) {
            Map<String, Object> vector = new HashMap<>();
            vector.put("orientation", orientation);
            env.put("vector", vector);
            return this;
        }

        /**
         * Each Point is converted with toArray, so the list serializes as an array of arrays; an
         * empty list stores an empty array and a null list throws.
         */
        public ImgSelectionBuilder addPoint1(List<Point> points) {
            List<Object> intArray = new ArrayList<>();
            for (Point point : points) {
                intArray.add(point.toArray());
            }
            trajectory.put("point1", intArray);
            return this;
        }

        public ImgSelectionBuilder addPoint2(List<Point> points) {
            List<Object> intArray = new ArrayList<>();
            for (Point point : points) {
                intArray.add(point.toArray());
            }
            trajectory.put("point2", intArray);
            return this;
        }

        /**
         * Gson serializes the nested maps and primitive arrays directly; calling build again
         * returns JSON for the current state.
         */
        public String build() {
            payload.put("env", env);
            payload.put("trajectory", trajectory);

            return gson.toJson(payload);
        }
    }
}
