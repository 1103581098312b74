/*
 * Keeps one LocationSnapshot that is updated in place with the latest GPS fix and its quality
 * figures. recordLocationInfo copies position fields from an Android Location. dealGpsNmea takes
 * DOP values and the fix quality from GGA and GSA sentences. dealGpsSatellites stores satellite
 * counts. Each call touches only its own fields, so the snapshot mixes the newest data from each
 * source, and a parsed value that is not positive never overwrites an earlier one.
 */
package com.sankuai.meituan.location.collector.provider;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.android.common.locate.util.LogUtils;
import com.sankuai.meituan.location.collector.LocationCollector;
import com.sankuai.meituan.location.collector.utils.LocationCheckUtils;

public class GpsReportInfoCache {

    final String logTag = "CollectorGpsReportInfoCache ";
    /**
     * Bounds applied by clampDop to every parsed DOP, so any DOP written to the snapshot lies
     * between 0.5 and 99.9.
     */
    static final double MIN_DOP = 0.5;
    static final double MAX_DOP = 99.9;

    Location location;
    /**
     * Created in the constructor and updated in place by every record and deal call rather than
     * replaced.
     */
    LocationSnapshot reportInfo;

    public GpsReportInfoCache() {
        reportInfo = new LocationSnapshot();
    }

    public void recordLocationInfo(Location location) {
        if (location == null) {
            LogUtils.d(logTag + "recordLocationInfo location null");
            return;
        }

        this.location = location;
        if(reportInfo == null) {
            LogUtils.d(logTag + "recordLocationInfo collectorGpsInfo null");
            return;
        }

        reportInfo.accuracy = location.getAccuracy();
        reportInfo.altitude = location.getAltitude();
        reportInfo.bearing = location.getBearing();
        reportInfo.speed = location.getSpeed();
        reportInfo.time = location.getTime();
        reportInfo.latitude = location.getLatitude();
        reportInfo.longitude = location.getLongitude();
        reportInfo.isValid = LocationCheckUtils.isValidLocation(LocationCollector.getMyContext(), location);
        // Elapsed realtime rather than wall-clock time, so the age of the report is unaffected by
        // changes to the system clock.
        reportInfo.reportElapsedTime = SystemClock.elapsedRealtime();
        reportInfo.gpsGotTime = location.getExtras().getLong("gpsGotTime",0L);
    }

    public void dealGpsNmea(GpsInfo gpsInfo) {
        if(reportInfo == null) {
            LogUtils.d(logTag + "dealGpsSatellites dealGpsNmea null");
            return;
        }
        if(gpsInfo == null) {
            LogUtils.d(logTag + "dealGpsNmea nema null");
            return;
        }
        if(TextUtils.isEmpty(gpsInfo.nmea)){
            LogUtils.d(logTag + "dealGpsNmea nema.nmea null");
            return;
        }

        // -1 marks a value as not parsed; only positive results are written back below, so a
        // sentence without a field keeps the earlier value.
        int gpsstatus = -1;
        double hdop = -1.0;
        double pdop = -1.0;
        double vdop = -1.0;
        try {
            // In an NMEA GGA sentence, comma field 8 is HDOP and field 6 is the fix quality
            // indicator.
            if (gpsInfo.nmea.contains("GGA")) {
                String[] tmp = gpsInfo.nmea.split(",");
                // Returning here skips every write below, so a short sentence changes nothing in
                // the snapshot.
                if(tmp.length < 9){
                    LogUtils.d(logTag + "dealGpsNmea $GPGGA have not HDOP");
                    return;
                }
                LogUtils.d(logTag + "tmp[8] " +tmp[8] + " tmp[6] " + tmp[6]);
                hdop = parseDopValue(tmp[8]);
                gpsstatus = Integer.parseInt(tmp[6]);
            }
            // In an NMEA GSA sentence, fields 15, 16 and 17 are PDOP, HDOP and VDOP; the last one
            // carries the "*checksum" suffix that parseDopValue strips.
            if(gpsInfo.nmea.contains("GSA")) {
                String[] tmp = gpsInfo.nmea.split(",");
                if(tmp.length < 18) {
                    LogUtils.d(logTag + "dealGpsNmea $GPGGA have not HDOP");
                    return;
                }
                LogUtils.d(logTag + "tmp[15] " +tmp[15] + " tmp[16] " + tmp[16] + " tmp[17] " +tmp[17]);
                hdop = parseDopValue(tmp[16]);
                vdop = parseDopValue(tmp[17]);
                pdop = parseDopValue(tmp[15]);
            }
        } catch (Throwable e) {
        }

        if (hdop > 0) {
            reportInfo.hdop = hdop;
        }
        if (pdop > 0) {
            reportInfo.pdop = pdop;
        }
        if (vdop > 0) {
            reportInfo.vdop = vdop;
        }
        if (gpsstatus > 0) {
            reportInfo.gpsStatus = gpsstatus;
        }

        LogUtils.d(logTag + "dealGpsNmea collectorGpsInfo.hdop " + reportInfo.hdop
                +" collectorGpsInfo.pdop "+ reportInfo.pdop
                +" collectorGpsInfo.vdop "+ reportInfo.vdop
                +" collectorGpsInfo.gpsstatus "+ reportInfo.gpsStatus);
    }

    /**
     * Returns 0 for an empty or blank field, which the caller treats as absent; otherwise it
     * returns the clamped value. A non-numeric field without '*' throws NumberFormatException to
     * the caller.
     */
    private double parseDopValue(String str) {
        if(!TextUtils.isEmpty(str)){
            String strT = str.trim();
            if(TextUtils.isEmpty(strT)){
                LogUtils.d("str after trim is empty");
                return 0;
            } else {
                    String[] strs = strT.split("\\*");
                    // Example: "2.0*A" gives 2.0, and "*A" gives 1.0.
                    if(strs.length>1){
                        // value followed by "*" and the sentence checksum
                        double re = 1;
                        try {
                            if(strs[0].length()!=0){
                                re = 1*Double.parseDouble(strs[0]);
                            }
                        } catch (Throwable throwable) {
                        }
                        return clampDop(re);
                    } else {
                        return clampDop(Double.parseDouble(strT));
                    }
            }
        }
        return 0;
    }


    /**
     * Counts of 0 or less are ignored and the previous counts are kept; view goes to satelliteNum
     * and available goes to usedInFixNum.
     */
    public void dealGpsSatellites(GpsInfo gpsSatellites) {
        if(gpsSatellites == null){
            LogUtils.d(logTag + "dealGpsSatellites gpsSatellites null");
            return;
        }
        if(reportInfo == null) {
            LogUtils.d(logTag + "dealGpsSatellites collectorGpsInfo null");
            return;
        }
        if (gpsSatellites.view > 0) {
            reportInfo.satelliteNum = gpsSatellites.view;
        }
        if (gpsSatellites.available > 0) {
            reportInfo.usedInFixNum = gpsSatellites.available;
        }
        LogUtils.d(logTag + "collectorGpsInfo.satenum " + reportInfo.satelliteNum
                + " collectorGpsInfo.usedinfixnum " + reportInfo.usedInFixNum
                + " gpsSatellites.view " + gpsSatellites.view
                + " gpsSatellites.available " + gpsSatellites.available);
    }

    /**
     * Example: 120.0 becomes 99.9, 0.3 becomes 0.5, and 1.4 is returned unchanged.
     */
    private double clampDop(double d){
        if(d>MAX_DOP)return MAX_DOP;
        if(d<MIN_DOP)return MIN_DOP;
        return d;
    }

}
