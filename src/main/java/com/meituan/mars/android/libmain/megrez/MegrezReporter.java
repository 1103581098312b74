/*
 * Turns dispatcher events into JSON records written through Alog under the "Megrez" tag. SDK
 * stops, session starts and stops, SDK log text and inertial fixes each write one record straight
 * away. Passive GPS fixes are instead buffered in a BoundedQueue and written as a batch when the
 * next session starts, just before that start record. Heartbeats only stamp a start time, and
 * status codes are ignored. Every handler returns at once while enabled is false.
 */
package com.meituan.mars.android.libmain.megrez;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.meituan.android.common.locate.megrez.library.SensorAPI;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.model.SensorInfo;
import com.meituan.mars.android.collector.provider.CollectorInfo;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于记录并上报Megrez的log
 *
 */
class MegrezReporter implements MegrezListener {

    /**
     * Forms the first part of every record's Ver field.
     */
    private final static String VERSION = "1.4";     //版本号
    private final static String MODULE_TAG = "Megrez";

    private final static String STATE_SDK_START = "SdkStart";
    private final static String STATE_MEG_START = "MegStart";
    private final static String STATE_RUNNING = "Running";
    private final static String STATE_DEFAULT = "DefaultSt";

    private final static String STATE_MEG_STOP = "MegStop";
    private final static String STATE_SDK_STOP = "SdkStop";

    private final static String STATE_HEARTBEAT = "HeartBeat";
    private final static String STATE_GPS_LISTENING = "GpsListening";

    private final static String STATE_NOT_ON_WALKING = "NotOnWalking";

    private final static String STATE_MOTIONLESS = "Motionless";
    private final static String STATE_PERSON = "Person";
    private final static String STATE_VEHICLE = "Vehicle";
    private final static String STATE_DEFAULT_MOTION = "Default";

    public final static String SENSOR_UNCOMPLETE_STATE = "SensorUnComplete";
    public final static String GPS_NOT_LOST_STATE = "GpsNotLost";
    public final static String TIME_OUT_STATE = "TimeOut";
    public final static String DEFAULT_CONDITION_STATE = "DefaultCondition";

    static final String INVALID_TIMESTAMP_STATE = "InvalidTimestamp";

    /**
     * Set from the argument passed to MegrezInitializer.start; false silences every handler.
     */
    public boolean enabled = true;
    private BoundedQueue recordQueue;

