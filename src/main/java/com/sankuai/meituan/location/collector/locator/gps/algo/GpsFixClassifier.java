/*
 * Scores a GPS fix from speed and count via GpsQualityScorer, then either passes or rejects it
 * against a threshold or sorts the score into three levels. The pass threshold drops from the
 * default to the lower minimum while a 15-second window of recent samples has a high average
 * weight factor. That lowered state can outlast an emptied window for up to 15 seconds. All state
 * is static, so every caller shares one window, one last score and one threshold state.
 */
package com.sankuai.meituan.location.collector.locator.gps.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GpsFixClassifier {
    public static final int LEVEL_LOW = 161;
    public static final int LEVEL_MEDIUM = 162;
    public static final int LEVEL_HIGH = 163;
    public static final int RESULT_PASS = 0;
    public static final int RESULT_REJECT = 1;
    private static final double THRESHOLD_DEFAULT = 0.5680536D;
    private static final double THRESHOLD_MIN = 0.4D;
    private static final long WINDOW_MS = 15000L;
    private static final double ACTIVATE_THRESHOLD = 8.0D;
    private static long lastUpdateTime = 0L;
    private static double lastScore = -1.0D;
    private static int lastState = 0;
    private static long lastStateTime = 0L;
    private static List<GpsFixSample> recentSamples = null;

    public GpsFixClassifier() {
    }

    public static int evaluate(double speed, int count, GpsFixSample sample) {
        double score = GpsQualityScorer.computeScore(speed, count);
        lastUpdateTime = System.currentTimeMillis();
        lastScore = score;
        // Gives RESULT_PASS (0) when the score reaches the resolved threshold, otherwise
        // RESULT_REJECT (1); lastScore and the sample window are updated even when the fix is
        // rejected.
        return score >= resolveThreshold(sample, score) ? 0 : 1;
    }

    public static int classifyLevel(double speed, int count) {
        double score = GpsQualityScorer.computeScore(speed, count);
        // Example: speed 20 and count 15 give 0.5 * 0.75 + 1.0 * 0.25 = 0.625, which is above 0.6,
        // so the result is LEVEL_HIGH (163).
        if (score > 0.6D) {
            return 163;
        } else {
            return score > 0.3D ? 162 : 161;
        }
    }

    public static ScoreSnapshot currentSnapshot() {
        return new ScoreSnapshot(lastUpdateTime, lastScore);
    }

    private static double resolveThreshold(GpsFixSample sample, double score) {
        return updateState(sample, score) ? 0.4D : 0.5680536D;
    }

    private static boolean updateState(GpsFixSample sample, double score) {
        long nowTime = System.currentTimeMillis();
        if (recentSamples == null) {
            recentSamples = new ArrayList();
        }

        Iterator iterator = recentSamples.iterator();

        // drop leading samples older than the window
        while(iterator.hasNext()) {
            GpsFixSample recentSample = (GpsFixSample)iterator.next();
            // Pruning stops at the first fresh sample, so it relies on samples having been
            // appended in timestamp order.
            if (nowTime - recentSample.getTimestamp() > 15000L) {
                iterator.remove();
            } else {
                break;
            }
        }

        // A sample enters the window only if it is fresh and its score is at least the minimum
        // threshold; a null sample only triggers pruning.
        if (sample != null && nowTime - sample.getTimestamp() <= 15000L && score >= 0.4D) {
            recentSamples.add(sample);
        }

        // Starting at -1 makes the result the mean weight factor minus one, and it stays -1 when
        // the window is empty; for example, weights 6 and 10 give -1 + 8 = 7.
        double avgWeightFactor = -1.0D;

        for (GpsFixSample recentSample : recentSamples) {
            avgWeightFactor += recentSample.getWeightFactor() / (double)recentSamples.size();
        }

        if (avgWeightFactor < 0.0D) {
            // A negative value, including an empty window, keeps the lowered state only if the
            // last update came within 15 seconds. Each such call refreshes lastStateTime, so calls
            // arriving at least every 15 seconds keep the state on.
            if (lastState == 1 && nowTime - lastStateTime <= 15000L) {
                lastStateTime = nowTime;
                return true;
            } else {
                lastStateTime = nowTime;
                lastState = 0;
                return false;
            }
        } else {
            lastStateTime = nowTime;
            // The offset value must reach 8, which means a mean weight factor of at least 9, to
            // switch on the lower threshold.
            if (avgWeightFactor >= 8.0D) {
                lastState = 1;
                return true;
            } else {
                lastState = 0;
                return false;
            }
        }
    }

    /**
     * Holds the time and score of the last evaluate call; before any call these are 0 and -1.
     */
    public static class ScoreSnapshot {
        public long timestamp;
        public double score;

        public ScoreSnapshot(long timestamp, double score) {
            this.timestamp = timestamp;
            this.score = score;
        }
    }
}
