/*
 * Gathers one round of device data and uploads it encrypted, at most once per 24 hours outside
 * debug builds. initDPFV3 stores the cypher, manager, extra device bytes and environment string in
 * static fields, then calls collectData. collectData starts the sensor and battery listeners and
 * refreshes the stored id when needed. It then passes the data JSON, together with sensor and
 * battery JSON, to a native call, and compresses, encrypts, Base64-encodes and posts the result.
 * collectData's finally clears the statics and initDPFV3's finally removes the listeners, so each
 * round needs a fresh initDPFV3 call.
 */
package com.meituan.android.common.dfingerprint.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Base64;

import com.meituan.android.common.dfingerprint.DFPManager;
import com.meituan.android.common.dfingerprint.collection.utils.StringUtils;
import com.meituan.android.common.dfingerprint.interfaces.ICypher;
import com.meituan.android.common.dfingerprint.raptor.RaptorMonitorService;
import com.meituan.android.common.dfingerprint.store.DfpSharedPref;
import com.meituan.android.common.dfingerprint.store.SyncStoreManager;
import com.meituan.android.common.dfingerprint.utils.CommonUtils;
import com.meituan.android.common.dfingerprint.utils.Logger;
import com.meituan.android.common.dfingerprint.utils.ZipUtil;
import com.meituan.android.common.dfingerprint.utils.log.DFPLog;
import com.meituan.android.common.mtguard.BuildConfig;
import com.meituan.uuid.GetUUID;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DFPCollector {

    /**
     * Set by initDPFV3 and cleared by resetGS; collectData uses it to encrypt the compressed
     * payload.
     */
    private static ICypher sCypher;

    /**
     * Supplies the preference store, the id store and the upload calls; null outside an initDPFV3
     * round.
     */
    private static DFPManager sDFPManager;

    /**
     * Optional raw bytes; when present they are Base64-encoded and handed to the manager under the
     * key pdd before the id check.
     */
    private static byte[] sAdditionalDeviceInfo;

    /**
     * Filled only by initEGL, which keeps an existing value. Because resetGS clears it, initEGL
     * has to run again before a later round, or the native call receives null.
     */
    private static String sEglData;

    /**
     * Environment-check string passed unchanged to the native call.
     */
    private static String sEnvCheckData;

    /**
     * Runs one round on the statics set by initDPFV3. It never throws, and the finally block
     * clears those statics on every exit, including the early returns.
     */
    public static void collectData(Context context) {
        try {
            Logger.logD("DFPCollector start >>");
            DfpSharedPref sp = DfpSharedPref.getInstance(sDFPManager);
            // A stored value of -1 is treated as no earlier report. A report 10 hours ago leaves a
            // gap below 86400000 ms (24 h), so the round returns here, except in debug builds
            // where it continues.
            long lastTime = sp.readLong("dfp_last_report_v2");
            if (lastTime != -1 && System.currentTimeMillis() - lastTime < 86400000L) {
                Logger.logD("24 hours limit，24小时才会执行一次");
                if (!BuildConfig.MTG_DFP_DEBUG) {
                    return;
                }
            }
            // The timestamp is written before any collection, so a round that later fails still
            // counts toward the 24-hour limit.
            sp.writeLong("dfp_last_report_v2", System.currentTimeMillis());
            // Listeners start here so their callbacks can fill sensor and battery values before
            // the native call reads them; initBattery also takes one battery reading straight
            // away.
            SensorListener.initSensor(context);
            BatteryListener.initBattery(context);
            // unionid
            String unionId = GetUUID.getInstance().getUUID(context);
            // Stays empty if the id lookup below throws, and the empty value is still written into
            // the payload.
            String localdfpid = "";
            RaptorMonitorService.setUnionID(unionId);

            // Failures in the pdd and id steps are swallowed, so the upload still proceeds with
            // whatever localdfpid was obtained.
            try {

                // additional
                if (sAdditionalDeviceInfo != null) {
                    Logger.logD("更新 pdd");
                    // Default Base64 output contains line breaks, which are stripped so the value
                    // is a single line.
                    String pdd = Base64.encodeToString(sAdditionalDeviceInfo, Base64.DEFAULT).replace("\n", "");
                    Map<String, String> pddMap = new HashMap<String, String>(1);
                    Logger.logD("pddStr > " + pdd);
                    pddMap.put("pdd", pdd);
                    // The PDD time recorded right after this is what needUpdatePkl measures its
                    // 7-day window from.
                    sDFPManager.setAdditionalDfpInfo(pddMap);
                    // record time
                    DfpSharedPref.getInstance(sDFPManager).setPDDTime(System.currentTimeMillis());
                }

                // get id
                SyncStoreManager syncStoreManager = sDFPManager.getIdStore();
                // An empty id, or one the manager marks as out of date, triggers posting fresh id
                // data; the store is then read again, so the payload carries whatever id is stored
                // after the post.
                localdfpid = syncStoreManager.getLocalDFPId();
                if (TextUtils.isEmpty(localdfpid) || sDFPManager.isOutDate()) {
                    Logger.logD("local_dfp_id 为空 或者 已过期 -> 需要更新它");
                    sDFPManager.postDFPID(sDFPManager.encDfpDataForId());
                    // get again
                    localdfpid = syncStoreManager.getLocalDFPId();
                    Logger.logD("拿到新的localdfpid " + localdfpid);
                }
            } catch (Exception e) {
            }

            // Starts from the manager's existing data string and adds df_uuid and localdfpid. If
            // the string does not parse as JSON, it is passed on unchanged.
            String oldDFPData = sDFPManager.getDfpInfoFama(true);
            try {
                JSONObject dataJson = new JSONObject(oldDFPData);
                dataJson.put("df_uuid", unionId);
                dataJson.put("localdfpid", localdfpid);
                oldDFPData = dataJson.toString();
            } catch (Exception e) {
            }
            Logger.logD("oldDFPData > " + oldDFPData);
            // add sensor & battery info to old dfp info
            final String nativeData = DFPTest.interface10(context.getApplicationContext(), sEglData, SensorListener.getSensorInfo(), BatteryListener.getBatteryStatus(),
                    sEnvCheckData, oldDFPData);
            // A null or empty native result ends the round without any upload.
            if (nativeData == null || nativeData.length() <= 0) return;
            Logger.logD("nativeData > " + nativeData.substring(1, Math.min(100, nativeData.length())));

            // zip
            byte[] zipData = ZipUtil.compress(nativeData.getBytes());
            // If compression gives nothing, the bytes of the marker ret_null stand in, and
            // encryption at the next step gets the same treatment, so a post is still made
            // carrying that marker.
            if (zipData == null || zipData.length <= 0) {
                zipData = "ret_null".getBytes();
            }
            String zipStr = new String(zipData);
            Logger.logD("zipData > " + zipStr.substring(1, Math.min(100, zipStr.length())));

            // encrypt
            byte[] encData = sCypher.encrypt(zipData);
            if (encData == null || encData.length <= 0) {
                encData = "ret_null".getBytes();
            }
            String encStr = new String(encData);
            Logger.logD("encData > " + encStr.substring(1, Math.min(100, encStr.length())));

            // The encrypted bytes are Base64-encoded, with a null result mapped to empty and line
            // breaks then removed, so the posted body is one line.
            String encDataInBase64 = StringUtils.returnEmptyIfNull(Base64.encodeToString(encData, Base64.DEFAULT));
            // delete \n
            encDataInBase64 = encDataInBase64.replace("\n", "");
            Logger.logD("requestData > " + encDataInBase64.substring(1, Math.min(100, encDataInBase64.length())));
            sDFPManager.postDeviceInfo(encDataInBase64);

            Logger.logD("DFPCollector end >>");
        } catch (Throwable e) {
            // Any Throwable, including a NullPointerException when the statics were never set, is
            // logged and reported through DFPLog instead of propagating.
            DFPLog.error(e);
        } finally {
            resetGS();
        }
    }

    /**
     * Drops all per-round inputs, including the EGL string, so a later collectData without a new
     * initDPFV3 finds them null.
     */
    private static void resetGS() {
        sCypher = null;
        sDFPManager = null;
        sAdditionalDeviceInfo = null;
        sEglData = null;
        sEnvCheckData = null;
    }


    /**
     * Computes the EGL string once and keeps it until resetGS clears it; getEGLInfo returns an
     * empty string, so the native call receives "".
     */
    public static void initEGL() {
        if (sEglData == null) {
            sEglData = getEGLInfo();
        }
    }

    /**
     * Entry point for one round. With a null context, cypher or manager, it only tries to remove
     * listeners left from an earlier round and returns. Otherwise it stores the inputs and runs
     * collectData, and its finally always unregisters the battery receiver and sensor listeners,
     * so they live only while collectData runs.
     */
    public static void initDPFV3(Context context, ICypher cypher, DFPManager dfpManager, byte[] additionalDeviceInfo, String envCheckData) {
        if (context == null || cypher == null || dfpManager == null) {
            BatteryListener.unregisterReceiver(context);
            SensorListener.unregisterSensor(context);
            return;
        }

        try {
            sCypher = cypher;
            sDFPManager = dfpManager;
            sAdditionalDeviceInfo = additionalDeviceInfo;
            sEnvCheckData = envCheckData;
            collectData(context);
        } catch (Throwable e) {
            DFPLog.error(e);
        } finally {
            BatteryListener.unregisterReceiver(context);
            SensorListener.unregisterSensor(context);
        }
    }

    /**
     * True when at least 7 days (604800000 ms) have passed since the stored PDD time: a time 8
     * days ago returns true, 3 days ago false. Any failure gives false.
     */
    public static boolean needUpdatePkl(DFPManager manager) {
        try {
            DfpSharedPref sp = DfpSharedPref.getInstance(manager);
            // pdd expires after 7 days
            if (System.currentTimeMillis() - sp.getLastPDDTime() >= 604800000L) {
                Logger.logD("pdd 7 天，已过期，需要更新");
                return true;
            }
            Logger.logD("pdd 7 天，未过期");
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Latest readings written by the sensor callbacks, one array per sensor type.
     */
    private static class SensorInfo {

        public float[] ligthData;
        public float[] orientationData;
        public float[] gyroscopeData;

        /**
         * Builds JSON with the keys light, orien and gyro, each an array of the values as strings.
         * A sensor with no reading is left out, so no readings give {}.
         */
        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            JSONArray jsonL = boxFloat(ligthData);
            if (jsonL != null) {
                try {
                    json.put("light", jsonL);
                } catch (Exception e) {
                }
            }
            JSONArray jsonO = boxFloat(orientationData);
            if (jsonO != null) {
                try {
                    json.put("orien", jsonO);
                } catch (Exception e) {
                }
            }
            JSONArray jsonG = boxFloat(gyroscopeData);
            if (jsonG != null) {
                try {
                    json.put("gyro", jsonG);
                } catch (Exception e) {
                }
            }
            return json.toString();
        }

    }

    /**
     * Copies the battery extras into batteryStatus, using fallbacks when an extra is absent. The
     * temperature extra is divided by 10, so 315 becomes 31.5. Does nothing before initBattery
     * creates batteryStatus.
     */
    private static void recordStatus(Intent intent) {
        if (intent == null || batteryStatus == null) {
            return;
        }
        try {
            batteryStatus.health = intent.getIntExtra("health", 0);
            batteryStatus.level = intent.getIntExtra("level", 0);
            batteryStatus.plugged = intent.getIntExtra("plugged", 0);
            batteryStatus.present = intent.getBooleanExtra("present", false);
            batteryStatus.scale = intent.getIntExtra("scale", 100);
            batteryStatus.status = intent.getIntExtra("status", -1);
            batteryStatus.technology = intent.getStringExtra("technology");
            batteryStatus.temperature = (float) intent.getIntExtra("temperature", 0) / 10;
            batteryStatus.voltage = intent.getIntExtra("voltage", 0);
        } catch (Exception e) {
        }
    }

    /**
     * Battery snapshot whose defaults stand until recordStatus runs; toString writes the
     * technology string under the key telephony.
     */
    private static class BatteryStatus {

        public int health;
        public int level = 0;
        public int plugged = 0;
        public boolean present;
        public int scale = 100;
        public int status = 0;
        public String technology = "";
        public float temperature = 0f;
        public int voltage = 0;

        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                json.put("health", health);
                json.put("level", level);
                json.put("plugged", plugged);
                json.put("present", present);
                json.put("scale", scale);
                json.put("status", status);
                json.put("telephony", technology);
                json.put("temperature", temperature);
                json.put("voltage", voltage);
            } catch (Exception e) {
            }
            return json.toString();
        }

    }

    /**
     * Created fresh by initBattery each round; recordStatus writes it and getBatteryStatus reads
     * it.
     */
    private static BatteryStatus batteryStatus;

    /**
     * Non-null only while registered; unregisterReceiver clears it, so a second unregister finds
     * nothing to remove.
     */
    private static BatteryBroadcastReceiver sBatteryReceiver;

    private static class BatteryBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // Only ACTION_BATTERY_CHANGED updates the snapshot; power connect and disconnect
                // are received but change nothing, and other actions match no case.
                switch (action) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        recordStatus(intent);
                        break;
                    case Intent.ACTION_POWER_CONNECTED:
                        break;
                    case Intent.ACTION_POWER_DISCONNECTED:
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    private static class BatteryListener {

        /**
         * Empty string before initBattery has run; otherwise the JSON from BatteryStatus.toString.
         */
        public static String getBatteryStatus() {
            if (batteryStatus == null) {
                return "";
            }
            return batteryStatus.toString();
        }

        public static void initBattery(Context context) {
            // fetch battery info
            try {
                batteryStatus = new BatteryStatus();
                try {
                    // Registering a null receiver for the sticky battery broadcast returns the
                    // last battery intent without subscribing, which gives an immediate reading.
                    Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    // record cur status
                    recordStatus(batteryIntent);
                } catch (Exception e) {
                }
                // then listen: dynamic changes
                // battery
                sBatteryReceiver = new BatteryBroadcastReceiver();
                if (sBatteryReceiver != null) {
                    IntentFilter batteryIntentF = new IntentFilter();
                    batteryIntentF.addAction(Intent.ACTION_BATTERY_CHANGED);
                    batteryIntentF.addAction(Intent.ACTION_POWER_CONNECTED);
                    batteryIntentF.addAction(Intent.ACTION_POWER_DISCONNECTED);
                    // The live receiver keeps the snapshot current until initDPFV3's finally
                    // unregisters it.
                    CommonUtils.registerBroadCast(context, sBatteryReceiver, batteryIntentF);
                }
            } catch (Exception e) {
            }
        }

        private static void unregisterReceiver(Context context) {
            try {
                if (sBatteryReceiver != null) {
                    CommonUtils.unregisterBroadCast(context, sBatteryReceiver);
                    sBatteryReceiver = null;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns null for a null or empty array so callers omit that key; values are stored as
     * strings, so {1.5f, 0f} gives ["1.5","0.0"].
     */
    private static JSONArray boxFloat(float[] data) {
        if (data == null || data.length < 1) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (float f : data) {
            arr.put(String.valueOf(f));
        }
        return arr;
    }

    /**
     * Holds the shared SensorInfo and the three listeners that initSensor registers; each callback
     * stores its event's values into that SensorInfo.
     */
    private static class SensorListener {

        /**
         * Relies on initSensor having created sensorInfo earlier in the same round.
         */
        public static String getSensorInfo() {
            return sensorInfo.toString();
        }

        private static SensorInfo sensorInfo;
        private static LightSensorListener sLightSensorListener;
        private static GyroscopeSensorListener sGyroscopeSensorListener;
        private static OrientationSensorListener sOrientationSensorListener;

        private static class LightSensorListener implements SensorEventListener {

            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    if (sensorInfo == null) {
                        return;
                    }
                    sensorInfo.ligthData = event.values;
                } catch (Exception e) {
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }

        private static class GyroscopeSensorListener implements SensorEventListener {

            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    if (sensorInfo == null) {
                        return;
                    }
                    sensorInfo.gyroscopeData = event.values;
                } catch (Exception e) {
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }

        private static class OrientationSensorListener implements SensorEventListener {

            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    if (sensorInfo == null) {
                        return;
                    }
                    sensorInfo.orientationData = event.values;
                } catch (Exception e) {
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }

        /**
         * Replaces sensorInfo, then registers light, orientation and gyroscope listeners at the
         * fastest rate for each sensor the device has. A missing sensor is skipped, and a null
         * SensorManager leaves none registered.
         */
        public static void initSensor(Context context) {
            try {
                sensorInfo = new SensorInfo();
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager == null) {
                    return;
                }
                // light
                Sensor ligthSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                sLightSensorListener = new LightSensorListener();
                if (ligthSensor != null && sLightSensorListener != null) {
                    sensorManager.registerListener(sLightSensorListener, ligthSensor, SensorManager.SENSOR_DELAY_FASTEST);
                }
                // orientation
                Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
                sOrientationSensorListener = new OrientationSensorListener();
                if (orientationSensor != null && sOrientationSensorListener != null) {
                    sensorManager.registerListener(sOrientationSensorListener, orientationSensor, SensorManager.SENSOR_DELAY_FASTEST);
                }
                // gyroscope
                Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                sGyroscopeSensorListener = new GyroscopeSensorListener();
                if (gyroscopeSensor != null && sGyroscopeSensorListener != null) {
                    sensorManager.registerListener(sGyroscopeSensorListener, gyroscopeSensor, SensorManager.SENSOR_DELAY_FASTEST);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Unregisters and nulls each listener that is set, so a repeated call finds nothing to
         * remove; the sensorInfo readings are kept.
         */
        public static void unregisterSensor(Context context) {
            if (context == null) {
                return;
            }
            try {
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager == null) {
                    return;
                }
                if (sLightSensorListener != null) {
                    sensorManager.unregisterListener(sLightSensorListener);
                    sLightSensorListener = null;
                }
                if (sGyroscopeSensorListener != null) {
                    sensorManager.unregisterListener(sGyroscopeSensorListener);
                    sGyroscopeSensorListener = null;
                }
                if (sOrientationSensorListener != null) {
                    sensorManager.unregisterListener(sOrientationSensorListener);
                    sOrientationSensorListener = null;
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Returns an empty string, which initEGL caches as the EGL data.
     */
    private static String getEGLInfo() {
        return "";
    }

}
