package com.meituan.android.common.locate.megrez.library.gps.algo;

public class WeightCalculator {

    /**
     * Speed is clamped to MIN_SPEED..MAX_SPEED before it is scaled to 0..1.
     */
    private static final double MAX_SPEED   = 35.0;//    m/s
    private static final double MIN_SPEED   = 5.0;
    private static final double MAX_COUNT = 15.0;

    private static final double ZERO = 0.0;

    /**
     * 计算当前权重（0 - 1）
     * @param speed 当前匹配速度
     * @param count 当前匹配数目
     * @return 权重
     */
    public static final double combinedScore(double speed, int count) {
        // Speed carries 75% and count 25%, so the result stays within 0..1. Example: speed 20 m/s
        // and count 6 give 0.5 * 0.75 + 0.4 * 0.25 = 0.475.
        double score = normalizeSpeed(speed) * 0.75 + normalizeCount(count) * 0.25;
        return score;
    }

    // generate speed weight based on speed
    private static final double normalizeSpeed(double speed) {
        if (speed >= MAX_SPEED) {
            speed = MAX_SPEED;
        }
        if (speed <= MIN_SPEED) {
            speed = MIN_SPEED;
        }
        // Anything at or below 5 m/s scores 0 and anything at or above 35 m/s scores 1.
        return (speed - MIN_SPEED) / (MAX_SPEED - MIN_SPEED);
    }

    // generate count weight based on match count
    private static final double normalizeCount(int count) {
        if (count <= ZERO) {
            count = (int)ZERO;
        }
        if (count >= MAX_COUNT) {
            count = (int)MAX_COUNT;
        }
        // Negative counts score 0, and 15 or more score 1.
        return (double)count / (double)MAX_COUNT;
    }
}
