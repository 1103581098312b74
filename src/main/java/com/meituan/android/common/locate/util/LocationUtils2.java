/*
 * Static helpers for LocationPoint objects: writing a point's fields to JSON, sorting a list by
 * time, and comparing two positions.
 */
package com.meituan.android.common.locate.util;

import com.meituan.android.common.locate.model.LocationPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

public class LocationUtils2 {

    /**
     * Field names differ from the JSON keys: time is written as id, gears as accuracy and
     * coordType as type. Exceptions from put are passed on to the caller.
     */
    public static void writeLocationJson(LocationPoint location, JSONObject json) throws Exception {
        json.put("id", location.time);
        json.put("latitude", location.latitude);
        json.put("longitude", location.longitude);
        json.put("accuracy", location.gears);
        json.put("type", location.coordType);
        json.put("source", location.source);
    }

    /**
     * Sorts the list in place by ascending time, which is the value written as id; equal times
     * keep their order because Collections.sort is stable.
     */
    public static void sortLocationsById(ArrayList<LocationPoint> list) {
        Collections.sort(list, new Comparator<LocationPoint>() {
            @Override
            public int compare(LocationPoint lhs, LocationPoint rhs) {
                if (lhs.time > rhs.time) {
                    return 1;
                } else if (lhs.time < rhs.time) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Returns false when either point is null; otherwise any exact difference in latitude or
     * longitude counts as a change, with no tolerance.
     */
    public static boolean hasLocationChanged(LocationPoint location1, LocationPoint location2) {
        if (location2 == null || location1 == null) {
            return false;
        }
        return location1.latitude != location2.latitude || location1.longitude != location2.longitude;
    }
}
