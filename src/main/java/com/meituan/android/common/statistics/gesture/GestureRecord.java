/*
 * Holds one gesture's start and end coordinates, its times and the touch points collected between
 * them, as a mutable record that can be reused. reset clears it for the next gesture, isValid
 * tells whether a start was recorded, and clone gives a copy whose point list is separate from
 * this one's.
 */
package com.meituan.android.common.statistics.gesture;

import java.util.ArrayList;
import java.util.List;

public class GestureRecord implements Cloneable {

    public float startRawX;

    public float startRawY;

    public float endScreenY;

    public float endRawX;

    public float endRawY;

    public float startScreenX;

    public long startTime;

    public long endTime;

    public List<TouchPoint> moveEvents = new ArrayList<>(); /*move事件得到的触点集合*/

    public void reset() {
        startRawX = 0.f;
        startRawY = 0.f;
        endRawX = 0.f;
        endRawY = 0.f;
        startTime = 0;
        endTime = 0;
        moveEvents.clear();
    }

    /**
     * A start coordinate within 0.000001 of zero on either axis counts as unset, as does a zero
     * start time. So a gesture that begins exactly at x or y equal to 0 is also reported as
     * invalid.
     */
    public boolean isValid() {
        if (Math.abs(startRawX) < 0.000001
                || Math.abs(startRawY) < 0.000001
                || startTime == 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "startRawX: " + startRawX + ", startRawY: " + startRawY + ", endRawX: " + endRawX + ", endRawY: " + endRawY + ", startTime: " + startTime + ", endTime: " + endTime + ", moveEvent: " + moveEvents.size();
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            GestureRecord record = (GestureRecord) super.clone();
            ArrayList<TouchPoint> moveEvents = (ArrayList<TouchPoint>) record.moveEvents;
            if (moveEvents != null) {
                // Only the list container is copied. The TouchPoint objects in it stay shared
                // between the original and the copy, so changing a point's fields shows in both.
                record.moveEvents = (ArrayList<TouchPoint>) (((ArrayList<TouchPoint>) record.moveEvents).clone());
            }
            return record;

        } catch (Throwable ex) {
            // Any failure returns null instead of throwing, so callers must check the result
            // before using it.
            return null;
        }
    }
}
