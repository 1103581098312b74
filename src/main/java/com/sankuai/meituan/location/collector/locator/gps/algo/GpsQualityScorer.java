/*
 * Maps a speed and a count to a score from 0 to 1. Speed is clamped to 5..35 and scaled linearly,
 * and count is clamped to 0..15 and scaled. The two parts are blended 75/25, so speed dominates
 * the result.
 */
package com.sankuai.meituan.location.collector.locator.gps.algo;

public class GpsQualityScorer {
    private static final double MIN_SPEED = 5.0D;
    private static final double MAX_SPEED = 35.0D;
    private static final double MIN_COUNT = 0.0D;
    private static final double MAX_COUNT = 15.0D;

    public GpsQualityScorer() {
    }

    public static final double computeScore(double speed, int count) {
        double normSpeed = normalizeSpeed(speed);
        double normCount = normalizeCount(count);
        return normSpeed * 0.75D + normCount * 0.25D;
    }

    private static final double normalizeSpeed(double speed) {
        if (speed >= 35.0D) {
            speed = 35.0D;
        }

        if (speed <= 5.0D) {
            speed = 5.0D;
        }

        // Example: speed 14 gives (14 - 5) / 30 = 0.3, and any speed at or below 5 gives 0.
        return (speed - 5.0D) / 30.0D;
    }

    private static final double normalizeCount(int count) {
        double countD = (double)count;
        if (countD <= 0.0D) {
            countD = 0.0D;
        }

        if (countD >= 15.0D) {
            countD = 15.0D;
        }

        return countD / 15.0D;
    }
}
