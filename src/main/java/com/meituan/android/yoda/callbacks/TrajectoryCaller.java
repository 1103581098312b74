package com.meituan.android.yoda.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

/**
 * Submits a trajectory verification: verify sends the stored behavior with type 71 and the token
 * through YodaNetworkHelper. TrajectoryBuilder gathers environment values in a map and turns
 * queued strokes into an array of maps. Each map holds the stroke's points cut to three decimals
 * and the orientation "h", and build wraps everything in a JSONObject string.
 */
public final class TrajectoryCaller extends BaseCaller {
    private final static String TAG7 = "k";

    private String behavior;
    private String path;

    public TrajectoryCaller(FragmentActivity activity, ResultCallback<YodaResult> listener, String behavior, String path) {
        super(activity, listener);
        this.behavior = behavior;
        this.path = path;
    }

    @Override
    public void verify(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("behavior", behavior);

        YodaNetworkHelper.getInstance().submitVerifyAsync(TAG7, 71, path, token, "0", params, listener);
    }

    public static class TrajectoryBuilder {
        private Map<String, Object> env = new HashMap<>();
        /**
         * Sized to the queue when addTrajectory runs; strokes with no points use no slot, so the
         * last slots remain null.
         */
        private HashMap<String, Object>[] trajectory;
        private Map<String, Object> payload = new HashMap<>();
        private int index = 0;

        public TrajectoryBuilder addZone(float x, float y) {
            float zones[] = {x, y};
            env.put("zone", zones);
            return this;
        }

        public TrajectoryBuilder addClient(float x, float y) {
            float clients[] = {x, y};
            env.put("client", clients);
            return this;
        }

        public TrajectoryBuilder addTimestamp(long window, long lastinterval) {
            long timestamps[] = {window, lastinterval};
            env.put("Timestamp", timestamps);
            return this;
        }

        public TrajectoryBuilder addCount(int count) {
            env.put("count", count);
            return this;
        }

        public TrajectoryBuilder addTimeout(int timeout) {
            env.put("timeout", timeout);
            return this;
        }

        public TrajectoryBuilder addTrajectory(Queue<List<float[]>> pointsArray) {
            // A null or empty queue leaves trajectory as it was.
            if (pointsArray == null || pointsArray.size() == 0) {
                return this;
            }
            trajectory = new HashMap[pointsArray.size()];
            for (List<float[]> points : pointsArray) {
                int pointLength = points.size();
                if (pointLength > 0) {
                    // Each point must hold at least four floats and only the first four are
                    // copied, e.g. a stroke of 2 points gives a 2x4 array.
                    int[] temp = {pointLength, 4};
                    //我们这里只传三位小数的数据
                    float[][] fourPoints = new float[temp[0]][temp[1]];
                    for (int i = 0; i < pointLength; i++) {
                        for (int j = 0; j < 4; j++) {
                            // Scaling by 1000, casting to int and dividing truncates toward zero
                            // at three decimals: 12.34567 becomes 12345 and then 12.345, and
                            // -1.2349 becomes -1.234.
                            fourPoints[i][j] = (int) (1000 * points.get(i)[j]) / 1000f;
                        }
                    }
                    trajectory[index] = new HashMap<>();
                    // index advances only for strokes that have points, so results are packed at
                    // the front of the array.
                    Map<String, Object> tempMap = trajectory[index++];
                    tempMap.put("point", fourPoints);
                    tempMap.put("orientation", "h");

                }
            }
            return this;
        }

        public String build() {
            payload.put("env", env);
            payload.put("trajectory", trajectory);
            // JSONObject turns the env arrays and the array of maps into JSON arrays and objects
            // while the string is built.
            JSONObject payloads = new JSONObject(payload);
            return payloads.toString();
        }


    }
}
