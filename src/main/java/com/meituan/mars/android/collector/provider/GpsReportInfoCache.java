/*
 * Keeps one CollectorGpsInfo that is filled in piece by piece from a Location fix, satellite
 * counts and raw NMEA sentences. recordLocationInfo copies the fix fields and stamps the time of
 * recording. dealGpsSatellites and dealGpsNmea overwrite a field only when the new input gives a
 * positive value, so earlier values survive missing or zero data. NMEA dilution-of-precision
 * fields are parsed by parseNmeaValue and clamped into 0.5–99.9 by clampValue. The update methods
 * need no particular call order, and each returns early on a null input or a null gpsInfo.
 */
package com.meituan.mars.android.collector.provider;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.collector.utils.NetworkUtils;

public class GpsReportInfoCache {
    static final double UPPER_LIMIT = 99.9;
    static final double LOWER_LIMIT = 0.5;
    final String logTag = "CollectorGpsReportInfoCache ";
    Location location;
    CollectorGpsInfo gpsInfo;

    public GpsReportInfoCache() {
        gpsInfo = new CollectorGpsInfo();
    }

    /**
     * Copies accuracy, altitude, bearing, speed, time and coordinates of the location into the cached gps info.
     */
    public void recordLocationInfo(Location location) {
        if (location == null) {
            LogUtils.d(logTag + "recordLocationInfo location null");
            return;
        }
        // The location is kept before the gpsInfo null check, so it is stored even when no fields
        // can be copied.
        this.location = location;

        if (gpsInfo == null) {
            LogUtils.d(logTag + "recordLocationInfo collectorGpsInfo null");
            return;
        }

        gpsInfo.accuracy = location.getAccuracy();
        gpsInfo.altitude = location.getAltitude();
        gpsInfo.bearing = location.getBearing();
        gpsInfo.speed = location.getSpeed();
        gpsInfo.time = location.getTime();
        gpsInfo.latitude = location.getLatitude();
        gpsInfo.longitude = location.getLongitude();
        gpsInfo.locationCheck = NetworkUtils.checkLocation(LocationCollector2.getContext(), location);
        // Elapsed realtime counts from boot and does not move with wall-clock changes, so it marks
        // when this fix was cached, separately from the fix's own time.
        gpsInfo.elapsedRealtime = SystemClock.elapsedRealtime();

    }

    /**
     * Stores the visible and used-in-fix satellite counts.
     */
    public void dealGpsSatellites(final GpsInfo gpsSatellites) {
        if (gpsSatellites == null) {
            LogUtils.d(logTag + "dealGpsSatellites gpsSatellites null");
            return;
        }
        if (gpsInfo == null) {
            LogUtils.d(logTag + "dealGpsSatellites collectorGpsInfo null");
            return;
        }
        // A report of zero visible or used satellites leaves the previous counts in place.
        if (gpsSatellites.view > 0) {
            gpsInfo.satelliteNum = gpsSatellites.view;
        }
        if (gpsSatellites.available > 0) {
            gpsInfo.usedInFixNum = gpsSatellites.available;
        }
        LogUtils.d(logTag + "collectorGpsInfo.satenum " + gpsInfo.satelliteNum + " collectorGpsInfo.usedinfixnum " + gpsInfo.usedInFixNum + " gpsSatellites.view " + gpsSatellites.view + " gpsSatellites.available " + gpsSatellites.available);
    }

