package com.sankuai.ng.common.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How TimeManager2 corrects a server time for the request's round trip. */
public class TimeManager2Test {

    // A reply that took 2.6 s set the clock 1.3 s before the server time instead of 1.3 s after it.
    @Test
    public void slowReplyMovesTheServerTimeForward() {
        final long[] updated = new long[2];
        TimeManager2.init(new TimeProvider() {
            @Override public void updateTime(long timestamp, int confidence) {
                updated[0] = timestamp;
                updated[1] = confidence;
            }
            @Override public void init() { }
            @Override public void sync() { }
            @Override public long now() { return 0; }
            @Override public int getConfidence() { return 0; }
        });

        TimeManager2.getInstance().updateWithLatency(1_000_000L, 100, 0L, 2_600_000_000L);

        assertEquals(1_001_300L, updated[0]);
        assertEquals(98L, updated[1]);
    }
}
