package com.meituan.mars.android.libmain.offline;

/**
 * 标准 Geohash：经纬度按位交替二分（先经度），每 5 位一个 base32 字符。离线数据按 6 位（基站）、
 * 7 位（wifi）的 geohash 分块。
 */
public class Geohash {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    private final double minLat;
    private final double maxLat;
    private final double minLng;
    private final double maxLng;
    private final String hash;

    private Geohash(String hash, double minLat, double maxLat, double minLng, double maxLng) {
        this.hash = hash;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.maxLng = maxLng;
    }

    /** 取包含该点、长度为 precision 个字符的格子 */
    public static Geohash from(double latitude, double longitude, int precision) {
        double[] lat = {-90, 90};
        double[] lng = {-180, 180};
        StringBuilder sb = new StringBuilder(precision);
        boolean even = true;
        int bit = 0;
        int ch = 0;
        while (sb.length() < precision) {
            double[] range = even ? lng : lat;
            double value = even ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                sb.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return new Geohash(sb.toString(), lat[0], lat[1], lng[0], lng[1]);
    }

    /** 由 base32 串还原格子；含非法字符时抛 IllegalArgumentException */
    public static Geohash from(String geohash) {
        double[] lat = {-90, 90};
        double[] lng = {-180, 180};
        boolean even = true;
        String hash = geohash.toLowerCase();
        for (int i = 0; i < hash.length(); i++) {
            int cd = BASE32.indexOf(hash.charAt(i));
            if (cd < 0) {
                throw new IllegalArgumentException("invalid geohash " + geohash);
            }
            for (int mask = 16; mask > 0; mask >>= 1) {
                double[] range = even ? lng : lat;
                double mid = (range[0] + range[1]) / 2;
                if ((cd & mask) != 0) {
                    range[0] = mid;
                } else {
                    range[1] = mid;
                }
                even = !even;
            }
        }
        return new Geohash(hash, lat[0], lat[1], lng[0], lng[1]);
    }

    public String toBase32String() {
        return hash;
    }

    public Coordinate getCenter() {
        return new Coordinate((minLat + maxLat) / 2, (minLng + maxLng) / 2);
    }

    /** 周围 8 个同样大小的格子：北、东北、东、东南、南、西南、西、西北 */
    public Geohash[] getAdjacent() {
        double dLat = maxLat - minLat;
        double dLng = maxLng - minLng;
        Coordinate c = getCenter();
        int[][] steps = {{1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}, {-1, -1}, {0, -1}, {1, -1}};
        Geohash[] result = new Geohash[steps.length];
        for (int i = 0; i < steps.length; i++) {
            double lat = c.getLatitude() + steps[i][0] * dLat;
            double lng = c.getLongitude() + steps[i][1] * dLng;
            if (lat > 90) {
                lat = 90 - dLat / 2;
            } else if (lat < -90) {
                lat = -90 + dLat / 2;
            }
            if (lng > 180) {
                lng -= 360;
            } else if (lng < -180) {
                lng += 360;
            }
            result[i] = from(lat, lng, hash.length());
        }
        return result;
    }

    @Override
    public String toString() {
        return hash;
    }
}
