package com.meituan.android.common.locate.model;

/**
 * A geohash cell: the standard base-32 geohash of a point at a given number of characters, and the
 * neighbouring cells of the same size (found from the cell's center, shifted by one cell).
 */
public final class Geohash {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    private final String hash;
    private final double minLat;
    private final double maxLat;
    private final double minLng;
    private final double maxLng;

    private Geohash(String hash, double minLat, double maxLat, double minLng, double maxLng) {
        this.hash = hash;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.maxLng = maxLng;
    }

    /** The cell of {@code characters} (1..12) base-32 characters holding the point. */
    public static Geohash from(double latitude, double longitude, int characters) {
        int length = Math.max(1, Math.min(12, characters));
        double[] lat = {-90, 90};
        double[] lng = {-180, 180};
        StringBuilder sb = new StringBuilder(length);
        boolean evenBit = true;
        int bit = 0;
        int ch = 0;
        while (sb.length() < length) {
            double[] range = evenBit ? lng : lat;
            double value = evenBit ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            evenBit = !evenBit;
            if (++bit == 5) {
                sb.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return new Geohash(sb.toString(), lat[0], lat[1], lng[0], lng[1]);
    }

    public String toBase32String() {
        return hash;
    }

    private Geohash shifted(double dLat, double dLng) {
        double lat = (minLat + maxLat) / 2 + dLat;
        double lng = (minLng + maxLng) / 2 + dLng;
        if (lat > 90) {
            lat = 90 - (lat - 90);
        } else if (lat < -90) {
            lat = -90 - (lat + 90);
        }
        if (lng > 180) {
            lng -= 360;
        } else if (lng < -180) {
            lng += 360;
        }
        return from(lat, lng, hash.length());
    }

    public Geohash getNorthernGeoHash() {
        return shifted(maxLat - minLat, 0);
    }

    public Geohash getSouthernGeoHash() {
        return shifted(-(maxLat - minLat), 0);
    }

    public Geohash getEasternGeoHash() {
        return shifted(0, maxLng - minLng);
    }

    public Geohash getWesternGeoHash() {
        return shifted(0, -(maxLng - minLng));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Geohash && ((Geohash) o).hash.equals(hash);
    }

    @Override
    public int hashCode() {
        return hash.hashCode();
    }

    @Override
    public String toString() {
        return hash;
    }
}
