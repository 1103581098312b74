/*
 * Holds one reference value per floor as FloorPoints in a set ordered by floor number. Lookups and
 * updates scan that set linearly. A missing floor shows up as the -1000.0 that valueAt returns,
 * which callers test against -999.9. FloorTracker adds and rewrites points directly through
 * getPoints, and calibrate shifts the whole table so the current floor's value matches the latest
 * buffered mean.
 */
package com.meituan.mars.floorrecognition;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FloorModel {
    private Set<FloorPoint> points;

    protected FloorModel() {
        // points are kept ordered by floor; a point with an already present floor is not added
        points = new TreeSet<FloorPoint>(new Comparator() {
            @Override
            public int compare(Object object1, Object object2) {
                FloorPoint floorPoint1 = (FloorPoint) object1;
                FloorPoint floorPoint2 = (FloorPoint) object2;
                // Order depends only on the floor, so changing a point's value in place leaves the
                // set's order intact.
                return compareFloor(floorPoint1, floorPoint2);
            }

            public int compareFloor(FloorPoint floor1, FloorPoint floor2) {
                return (floor1.getFloor() < floor2.getFloor()) ? -1 :
                        (floor1.getFloor() == floor2.getFloor()) ? 0 : 1;
            }
        });
    }

    protected int pointCount() {
        return points.size();
    }

    protected double valueAt(Integer floor) {
        Iterator<FloorPoint> iter = points.iterator();
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            if (point.getFloor() == floor) {
                return point.getValue();
            }
        }
        return -1000.0;
    }

    /**
     * Returns false and adds nothing when the floor has no point.
     */
    protected boolean updateValue(int floor, Double newValue) {
        Iterator<FloorPoint> iter = points.iterator();
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            if (point.getFloor() == floor) {
                point.setValue(newValue);
                return true;
            }
        }
        return false;
    }

    protected void setPoints(Set<FloorPoint> points) {
        this.points = points;
    }

    public Set<FloorPoint> getPoints() {
        return points;
    }

    /**
     * Returns value(floor1) minus value(floor2), not divided by the floor gap, so it is a
     * per-floor step only for adjacent floors. It returns 1000 when either floor is missing, and
     * also when both arguments name the same floor, because the map then holds a single entry.
     */
    protected double slopeBetween(int floor1, int floor2) {
        double value1;
        double value2;

        Iterator<FloorPoint> iter = points.iterator();
        Map<Integer, Double> map = new HashMap<Integer, Double>(0);
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            if (point.getFloor() == floor1 || point.getFloor() == floor2) {
                map.put(point.getFloor(), point.getValue());
            }
        }
        if (map.size() == 2) {
            value1 = map.get(floor1);
            value2 = map.get(floor2);
            return value1 - value2;
        }
        return 1000;
    }

    /**
     * Example: a model value of 100.0 at the current floor and a buffered mean of 102.5 give delta
     * 2.5, which is added to every point. Nothing changes when the current floor has no point.
     */
    protected void calibrate(SampleBuffer buffer) {
        if (points != null) {
            double modelMean = valueAt(buffer.getCurrentFloor());
            if (modelMean > -999.9) {
                double delta = Statistics2.mean(buffer.getValues()) - modelMean;
                Iterator<FloorPoint> iter = points.iterator();
                while (iter.hasNext()) {
                    FloorPoint point = iter.next();
                    point.setValue(point.getValue() + delta);
                }
            }
        }
    }
}
