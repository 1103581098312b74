/*
 * Mutable record of one touch gesture: start and end raw coordinates and times, the start size,
 * and the move points in between. isValid needs a non-zero start position and start time.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import java.util.ArrayList;
import java.util.List;

public class GestureData implements Cloneable {
    public float startRawX;
    public float startRawY;
    public float endRawX;
    public float endRawY;
    public long startTime;
    public long endTime;
    public float startRawSize;
    public List<TouchPoint> moveEvents = new ArrayList<>();


    public void reset() {
        // reset leaves startRawSize unchanged.
        startRawX = startRawY = endRawX = endRawY = 0;
        startTime = endTime = 0;
        moveEvents.clear();
    }

    public boolean isValid() {
        // A coordinate within 0.000001 of zero counts as unset, so a gesture starting exactly at x
        // 0 or y 0 is invalid.
        return !(Math.abs(startRawX) < 0.000001) && !(Math.abs(startRawY) < 0.000001) && startTime != 0;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("startRawX: ").append(startRawX);
        s.append(", startRawY: ").append(startRawY);
        s.append(", endRawX: ").append(endRawX);
        s.append(", endRawY: ").append(endRawY);
        s.append(", startTime: ").append(startTime);
        s.append(", endTime: ").append(endTime);
        s.append(", moveEvent: ").append(moveEvents.size());
        return s.toString();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The list is copied so the clone's moveEvents can change on its own, though both
            // lists hold the same TouchPoint objects. Any failure, such as moveEvents not being an
            // ArrayList, returns null.
            GestureData clone = (GestureData) super.clone();
            ArrayList<TouchPoint> originList = (ArrayList<TouchPoint>) clone.moveEvents;
            if (originList != null) {
                clone.moveEvents = (ArrayList<TouchPoint>) originList.clone();
            }
            return clone;
        } catch (Throwable e) {
            return null;
        }
    }
}
