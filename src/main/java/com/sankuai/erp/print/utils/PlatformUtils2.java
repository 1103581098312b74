/*
 * Device and platform helpers. Hidden Android APIs are reached by reflection to get the
 * application context and system properties, and Build.MODEL is matched against fixed lists of
 * names to classify the device. Other helpers work with root shell access, running processes and
 * USB devices. isKnownModel combines seven of the list checks. Reflection failures are logged or
 * printed and turned into null, false or a default value instead of being thrown.
 */
package com.sankuai.erp.print.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Build;

import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.driver.serial.SerialDevice;
import com.sankuai.erp.print.driver.serial.SerialDeviceManager;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Android util
 */
public class PlatformUtils2 {

    /**
     * Used for error logging by getAndroidContext, getSystemProperty and makeWorldWritable.
     */
    private static final Logger2 logger = LoggerFactory2.getLogger("PlatformUtils");

    /**
     * 获取当前Application的Context
     */
    public static Context getAndroidContext() {
        // ActivityThread.currentActivityThread and getApplication are hidden framework methods
        // reached by reflection, so this works without any Context being passed in. Any failure is
        // logged and yields null.
        Application application = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object currentApplication = activityThread.getMethod("currentActivityThread").invoke(null);
            application = (Application) activityThread.getMethod("getApplication").invoke(currentApplication);
        } catch (Exception e) {
            logger.error("getAndroidContext exception", e);
        }
        if (application == null) {
            return null;
        }
        return application.getApplicationContext();
    }

    /**
     * 获取当前系统property
     *
     * @param key          属性对应的key
     * @param defaultValue 如果获取不到，返回的默认值
     * @return the value, or defaultValue if not found, null if error.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // Calls the hidden SystemProperties.get(key, defaultValue) by reflection, so the default
        // is applied by the system call itself. PrinterProperties passes an empty string as the
        // default.
        String prop = null;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            prop = (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            logger.error("getSystemProperty exception", e);
        }
        return prop;
    }

    /**
     * If the ro.cashbox.api property holds anything other than other, the device counts as a match
     * whatever model is passed. The model is compared against the fixed list only when that
     * property is other, absent, empty or unreadable, all of which getCashboxApi reports as other.
     */
    public static boolean isMtPrinterModel(String model) {
        if (!getCashboxApi().equals("other")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "dpos")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "ACR2.0")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A4")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A4C")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A3D")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A3S")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-S4S")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-S4")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A5")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-S4_Mini")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-L4")) {
            return true;
        }
        return false;
    }

    /**
     * Only exact name matches count. This list does not contain the model that the no-argument
     * isAposDevice checks; isAecrModel matches that name instead.
     */
    public static boolean isAposDevice(String model) {
        if (CommonUtils2.equalsSafe(model, "TPS650")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "TPS615")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MTDP-618A")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MTDP-619A")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "ACR1.1")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "TPS650mt1")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "MT-A1")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "TPS680")) {
            return true;
        }
        return false;
    }

    /**
     * Fifteen exact names match. Case variants and variants with an _d suffix are each listed
     * separately, so any other spelling gives false.
     */
    public static boolean isTpsModel(String model) {
        if (CommonUtils2.equalsSafe(model, "D1")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "t1host")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "T1Host-P-A-CM")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "D1s")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "D2")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "T2")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "V1s-G")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "V1")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "V1s")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "P2")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "L1531")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "L1531_d")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "D1s_d")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "N2")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "N2_d")) {
            return true;
        }
        return false;
    }

    public static boolean isTerminalModel(String model) {
        if (CommonUtils2.equalsSafe(model, "S12")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "S12X")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "S12M")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "S25")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "S25X")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "S23")) {
            return true;
        }
        return false;
    }

    public static boolean isZqModel(String model) {
        return CommonUtils2.equalsSafe(model, "ZQ-A8056");
    }

    /**
     * The second branch also accepts the model that the no-argument isAposDevice checks, so such a
     * device passes both methods.
     */
    public static boolean isAecrModel(String model) {
        if (CommonUtils2.equalsSafe(model, "AECR C9")) {
            return true;
        } else if (CommonUtils2.equalsSafe(model, "AECR C5 PRO")
                || CommonUtils2.equalsSafe(model, "APOS A8")) {
            return true;
        }
        return false;
    }

    /**
     * Reads Build.MODEL directly instead of taking a model argument.
     */
    public static boolean isAposDevice() {
        return CommonUtils2.equalsSafe(Build.MODEL, "APOS A8");
    }

    /**
     * True for the single listed model, or for any device whose printer service class property is
     * set, as checked by PrinterProperties.hasServiceClass.
     */
    @Deprecated
    public static boolean isK9Device() {
        return CommonUtils2.equalsSafe(Build.MODEL, "K9")
                || PrinterProperties.hasServiceClass();
    }

    /**
     * A device whose Build.BRAND equals the listed brand matches whatever model is passed.
     * Otherwise only the three listed model names match.
     */
    public static boolean isDeliModel(String model) {
        if (CommonUtils2.equalsSafe(Build.BRAND, "Deli")
                || CommonUtils2.equalsSafe(model, "DCS-S1")
                || CommonUtils2.equalsSafe(model, "DCS-26D")
                || CommonUtils2.equalsSafe(model, "DCS-26S")) {
            return true;
        }
        return false;
    }

    public static boolean isHs3203Model(String model) {
        return CommonUtils2.equalsSafe(Build.MODEL, "HS3203");
    }

    /**
     * Uses the one-argument SystemProperties.get, which returns an empty string for an unset key.
     * Empty, null and any reflection failure are all normalised to other, the value
     * isMtPrinterModel treats as having no cash-box API.
     */
    private static String getCashboxApi() {
        Class<?> systemPropertyClass = null;
        String api = "other";
        try {
            systemPropertyClass = Class.forName("android.os.SystemProperties");
            Method methodGet = systemPropertyClass.getMethod("get", new Class[]{String.class});
            api = (String) methodGet.invoke(systemPropertyClass, new Object[]{"ro.cashbox.api"});
            if (api == null || StringUtils2.isEmpty(api)) {
                api = "other";
            }
        } catch (Exception e) {
            api = "other";
            e.printStackTrace();
        }
        return api;
    }

    /**
     * Runs chmod 777 on the file through a root shell started with /system/bin/su, writing the
     * command and exit to the shell's stdin. Success requires the shell to exit with 0 and the
     * file to then be both readable and writable by this process. A null file, a missing su binary
     * or any other exception gives false.
     */
    public static boolean makeWorldWritable(File file) {
        if (file == null) {
            return false;
        }
        boolean isSuc = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("/system/bin/su");
            // the path is single-quoted so the shell takes it as one literal argument
            String cmd = "chmod 777 '" + file.getAbsolutePath().replace("'", "'\\''") + "'\n" + "exit\n";
            process.getOutputStream().write(cmd.getBytes());
            process.getOutputStream().flush();
            // waitFor blocks until the shell exits, and the trailing exit line makes that happen
            // after chmod has run.
            int result = process.waitFor();
            if (result == 0) {
                if (file.canRead() && file.canWrite()) {
                    isSuc = true;
                }
            }
        } catch (Exception e) {
            logger.error("SerialPort", e);
        } finally {
            // All three streams are closed and the process is destroyed even on failure, so no
            // child shell or pipe is left open.
            if (process != null) {
                IoUtils.closeQuietly(process.getOutputStream());
                IoUtils.closeQuietly(process.getInputStream());
                IoUtils.closeQuietly(process.getErrorStream());
                process.destroy();
            }
        }
        return isSuc;
    }

    /**
     * @return 判断是否为已知设备
     */
    public static boolean isKnownModel() {
        // The checks short-circuit in order, so the property read in isMtPrinterModel runs on
        // every call. isDeliModel is reached only when the earlier checks fail, and a device with
        // the listed brand counts as known whatever its model.
        return PlatformUtils2.isMtPrinterModel(Build.MODEL)
                || PlatformUtils2.isAposDevice(Build.MODEL)
                || PlatformUtils2.isTpsModel(Build.MODEL)
                || PlatformUtils2.isTerminalModel(Build.MODEL)
                || PlatformUtils2.isZqModel(Build.MODEL)
                || PlatformUtils2.isAecrModel(Build.MODEL)
                || PlatformUtils2.isDeliModel(Build.MODEL);
    }

    /**
     * True only when SerialDeviceManager has a current serial device that reports itself as a cash
     * box; having no device gives false.
     */
    public static boolean isCashBox() {
        SerialDevice serialDevice = SerialDeviceManager.getSerialDevice();
        if (serialDevice != null && serialDevice.isCashBox()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param context 当前context
     * @return 当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        // A null context gives an empty string. The package name is the fallback when there is no
        // ActivityManager, no process list, or no entry matching this pid, so a missing entry
        // looks the same as the main process.
        if (context == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        String processName = context.getPackageName();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return context.getPackageName();
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList == null) {
            return context.getPackageName();
        }
        for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * Builds the id from the vendor id, product id and serial through PuidUtils.buildPath. A null
     * device gives an empty string.
     */
    public static String getUsbDeviceId(UsbDevice usbDevice) {
        if (usbDevice == null) {
            return "";
        }
        String usbSerial = null;
        // UsbDevice.getSerialNumber exists only from API 21 onward, which is why SDK_INT must be
        // above 20. On older devices, or when there is no serial, null is passed as the serial.
        if ((Build.VERSION.SDK_INT > 20) && (usbDevice.getSerialNumber() != null)) {
            usbSerial = usbDevice.getSerialNumber();
        }
        return PuidUtils.buildPath(usbDevice.getVendorId(), usbDevice.getProductId(), usbSerial);
    }
}
