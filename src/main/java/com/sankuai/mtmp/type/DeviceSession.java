/*
 * Keeps one record per process of the device identifiers, the push token and the server
 * registration, backed by PushPrefs. getInstance creates this record on first use. The constructor
 * initializes PushPrefs before it reads the token and the stored registration. Getters reload any
 * value that is still empty or null, and writes go to both memory and PushPrefs. reset drops the
 * instance and clears the preferences, so the next getInstance builds a new session.
 */
package com.sankuai.mtmp.type;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.mtmp.MTMPException;
import com.sankuai.mtmp.util.DeviceIdGenerator;
import com.sankuai.mtmp.util.DeviceUtil2;
import com.sankuai.mtmp.util.PushPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device related save load and memory cache abstract model
 * 
 */
public class DeviceSession {

    private static DeviceSession instance;
    private String deviceId;
    private String androidId;
    private String wifiMac;
    private String token;

    private Context context;

    private RegistrationResult registration;

    private DeviceSession(Context context) {
        // Keeps the application context instead of the caller's, so the singleton does not hold a
        // short-lived context.
        this.context = context.getApplicationContext();
        PushPrefs.init(this.context);
        this.deviceId = DeviceIdGenerator.generateDeviceId(context);
        this.androidId = DeviceUtil2.getAndroidId(context);
        this.wifiMac = DeviceUtil2.getMacAddress4(context);
        this.token = PushPrefs.getToken();

        // If the stored registration JSON fails to parse, registration stays null, and
        // getRegistration tries the parse again later.
        try{
            String json = PushPrefs.getRegistInfo();
            JSONObject jsonObj = new JSONObject(json);
            this.registration = RegistrationResult.fromJson(jsonObj);
        } catch (JSONException e) {}
    }

    /**
     * Synchronized so that simultaneous first calls from receivers and the service build only one
     * instance.
     */
    public static synchronized DeviceSession getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceSession(context);
        }
        return instance;
    }

    public String getDeviceId() {
        // Each of these getters regenerates an empty or null value on every call until it gets a
        // non-empty one.
        if (TextUtils.isEmpty(deviceId)) {
            this.deviceId = DeviceIdGenerator.generateDeviceId(context);
        }
        return deviceId;
    }

    public String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            this.androidId = DeviceUtil2.getAndroidId(context);
        }
        return androidId;
    }

    public String getWifiMac() {
        if (TextUtils.isEmpty(wifiMac)) {
            this.wifiMac = DeviceUtil2.getMacAddress4(context);
        }
        return wifiMac;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            this.token = PushPrefs.getToken();
        }
        return token;
    }

    /**
     * The token is passed to PushPrefs without any check, so null or empty values go through as
     * well.
     */
    public void setToken(String token) {
        this.token = token;
        PushPrefs.saveToken(token);
    }

    public void setPushTag(String tag) {
        PushPrefs.saveTokenToFile(tag);
    }

    public void saveRegistration(RegistrationResult res, String regs) throws MTMPException {
        // A null result is ignored. Otherwise memory is updated first, then the token and raw JSON
        // are persisted. A storage failure comes out as an MTMPException whose message means
        // "error saving registration info".
        if (res != null) {
            this.registration = res;
            try {
                PushPrefs.saveToken(res.getToken());
                PushPrefs.setRegistInfo(regs);
            } catch (Exception e) {
                throw new MTMPException("保存注册信息异常！", e.getCause());
            }
        }
    }

    public void clearRegistration() {
        PushPrefs.clearRegistInfo();
        this.registration = null;
    }

    public RegistrationResult getRegistration() {
        if (registration == null) {
            try {
                String str = PushPrefs.getRegistInfo();
                JSONObject object = new JSONObject(str);
                this.registration = RegistrationResult.fromJson(object);
            } catch (JSONException e) {}
        }
        return registration;
    }

    /**
     * After a reset, the next getInstance rebuilds the session from the cleared preferences and
     * regenerates the ids.
     */
    public static void reset() {
        if (instance != null) {
            instance.registration = null;
            instance = null;
        }
        PushPrefs.clearPrefs();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("deviceID: ").append(deviceId).append('\n');
            sb.append("androidID: ").append(androidId).append('\n');
            sb.append("wifiMac: ").append(wifiMac).append('\n');
            sb.append("token: ").append(token).append('\n');
        } catch (Exception e) {
            sb.append("状态异常: "+e.getLocalizedMessage());
        }
        return sb.toString();
    }

    /**
     * The retry count is read from PushPrefs on every call and has no in-memory copy.
     */
    public int getStoredRetryCount() {
        return PushPrefs.getReconnectCount();
    }

    public void setStoredRetryCount(int count) {
        PushPrefs.setReconnectCount(count);
    }
}
