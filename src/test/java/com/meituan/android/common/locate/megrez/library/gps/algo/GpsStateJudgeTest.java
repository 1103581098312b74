package com.meituan.android.common.locate.megrez.library.gps.algo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GpsStateJudgeTest {

    @Test
    public void windowAveragingAboveStableScoreLowersThreshold() {
        // Score 0.475 (speed 20, count 6) is below the default bar but above the stable one;
        // the only sample in the window has a value of 8.5, above STABLE_SCORE 8.
        SpeedSample sample = new SpeedSample(8.5, System.currentTimeMillis());
        assertEquals(GpsStateJudge.RESULT_STABLE, GpsStateJudge.evaluate(20, 6, sample));
    }
}
