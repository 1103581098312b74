/*
 * Scores a fix from its matched speed and match count, and judges it stable or unstable. evaluate
 * stores the score and the call time for getSnapshot, then compares the score to a threshold
 * chosen by updateStability. updateStability also keeps a static 15-second window of samples and a
 * remembered stable state, and every caller shares both.
 */
package com.meituan.android.common.locate.megrez.library.gps.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GpsStateJudge {
    public static final int RESULT_STABLE          = 0;
    public static final int RESULT_UNSTABLE        = 1;

    public static final int LEVEL_HIGH = 163;
    public static final int LEVEL_MEDIUM = 162;
    public static final int LEVEL_LOW = 161;

    private static final double DEFAULT_THRESHOLD = 0.5680536;
    private static final double MIN_CONFIDENCE = 0.4;
    private static final long WINDOW_MILLIS = 15000;
    private static final double STABLE_SCORE = 8.0;

    private static int stableState = RESULT_UNSTABLE;
    private static long lastStableTime = 0;
    private static List<SpeedSample> recentLocations = null;
    private static long lastTime = 0;
    private static double lastScore = -1.0;

    /**
     * Worked example: speed 20 m/s and count 6 give 0.5*0.75 + 0.4*0.25 = 0.475. That fails the
     * default threshold of about 0.568, but it passes the 0.4 threshold when updateStability
     * returns true. The snapshot fields are written before the threshold is chosen.
     */
    public static int evaluate(double speed, int count, final SpeedSample lastMockLocation) {
        double currentScore = WeightCalculator.combinedScore(speed, count);
        lastTime = System.currentTimeMillis();
        lastScore = currentScore;
        return (currentScore >= threashold(lastMockLocation, currentScore)) ? RESULT_STABLE : RESULT_UNSTABLE;
    }

    public static int levelOf(double speed, int count) {
        double currentScore = WeightCalculator.combinedScore(speed, count);
        if (currentScore > 0.6) {
            return LEVEL_HIGH;
        }
        if (currentScore > 0.3) {
            return LEVEL_MEDIUM;
        }
        return LEVEL_LOW;
    }

    /**
     * Before the first evaluate call this returns timestamp 0 and score -1.0.
     */
    public static TimedResult getSnapshot() {
        return new TimedResult(lastTime, lastScore);
    }

    private static double threashold(final SpeedSample lastMockLocation, double score) {
        double threashold = DEFAULT_THRESHOLD;
        boolean isMock = updateStability(lastMockLocation, score);
        if (isMock) threashold = MIN_CONFIDENCE;
        return threashold;
    }

    /**
     * Returns true when the window counts as stable. lastStableTime is rewritten on every call, so
     * it always holds the time of the previous call.
     */
    private static boolean updateStability(final SpeedSample location, double score) {
        long currentTime = System.currentTimeMillis();
        double averageScore = -1.0;
        if (recentLocations == null) recentLocations = new ArrayList<SpeedSample>();
        // Eviction stops at the first sample still inside the window, so it relies on samples
        // being added in time order.
        Iterator<SpeedSample> iter = recentLocations.iterator();
        while (iter.hasNext()) {
            SpeedSample oldLoc = iter.next();
            if (currentTime - oldLoc.getTime() > WINDOW_MILLIS) {
                iter.remove();
            } else {
                break;
            }
        }
        // A sample is kept only if it is no more than 15 seconds old and the current score is at
        // least 0.4.
        if (location != null && currentTime - location.getTime() <= WINDOW_MILLIS && score >= MIN_CONFIDENCE) {
            recentLocations.add(location);
        }
        if (!recentLocations.isEmpty()) averageScore = 0.0;
        for (SpeedSample loc : recentLocations) {
            averageScore += (loc.getScore()) / recentLocations.size();
        }
        // An average of -1 means the window is empty. A stable state then survives only if the
        // previous call was at most 15 seconds ago, so regular calls keep it alive.
        if (averageScore < 0) {
            if (stableState == RESULT_STABLE && currentTime - lastStableTime <= WINDOW_MILLIS) {
                lastStableTime = currentTime;
                return true;
            } else {
                lastStableTime = currentTime;
                stableState = RESULT_UNSTABLE;
                return false;
            }
        } else {
            lastStableTime = currentTime;
            if (averageScore >= STABLE_SCORE) {
                stableState = RESULT_STABLE;
                return true;
            } else {
                stableState = RESULT_UNSTABLE;
                return false;
            }
        }
    }

    public static class TimedResult {
        public long timestamp;
        public double score;
        public TimedResult(long timestamp_, double score_) {
            timestamp = timestamp_;
            score = score_;
        }
    }
}
