/*
 * Base type for fences: subclasses supply validity, point containment and equality.
 * containsLocation wraps a Location as a GeoPoint, keeping its accuracy, and equals defers to
 * matchesFence.
 */
package com.meituan.mars.android.libmain.geofence.model;

import android.location.Location;

public abstract class Geofence {
    /**
     * This is the upper bound in meters on the accuracy that subclasses use to widen a fence in
     * non-strict matching.
     */
    protected final static int MAX_ACCURACY = 200;

    public abstract boolean isValid();

    public abstract boolean containsPoint(GeoPoint point, boolean strict);

    /**
     * 保证子类的 equals() 方法中 o 的类型
     */
    protected abstract boolean matchesFence(Object o);

    public boolean containsLocation(Location location, boolean strict) {
        return containsPoint(new GeoPoint(location), strict);
    }

    @Override
    public boolean equals(Object o) {
        return matchesFence(o);
    }

}
