/*
 * Static helpers for Android device and component queries. Date keys and midnight-based dates come
 * from the local clock. Running-service checks match by class name. Manifest components are
 * enabled or disabled without killing the app. Device identifiers are read from the telephony,
 * settings and Wi-Fi services. Manifest meta-data strings are read with defaults, with a variant
 * that fails when the value is absent.
 */
package com.sankuai.mtmp.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Time;

import java.util.Date;
import java.util.GregorianCalendar;

public class DeviceUtil2 {

    /**
     * Combines year and zero-based day of year, e.g. the 32nd day of 2020 gives 2020*1000 + 31 =
     * 2020031. Because yearDay stays below 1000, later days always give larger keys, including
     * across years.
     */
    public static int getDateKey() {
        Time time = new Time();
        time.setToNow();
        return time.year * 1000 + time.yearDay;
    }

    /**
     * Rebuilds the calendar from year, month and day only, so the result is local midnight of
     * today with the time fields zeroed.
     */
    private static GregorianCalendar getTodayCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        int year = calendar.get(GregorianCalendar.YEAR);
        int month = calendar.get(GregorianCalendar.MONTH);
        int day = calendar.get(GregorianCalendar.DAY_OF_MONTH);
        GregorianCalendar today = new GregorianCalendar(year, month, day);
        return today;
    }

    /**
     * days may be negative. add carries over month and year boundaries, and the time stays at
     * midnight.
     */
    public static Date getDateAfterDays(int days) {
        GregorianCalendar future = getTodayCalendar();
        future.add(GregorianCalendar.DAY_OF_MONTH, days);
        return future.getTime();
    }

    public static Date getToday() {
        GregorianCalendar today = getTodayCalendar();
        return today.getTime();
    }

    /**
     * 判断服务是否正在运行
     *
     * @param cls     服务类
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> cls) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Matching uses only the fully qualified
        // class name, so the first service with that name returns true.
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * use carefully
     */
    public static void enableReceiver(Context context, Class<? extends BroadcastReceiver> cls) {
        setComponentState(context, cls,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        );
    }

    /**
     * use carefully
     */
    public static void disableReceiver(Context context, Class<? extends BroadcastReceiver> cls) {
        setComponentState(context, cls,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        );
    }

    /**
     * use carefully
     */
    public static void enableService(Context context, Class<? extends Service> cls) {
        setComponentState(context, cls,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        );
    }

    /**
     * use carefully
     */
    public static void disableService(Context context, Class<? extends Service> cls) {
        setComponentState(context, cls,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        );
    }

    /**
     * DONT_KILL_APP keeps the app's process alive when the component state changes.
     */
    private static void setComponentState(Context context, Class<?> cls, int componentEnabledState) {
        ComponentName component = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(component,
                componentEnabledState,
                PackageManager.DONT_KILL_APP
        );
    }

    public static void enableComponent(PackageManager pm, String intentPackage, String intentClass) {
        setPackageComponentState(pm, intentPackage, intentClass,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        );
    }

    public static void disableComponent(PackageManager pm, String intentPackage, String intentClass) {
        setPackageComponentState(pm, intentPackage, intentClass,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        );
    }

    /**
     * Targets a component named by package and class strings, so it can address components outside
     * the calling context's package.
     */
    private static void setPackageComponentState(PackageManager pm, String intentPackage, String intentClass, int componentEnabledState) {
        pm.setComponentEnabledSetting(new ComponentName(intentPackage, intentClass),
                componentEnabledState,
                PackageManager.DONT_KILL_APP
        );
    }

    /**
     * Returns null when no telephony service is available.
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null)
            return tm.getDeviceId();
        return null;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    /**
     * Any exception while reading the connection info is logged, and the method returns null.
     */
    public static String getMacAddress4(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        try {
            if (wm != null)
                return wm.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Falls back to def when the component or its metaData is null, or when the key is missing or
     * not stored as a String.
     */
    public static String getMetaDataString(PackageItemInfo component, String name, String def) {
        String result = null;

        if (component != null && component.metaData != null)
            result = component.metaData.getString(name);

        if (result == null)
            result = def;

        return result;
    }

    /**
     * The return type is Object, but the value is always the non-null String. A missing entry
     * throws an unchecked RuntimeException that names the key.
     */
    public static Object getRequiredMetaData(PackageItemInfo component, String name) {
        String result = getMetaDataString(component, name, null);

        if (result == null)
            throw new RuntimeException("The name '" + name + "' is not defined in the manifest file's meta data.");

        return result;
    }

    /**
     * Any exception, such as an unknown receiver, leaves the result as def. Otherwise the
     * receiver's "MTMP_VERSION" meta-data string is returned, or def if it is absent.
     */
    public static String getVersionFromReceiver(PackageManager pm, String intentPackage, String intentClass, String def) {
        String result = def;
        try {
            ComponentName name = new ComponentName(intentPackage, intentClass);
            PackageItemInfo pii = pm.getReceiverInfo(name, PackageManager.GET_META_DATA);

            result = getMetaDataString(pii, "MTMP_VERSION", def);
        } catch (Exception e) {
        }

        return result;
    }
}
