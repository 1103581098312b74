package com.meituan.mars.floorrecognition;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloorTrackerTest {

    /** Two samples 10 s apart: the gap over 5 s leaves the floor unknown (-1000). */
    @Test
    public void aGapOverFiveSecondsGivesTheUnknownFloor() {
        SampleBuffer buffer = new SampleBuffer();
        FloorModel model = new FloorModel();
        FloorTracker tracker = new FloorTracker();

        tracker.updateFloor(buffer, 10.0, 100000L, model);
        tracker.updateFloor(buffer, 10.0, 110000L, model);

        assertEquals(-1000, (int) buffer.getCurrentFloor());
    }
}
