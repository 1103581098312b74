/*
 * Caches AddressResult values by location, so a later lookup near an already cached point reuses
 * the stored address. Each Location is reduced to a SimpleLoc that matches by tolerance rather
 * than exact value: latitude and longitude within 0.0001 degrees and accuracy within 10.
 * cacheResult fills the static list and map. getCachedAddress scans the list for a tolerant match,
 * then reads the map with the stored key object. Both methods synchronize on the singleton
 * instance.
 */
package com.meituan.mars.android.libmain.geocode;

import android.location.Location;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationAddressCache {

    private static volatile LocationAddressCache instance;

    private LocationAddressCache() {
    }

    public static LocationAddressCache getInstance() {
        if (instance == null) {
            synchronized (LocationAddressCache.class) {
                if (instance == null) {
                    instance = new LocationAddressCache();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps keys in insertion order; contains and the lookup loop use SimpleLoc.equals, so
     * tolerance rather than hashing decides a match.
     */
    private static CopyOnWriteArrayList<SimpleLoc> cachedLocations = new CopyOnWriteArrayList<>();
    private static Map<SimpleLoc, AddressResult> addressResults = new HashMap<>();

    /**
     * Stores a result only when no cached location already matches within tolerance, so a near
     * duplicate keeps the first address. Example: latitude 39.90001 with accuracy 20, then
     * 39.90005 with accuracy 28 and the same longitude, differ by 0.00004 and 8, so they match and
     * the second result is dropped.
     */
    synchronized void cacheResult(Location location, AddressResult addressResult) {
        SimpleLoc simpleLoc = new SimpleLoc(location);
        if (cachedLocations.isEmpty()) {
            cachedLocations.add(simpleLoc);
            addressResults.put(simpleLoc, addressResult);
        } else {
            if (!cachedLocations.contains(simpleLoc)) {
                cachedLocations.add(simpleLoc);
                addressResults.put(simpleLoc, addressResult);
            }
        }
    }

    /**
     * Returns the address of the first cached location within tolerance, or null when none match.
     * The map is read with eachLoc, the exact key object put in cacheResult, because SimpleLoc
     * defines equals but not hashCode, so a fresh simpleLoc would not be found by its own hash.
     */
    synchronized AddressResult getCachedAddress(Location location) {
        SimpleLoc simpleLoc = new SimpleLoc(location);
        for (SimpleLoc eachLoc : cachedLocations) {
            if (simpleLoc.equals(eachLoc)) {
                try {
                    return addressResults.get(eachLoc);
                } catch (Exception e) {
                    LogUtils.log(LocationAddressCache.class, e);
                }
                break;
            }
        }
        return null;
    }

    static class SimpleLoc {
        private final double latitude;
        private final double longitude;
        private final float accuracy;

        SimpleLoc(Location location) {
            // A null location becomes the point 0,0 with accuracy 0, which then matches any cached
            // entry within tolerance of that point.
            if (location == null) {
                LogUtils.d("LocationAddressCache SimpleLoc location is null!");
                latitude = 0;
                longitude = 0;
                accuracy = 0;
                return;
            }
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.accuracy = location.getAccuracy();
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public float getAccuracy() {
            return accuracy;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof SimpleLoc) {
                SimpleLoc simpleLoc = (SimpleLoc) o;
                return isSameCoordinate(latitude, simpleLoc.getLatitude()) &&
                        isSameCoordinate(longitude, simpleLoc.getLongitude()) &&
                        isSameAccuracy(accuracy, simpleLoc.getAccuracy());
            } else {
                return false;
            }
        }

        private boolean isSameCoordinate(double d1, double d2) {
            return Math.abs(d1 - d2) < 0.0001d;
        }

        /**
         * Accuracies of 15 and 24.9 match, while 15 and 25 do not.
         */
        private boolean isSameAccuracy(float f1, float f2) {
            return Math.abs(f1 - f2) < 10;
        }
    }
}
