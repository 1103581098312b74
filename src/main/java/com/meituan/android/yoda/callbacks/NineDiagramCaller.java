/*
 * Submits a nine-grid verification and builds its behavior payload. verify sends the stored
 * behavior under "behavior", along with id 103 and the token as request_code. NineDiagramBuilder
 * keeps environment values in a map and trajectory entries in a JSONArray, appending point and
 * orientation entries in call order. build wraps both in a JSONObject string.
 */
package com.meituan.android.yoda.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NineDiagramCaller extends BaseCaller {
    private static final String TAG5 = "NineDiagramVerifyCaller";

    private String behavior;
    private String path;

    public NineDiagramCaller(FragmentActivity activity, ResultCallback<YodaResult> listener, String behavior, String path) {
        super(activity, listener);
        this.behavior = behavior;
        this.path = path;
    }

    @Override
    public void verify(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("behavior", behavior);
        params.put("id", "103");
        params.put("request_code", token);

        // The type argument matches the id parameter, 103.
        YodaNetworkHelper.getInstance().submitVerifyAsync(TAG5, 103, path, token, "0", params, listener);
    }

    public static class NineDiagramBuilder {
        private Map<String, Object> env = new HashMap<>();
        private JSONArray trajectory = new JSONArray();
        /**
         * One shared map: each addPoint overwrites its "point" key and then appends a new
         * JSONObject built from it to trajectory.
         */
        private Map<String, Object> point = new HashMap<>();
        private Map<String, Object> payload = new HashMap<>();
        private int index = 0;

        public NineDiagramBuilder addZone(float x, float y) {
            float[] zones = {x, y};
            env.put("zone", zones);
            return this;
        }

        public NineDiagramBuilder addClient(float x, float y) {
            float[] clients = {x, y};
            env.put("client", clients);
            return this;
        }

        public NineDiagramBuilder addDialogZone(float x, float y) {
            float[] dialogZones = {x, y};
            env.put("dialogZone", dialogZones);
            return this;
        }

        public NineDiagramBuilder addDialogClient(float x, float y) {
            float[] dialogClients = {x, y};
            env.put("dialogClient", dialogClients);
            return this;
        }

        public NineDiagramBuilder addTimestamp(long interval, long lastinterval) {
            // Unlike the image-selection builder, this Timestamp array has only two elements:
            // interval first, then lastinterval.
            long[] timestamps = {interval, lastinterval};
            env.put("Timestamp", timestamps);
            return this;
        }

        public NineDiagramBuilder addCount(int count) {
            env.put("count", count);
            return this;
        }

        public NineDiagramBuilder addTimeout(int timeout) {
            env.put("timeout", timeout);
            return this;
        }

        public NineDiagramBuilder addPoint(float[][] points) {
            point.put("point", points);

            // Each call adds one trajectory element in call order, so two addPoint calls give two
            // separate {"point": ...} entries.
            trajectory.put(new JSONObject(point));
            return this;
        }

        public NineDiagramBuilder addOrientation(String orientation) {
            try {
                // Orientation becomes its own trajectory element, so addPoint followed by
                // addOrientation("v") yields [{"point":[...]},{"orientation":"v"}].
                trajectory.put(new JSONObject().put("orientation", orientation));
            } catch (JSONException e) {
                // A JSONException is only printed, and the builder is returned in either case.
                e.printStackTrace();
            }
            return this;
        }

        public String build() {
            payload.put("env", env);
            payload.put("trajectory", trajectory);

            // While the JSONObject is built, the env map and its arrays are turned into JSON
            // objects and arrays, and the trajectory JSONArray is nested as it is.
            JSONObject payloads = new JSONObject(payload);
            return payloads.toString();
        }
    }
}
