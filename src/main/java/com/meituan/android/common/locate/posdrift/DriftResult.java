/*
 * Holds one output of the drift filter: the chosen location, its cell weight, the stationary flag
 * and the winning geohash.
 */
package com.meituan.android.common.locate.posdrift;

import android.location.Location;

class DriftResult{

    private Location location;
    private double weight;
    private boolean stationary;
    private String geohash;

    /**
     * The stationary flag is stored as given, and the filter passes its own input flag straight
     * through.
     */
    public DriftResult(Location location, double weight, boolean pressumedStationay, String geohash){
        this.location = location;
        this.weight = weight;
        this.stationary = pressumedStationay;
        this.geohash = geohash;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isStationary() {
        return stationary;
    }

    public Location getLocation() {
        return location;
    }

    public String getGeohash(){
        return geohash;
    }
}
