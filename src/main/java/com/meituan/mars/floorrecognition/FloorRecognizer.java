/*
 * Process-wide entry point. Callers configure the shared SampleBuffer through chained setters and
 * enable processing with setState(1) and setActive(true). Readings then go through feed, which
 * drops sentinel values and tiny timestamps and passes the rest, with a lazily created model, to
 * FloorTracker.updateFloor. getFloor reports the buffer's current floor.
 */
package com.meituan.mars.floorrecognition;

public class FloorRecognizer {

    private static volatile FloorRecognizer instance = null;

    private boolean active = false;

    private FloorModel model;
    private SampleBuffer buffer;
    private FloorTracker tracker;
    private int state;

    private FloorRecognizer() {
        buffer = new SampleBuffer();
        tracker = new FloorTracker();
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads once it is assigned.
     */
    public static FloorRecognizer getInstance() {
        if (instance == null) {
            synchronized (FloorRecognizer.class) {
                if (instance == null) {
                    instance = new FloorRecognizer();
                }
            }
        }
        return instance;
    }


    public FloorRecognizer setCurrentFloor(int currentFloor) {
        buffer.setCurrentFloor(currentFloor);
        return this;
    }

    public FloorRecognizer setLastTrend(int lastTrend) {
        buffer.setLastTrend(lastTrend);
        return this;
    }

    public FloorRecognizer setWindowSize(int windowSize) {
        buffer.setWindowSize(windowSize);
        return this;
    }

    public void feed(double metricValue, long timestamp) {
        // state defaults to 0 and active to false, so every feed call resets until both are set.
        if (state == 1 && active) {
            if (metricValue <= -999.9) {
                //特殊值直接返回
                return;
            }
            if (timestamp <= 100L) {
                return;
            }
            if (model == null) {
                this.model = new FloorModel();
            }
            tracker.updateFloor(buffer, metricValue, timestamp, model);
        } else {
            // reset only clears the static reference. This object keeps its buffer, and the next
            // getInstance builds a new recognizer with a fresh buffer and tracker and no model.
            this.reset();
        }
    }

    public void setState(int state){
        this.state = state;
    }

    public void setActive(boolean _active){
        active = _active;
    }

    /**
     * Internal floors at or below zero shift down by one: 0 becomes -1, and the -1000 unknown
     * marker becomes -1001.
     */
    public int getFloor(){
        int returnVal = buffer.getCurrentFloor();
        if(returnVal <=0){
            returnVal = returnVal - 1;
        }
        return returnVal;
    }

    public int getLastTrend(){
        return buffer.getLastTrend();
    }

    public void setModel(FloorModel _model){
        model = _model;
    }

    public FloorModel getModel(){
        return model;
    }

    public void reset(){
        instance = null;
    }
}
