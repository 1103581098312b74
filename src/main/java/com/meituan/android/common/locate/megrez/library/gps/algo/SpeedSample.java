package com.meituan.android.common.locate.megrez.library.gps.algo;

/**
 * One sample of the GPS judge: a value (the fix's speed) and the time of the fix. The judge keeps
 * recent samples and averages their values as their score.
 */
public class SpeedSample {
    private final double speed;
    private final long time;

    public SpeedSample(double speed, long time) {
        this.speed = speed;
        this.time = time;
    }

    public double getSpeed() {
        return speed;
    }

    /** The value the judge averages: the speed. */
    public double getScore() {
        return speed;
    }

    /** Time of the fix, ms since the epoch (0 when there was none). */
    public long getTime() {
        return time;
    }
}