    public void dealGpsNmea(final GpsInfo nmea) {
        if (gpsInfo == null) {
            LogUtils.d(logTag + "dealGpsSatellites dealGpsNmea null");
            return;
        }
        if (nmea == null) {
            LogUtils.d(logTag + "dealGpsNmea nema null");
            return;
        }
        if (TextUtils.isEmpty(nmea.nmea)) {
            LogUtils.d(logTag + "dealGpsNmea nema.nmea null");
            return;
        }
        // The -1 values mean "not found"; the positive checks below then keep the earlier cached
        // values.
        double hdop = -1;
        double pdop = -1;
        double vdop = -1;
        int gpsstatus = -1;
        // For "$GPGGA,hhmmss,lat,N,lon,E,1,08,0.9,..." the split gives tmp[6]="1" (fix quality)
        // and tmp[8]="0.9" (HDOP). A sentence with fewer than 9 fields returns before anything is
        // stored.
        if (nmea.nmea.contains("GPGGA")) {
            String[] tmp = nmea.nmea.split(",");
            if (tmp.length < 9) {
                LogUtils.d(logTag + "dealGpsNmea $GPGGA have not HDOP");
                return;
            }
            LogUtils.d(logTag + "tmp[8] " + tmp[8] + " tmp[6] " + tmp[6]);
            hdop = parseNmeaValue(tmp[8]);
            gpsstatus = TextUtils.isEmpty(tmp[6]) ? -1 : Integer.parseInt(tmp[6]);
        }
        //GPGSA - PDOP,HDOP,VDOP
        // $GPGSA,A,3,,,,07,08,,,,14,15,16,,,02.4,01.5,02.0*0C
        if (nmea.nmea.contains("GPGSA")) {
            // With the sample above, tmp[15]="02.4" is PDOP, tmp[16]="01.5" is HDOP and
            // tmp[17]="02.0*0C" is VDOP with its checksum. If the string holds both sentence
            // types, the GSA HDOP replaces the GGA one. Returning here also drops values already
            // parsed from GGA.
            String[] tmp = nmea.nmea.split(",");
            if (tmp.length < 18) {
                LogUtils.d(logTag + "dealGpsNmea $GPGGA have not HDOP");
                return;
            }
            LogUtils.d(logTag + "tmp[15] " + tmp[15] + " tmp[16] " + tmp[16] + " tmp[17] " + tmp[17]);
            hdop = parseNmeaValue(tmp[16]);
            vdop = parseNmeaValue(tmp[17]);
            pdop = parseNmeaValue(tmp[15]);
        }
        if (hdop > 0) {
            gpsInfo.hdop = hdop;
        }
        if (pdop > 0) {
            gpsInfo.pdop = pdop;
        }
        if (vdop > 0) {
            gpsInfo.vdop = vdop;
        }
        // Fix quality 0 (no fix) is not stored, so the last positive status stays.
        if (gpsstatus > 0) {
            gpsInfo.gpsStatus = gpsstatus;
        }
        LogUtils.d(logTag + "dealGpsNmea collectorGpsInfo.hdop " + gpsInfo.hdop + " collectorGpsInfo.pdop " + gpsInfo.pdop + " collectorGpsInfo.vdop " + gpsInfo.vdop + " collectorGpsInfo.gpsstatus " + gpsInfo.gpsStatus);

    }

    /**
     * Returns 0 for an empty or blank field, which callers never store. Any other value is clamped
     * to at least 0.5, so it always passes the callers' positive checks.
     */
    private double parseNmeaValue(String str) {

        if (!TextUtils.isEmpty(str)) {
            String trimed = str.trim();
            if (TextUtils.isEmpty(trimed)) {
                LogUtils.d("str after trim is empty");
                return 0;
            }

            // a value followed by "*" and a hex part (the last field of a sentence)
            String[] parts = trimed.split("\\*");
            // "02.0*0C" splits into "02.0" and "0C", giving 1.0 × 2.0 = 2.0. If the part before
            // '*' is empty or unparseable, base stays 1.0.
            if (parts.length > 1) {
                double base = 1.;

                try {
                    if (parts[0].length() != 0) {
                        base *= Double.parseDouble(parts[0]);
                    }
                } catch (Throwable tr) {
                }
                return clampValue(base);
            } else {
                // A value without '*' is parsed directly, e.g. "0.2" becomes 0.5 and "120" becomes
                // 99.9 after clamping.
                double valdouble = Double.parseDouble(trimed);
                return clampValue(valdouble);
            }
        } else {
            return 0;
        }
    }

    private double clampValue(double value) {
        if (value > UPPER_LIMIT) {
            return UPPER_LIMIT;
        }
        if (value < LOWER_LIMIT) {
            return LOWER_LIMIT;
        }
        return value;
    }
}
