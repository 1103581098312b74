/*
 * Mutable state shared by FloorRecognizer and FloorTracker: the current floor (default 1), the
 * last trend, the window size (default 6), and four lists. The getters hand these lists out
 * directly so FloorTracker can append to and trim them.
 */
package com.meituan.mars.floorrecognition;

import java.util.ArrayList;
import java.util.List;

public class SampleBuffer {
    /**
     * Same values FloorTracker stores as lastTrend.
     */
    public static final int UP = 1;
    public static final int STILL = 0;
    public static final int DOWN = -1;

    private int currentFloor = 1;
    private int lastTrend = 0;
    private int windowSize = 6;

    private List<Double> values;
    private List<Double> timestamps;
    private List<Double> trends;
    private List<Double> recentValues;

    protected SampleBuffer() {
        values = new ArrayList<Double>();
        timestamps = new ArrayList<Double>();
        trends = new ArrayList<Double>();
        recentValues = new ArrayList<Double>();
    }

    /**
     * Replaces the list rather than emptying it, so a reference fetched earlier keeps the old
     * values. FloorTracker re-fetches it through getRecentValues each time.
     */
    protected void clearRecent() {
        recentValues = new ArrayList<Double>();
    }

    protected void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }

    protected void setLastTrend(int lastTrend) {
        this.lastTrend = lastTrend;
    }

    protected void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    /**
     * Boxed, so FloorModel.valueAt receives an Integer directly.
     */
    protected Integer getCurrentFloor() {
        return currentFloor;
    }

    protected Integer getLastTrend() {
        return lastTrend;
    }

    protected int getWindowSize() {
        return windowSize;
    }


    protected List<Double> getValues() {
        return values;
    }

    protected List<Double> getTimestamps() {
        return timestamps;
    }

    protected List<Double> getTrends() {
        return trends;
    }

    protected List<Double> getRecentValues() {
        return recentValues;
    }
}
