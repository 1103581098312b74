/*
 * Declares native methods whose bodies come from a native library; Java holds only their
 * signatures. The overloads of interface10, interface16, interface17 and interface21 are told
 * apart by parameter list alone. Calling any of them before a library with the matching symbol is
 * loaded throws UnsatisfiedLinkError.
 */
package com.meituan.android.common.dfingerprint.v3;

import android.content.Context;

public class DFPTest {
    /**
     * The compiler picks this four-String overload only when the first argument is a String; a
     * Context first argument selects one of the Context-first forms below.
     */
    public static native String interface10(String content, String id, String key, String iv);
    public static native String interface11(Context context);

    /**
     * DFPCollector.collectData calls this overload. It passes the application context, the EGL
     * string, the sensor JSON, the battery JSON, the environment-check string, and the stored data
     * JSON with df_uuid and localdfpid added. A null or empty result makes that round skip the
     * upload.
     */
    public static native String interface10(Context context, String data, String sensorData, String batteryData, String envCheck, String famaData);
    public static native String interface10(int ret, String eglData, String sensorData, String batteryData, String famaData);
    public static native String interface10(Context context, String data);
    public static native String interface10(Context context, String data, int sdkCode);
    public static native String interface10(Context context, String data, int sdkCode, String sensorData, String batteryData);
    public static native String interface10(Context context, String data, String extra);
    public static native String interface10(Context context, String data, String extra, int sdkCode);
    public static native String interface10(Context context, String data, String sensorData, String batteryData);

    /**
     * The final modifier only stops reassignment of the parameter on the Java side; it does not
     * change the native signature.
     */
    public static native String interface15(final Context context);
    public static native String interface16();
    public static native String interface16(Context context, int sdkCode);
    public static native String interface16(Context context, String localDFPID);
    public static native String interface16(Context context, String localDFPID, int sdkCode);
    public static native String interface16(Context context, String localDFPID, String sensorData, String batteryData);
    public static native String interface17();
    public static native String interface17(Context context, int sdkCode);
    public static native String interface17(Context context, String localDFPID);
    public static native String interface17(Context context, String localDFPID, int sdkCode);
    public static native String interface17(Context context, String localDFPID, String sensorData, String batteryData);
    public static native String interface12(Context context, String id, int outerSDKCODE);
    public static native String interface13(Context context, int retCode, String idb);
    public static native String interface14(Context context, String idb, String sensorData, String batteryData);
    public static native String interface21();
    public static native String interface21(Context context, int sdkCode);
    public static native String interface21(Context context, String localDFPID);
    public static native String interface21(Context context, String localDFPID, int sdkCode);
    public static native String interface22(Context context, String localDFPID, String sensorData, String batteryData);
}