    public MegrezReporter() {
        // Holds the GPS records gathered between session starts, up to 31 of them, discarding the
        // oldest first.
        recordQueue = new BoundedQueue(30);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean isEnabled(){
        return enabled;
    }

    /**
     * Fills the name and vendor fields from the SDK's sensor table, where key 0 is the
     * accelerometer, 1 the magnetometer, 2 the gyroscope and 3 the barometer. A missing locator,
     * record, table or entry leaves the matching fields null, so toJson omits them.
     */
    private static void fillSensorInfo(MegrezRecord record) {
        if (SensorAPI.getLocator() == null) {
            return;
        }

        if (record == null) {
            return;
        }

        SparseArray<SensorInfo> sensorInfos = SensorAPI.Core.getSensorInfos();

        if (sensorInfos == null) {
            return;
        }

        // accelerator
        SensorInfo accelerator = sensorInfos.get(0);
        if (accelerator != null) {
            record.accelerometer = accelerator.sensorName + " " + accelerator.vendor;
        }

        // g-sensor
        SensorInfo gsensor = sensorInfos.get(2);
        if (gsensor != null) {
            record.gyroscope = gsensor.sensorName + " " + gsensor.vendor;
        }

        // mag
        SensorInfo mag = sensorInfos.get(1);
        if (mag != null) {
            record.magnetometer = mag.sensorName + " " + mag.vendor;
        }

        // baro
        SensorInfo baro = sensorInfos.get(3);
        if (baro != null) {
            record.barometer = baro.sensorName + " " + baro.vendor;
        }
    }

    @Override
    public void onHeartBeat() {
        if (!isEnabled()) {
            return;
        }
        // Only stamps the elapsed-realtime clock; a heartbeat writes no record.
        ElapsedTimer.markStart();
    }

    @Override
    public void onSdkStop(String msg) {
        if (!isEnabled()) {
            return;
        }
        // A null or empty reason writes nothing; otherwise the reason goes into Con along with the
        // sensor names.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_SDK_STOP;
        record.connection = msg;
        // fill sensor info
        fillSensorInfo(record);
        Alog.writeLog(MODULE_TAG, record.toJson());
    }

    @Override
    public void onStart(Location location, double orientation, int floor) {
        if (!isEnabled()) {
            return;
        }
        if (location == null) {
            return;
        }

        //写之前先把缓存的记录写出
        flushRecords();

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_MEG_START;
        record.position = new MegrezRecord.PositionInfo();
        record.position.latitude = location.getLatitude();
        record.position.longitude = location.getLongitude();
        record.position.direction = orientation;
        // fill sensor info
        fillSensorInfo(record);
        Alog.writeLog(MODULE_TAG, record.toJson());
    }

    //写出缓存的记录并清空缓存
    private void flushRecords() {
        try {
            // Walks a shallow copy so that the write loop never iterates the live list while add
            // may be changing it; the original is cleared afterwards. If anything throws, the
            // error is logged and the clear is skipped.
            LinkedList<MegrezRecord> clonedQueue = (LinkedList<MegrezRecord>) recordQueue.getQueue().clone();
            Iterator<MegrezRecord> it = clonedQueue.iterator();

            while (it.hasNext()) {
                MegrezRecord recItem = it.next();
                Alog.writeLog(MODULE_TAG, recItem.toJson());
            }
            recordQueue.clear();
        } catch (Throwable t) {
            LogUtils.log(t);
        }
    }

    @Override
    public void onMegStop(String msg) {
        if (!isEnabled()) {
            return;
        }
        // A null or empty reason writes nothing, and unlike onSdkStop this record carries no
        // sensor names.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_MEG_STOP;
        record.connection = msg;
        Alog.writeLog(MODULE_TAG, record.toJson());
    }

    @Override
    public void onDefaultState(String os) {
        if (!isEnabled()) {
            return;
        }
        // Empty SDK text is dropped; otherwise it is stored as the Mes field.
        if (TextUtils.isEmpty(os)) {
            return;
        }

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_DEFAULT;
        record.message = os;
        Alog.writeLog(MODULE_TAG, record.toJson());
    }


    /**
     * Error codes are accepted but never recorded.
     */
    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onInertialLocation(InertialLocation innerLocation) {
        if (!isEnabled()) {
            return;
        }
        if (innerLocation == null) {
            return;
        }

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_RUNNING;
        record.position = new MegrezRecord.PositionInfo();
        record.position.latitude = innerLocation.getLatitude();
        record.position.longitude = innerLocation.getLongtitude();
        record.position.direction = innerLocation.getHeading();
        record.position.altitude = (float) innerLocation.getAltitude();

        // A motion type of -1 leaves Mot out of the record.
        if (innerLocation.getMotionType() != -1) {
            record.position.motion = motionTypeName(innerLocation.getMotionType());
        }
        Alog.writeLog(MODULE_TAG, record.toJson());
    }

    @Override
    public void onLocation(Location location) {
        if (!isEnabled()) {
            return;
        }
        if (location == null) {
            return;
        }

        MegrezRecord record = new MegrezRecord();
        record.runState = STATE_GPS_LISTENING;
        record.position = new MegrezRecord.PositionInfo();
        record.position.latitude = location.getLatitude();
        record.position.longitude = location.getLongitude();
        record.position.direction = (double) location.getBearing();
        // GPS records carry speed but no altitude or motion, and they are queued here rather than
        // written.
        record.position.velocity = location.getSpeed();

        recordQueue.add(record);
    }


    /**
     * Holds the elapsed-realtime stamp of the last heartbeat, shared by every reporter because it
     * is static.
     */
    private static class ElapsedTimer {
        private static long startTime = 0L;

        static void markStart() {
            startTime = SystemClock.elapsedRealtime();
        }

    }

    /**
     * 0 maps to "Motionless", 1 to "Person" and 2 to "Vehicle"; 3 and any other code fall back to
     * "Default".
     */
    private static String motionTypeName(int type) {
        String ret = STATE_DEFAULT_MOTION;
        switch (type) {
            case 0:
                ret = STATE_MOTIONLESS;
                break;
            case 1:
                ret = STATE_PERSON;
                break;
            case 2:
                ret = STATE_VEHICLE;
                break;
            case 3:
                ret = STATE_DEFAULT_MOTION;
                break;
            default:
                break;
        }
        return ret;
    }


    /**
     * One log record; fields left null are missing from its JSON because putOpt skips null values.
     */
    public static class MegrezRecord {
        public String time;
        /**
         * Being static, each new record overwrites this one shared value, so toJson prints
         * whatever the latest constructed record computed.
         */
        public static String version;
        public String runState;
        public String accelerometer;
        public String gyroscope;

        public String magnetometer;
        public String barometer;

        public String connection;
        public String message;
        public String tag;
        public PositionInfo position;

        public static class PositionInfo {
            /**
             * Boxed types let an unset value stay null and drop out of the Pos object instead of
             * printing as 0.
             */
            public Double latitude;
            public Double longitude;
            public Double direction;
            public Float altitude;
            public Float velocity;
            public String motion;
        }

        private String buildVersion() {
            if (!TextUtils.isEmpty(MegrezInitializer.getSoVersion())) {
                return VERSION + ".1.6." + MegrezInitializer.getSoVersion();
            }
            return VERSION + ".1.6";
        }

        public MegrezRecord() {
            version = buildVersion();
            // Uses the default time zone; a formatting failure leaves time null, so the Time key
            // is absent.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String now = sdf.format(new Date());
                time = now;
            } catch (Throwable e) {
                time = null;
            }
        }

        /**
         * Returns null if any value is rejected, for example a NaN or infinite coordinate, which
         * org.json refuses.
         */
        String toJson() {
            JSONObject t = new JSONObject();
            try {
                t.putOpt("Time", time);
                t.putOpt("Ver", version);
                t.putOpt("CoVer", CollectorInfo.collectver);
                t.putOpt("RunSt", runState);
                t.putOpt("Acc", accelerometer);
                t.putOpt("Gyr", gyroscope);
                t.putOpt("Mag", magnetometer);
                t.putOpt("Baro", barometer);
                t.putOpt("Con", connection);
                t.putOpt("Mes", message);
                t.putOpt("Tag", tag);
                // Mot is written at the top level beside Pos, not inside it.
                if (position != null) {
                    JSONObject pos = new JSONObject();
                    pos.putOpt("Lat", position.latitude);
                    pos.putOpt("Lng", position.longitude);
                    pos.putOpt("Dir", position.direction);
                    pos.putOpt("Alt", position.altitude);
                    pos.putOpt("Vel", position.velocity);
                    t.putOpt("Pos", pos);
                    t.putOpt("Mot", position.motion);
                }
            } catch (JSONException e) {
                LogUtils.log(this.getClass(), e);
                return null;
            }
            return t.toString();
        }
    }
}
