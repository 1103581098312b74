/*
 * One floor's reference value, plus an estimated flag that FloorTracker reads to decide which
 * neighbouring points may be merged or moved.
 */
package com.meituan.mars.floorrecognition;

public class FloorPoint {
    private int floor;
    private double value;
    private boolean estimated;

    protected FloorPoint(int floor, double value, boolean estimated) {
        this.floor = floor;
        this.value = value;
        this.estimated = estimated;
    }

    /**
     * Equality looks only at the floor, matching the floor-only ordering FloorModel uses for its
     * set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FloorPoint)) {
            return false;
        }
        FloorPoint fp = (FloorPoint) o;
        return this.getFloor() == fp.getFloor();
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    protected double getValue() {
        return value;
    }

    protected void setValue(double value) {
        this.value = value;
    }

    protected boolean getEstimated() {
        return estimated;
    }

    protected void setEstimated(boolean estimated) {
        this.estimated = estimated;
    }

}
