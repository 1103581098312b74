/*
 * Reads system properties and Build fields for a device fingerprint and returns each as a string.
 * Property reads use reflection on android.os.SystemProperties and fall back to "ret_null" after
 * logging a failure. Most Build fields pass through StringUtils.change, while device() returns its
 * field as is and version() only strips '=' and '&'. Only serial() uses the context, for its
 * permission check.
 */
package com.meituan.android.common.dfingerprint.collection.workers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.meituan.android.common.dfingerprint.collection.utils.StringUtils;
import com.meituan.android.common.dfingerprint.utils.Permissions;
import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

import java.lang.reflect.Method;

public class SystemProperWorker {

    private Context mContext;

    /**
     * A null context leaves mContext null; only serial() reads it.
     */
    public SystemProperWorker(Context context) {
        if (context != null) mContext = context;
    }

    /**
     * 获取指定系统属性值
     */
    private String SystemProperties(String key) {
        // Looks up the static get(String) method on every call. Because the method is static,
        // invoke ignores the class object passed as the receiver. Any throwable, including a
        // missing class or method, is logged and mapped to "ret_null".
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getDeclaredMethod("get", String.class);
            String value = (String) get.invoke(clazz, key);
            return value;
        } catch (Throwable ignored) {
            DFPLog.error(ignored);
        }
        return "ret_null";
    }

    public String secure() {
        return SystemProperties("ro.secure");
    }

    public String debuggable() {
        return SystemProperties("ro.debuggable");
    }

    public String psuc() {
        return SystemProperties("persist.sys.usb.config");
    }

    public String suc() {
        return SystemProperties("sys.usb.config");
    }

    public String sus() {
        return SystemProperties("sys.usb.state");
    }

    public String wi() {
        return SystemProperties("wifi.interface");
    }

    public String sim1() {
        return SystemProperties("gsm.sim.state");
    }

    public String sim2() {
        // When gsm.sim.state holds comma-separated values, the second value is returned, so
        // "READY,ABSENT" yields "ABSENT". With no comma, including when the first read gave
        // "ret_null", the separate gsm.sim.state.2 property is read.
        String str = sim1();
        String[] res = str.split(",");
        return res.length > 1 ? res[1] : SystemProperties("gsm.sim.state.2");
    }

    public String gvb() {
        return SystemProperties("gsm.version.baseband");
    }

    public String gvri() {
        return SystemProperties("gsm.version.ril-impl");
    }

    /**
     * 获取设备引导程序版本号
     */
    public String bootloader() {
        return StringUtils.change(Build.BOOTLOADER);
    }

    /**
     * 获取设备当前信息（设置名称）
     */
    public String device() {
        return Build.DEVICE;
    }

    /**
     * 获取手机型号
     */
    public String model() {
        return StringUtils.change(Build.MODEL);
    }

    /**
     * 获取设备基带版本
     */
    public String radio() {
        return StringUtils.change(Build.RADIO);
    }

    /**
     * 获取当前 android 操作系统版本号
     */
    public String version() {
        return Build.VERSION.RELEASE.replace("=", "").replace("&", "");
    }

    /**
     * 获取设备主板名称
     */
    public String board() {
        return StringUtils.change(Build.BOARD);
    }

    /**
     * 获取系统定制商
     */
    public String brand() {
        return StringUtils.change(Build.BRAND);
    }

    /**
     * CPU 指令集
     */
    public String cpuABI() {
        // From Lollipop on, all supported ABIs are joined with commas, so
        // {"arm64-v8a","armeabi-v7a"} gives "arm64-v8a,armeabi-v7a". Older devices get CPU_ABI and
        // CPU_ABI2 instead. The trailing comma the loop leaves is cut off before
        // StringUtils.change.
        StringBuilder abi = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (String str : Build.SUPPORTED_ABIS) {
                abi.append(str).append(",");
            }
        } else {
            String cpuAbi1 = Build.CPU_ABI;
            String cpuAbi2 = Build.CPU_ABI2;
            abi.append(cpuAbi1).append(",").append(cpuAbi2).append(",");
        }
        String result = abi.toString();
        if (result.endsWith(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return StringUtils.change(result);
    }

    /**
     * 系统定制商 rom 版本
     */
    public String displayRom() {
        return StringUtils.change(Build.DISPLAY);
    }

    /**
     * 系统、引导程序指纹
     */
    public String fingerprint() {
        return StringUtils.change(Build.FINGERPRINT);
    }

    /**
     * 设备驱动名称
     */
    public String hardware() {
        return StringUtils.change(Build.HARDWARE);
    }

    /**
     * 设备 主机地址
     */
    public String host() {
        return StringUtils.change(Build.HOST);
    }

    /**
     * 设备版本号
     */
    public String id() {
        return StringUtils.change(Build.ID);
    }

    /**
     * 设备制造商
     */
    public String manufacturer() {
        return StringUtils.change(Build.MANUFACTURER);
    }

    /**
     * 设备名称
     */
    public String product() {
        return StringUtils.change(Build.PRODUCT);
    }

    /**
     * 硬件序列号
     *
     * @return 错误时，返回"exception"
     */
    @SuppressLint("MissingPermission")
    public String serial() {
        // The order of the checks decides the result. Below API 26, Build.SERIAL is read with no
        // permission check. On API 26 to 28, getSerial is called only with READ_PHONE_STATE. From
        // API 26 on, a missing permission gives "nopermission". With the permission on API 29 or
        // later, the result is "ret_null"; for example, API 30 with the permission falls through
        // to the last branch. Any throwable gives "exception".
        try {
            if (Build.VERSION.SDK_INT < 26) {
                return StringUtils.change(Build.SERIAL);
            } else if (Permissions.isPermissionGranted(Manifest.permission.READ_PHONE_STATE, mContext) && Build.VERSION.SDK_INT < 29) {
                return StringUtils.change(Build.getSerial());
            } else if (!Permissions.isPermissionGranted(Manifest.permission.READ_PHONE_STATE, mContext)) {
                return "nopermission";
            } else {//Android 10以后，Build.getSerial()禁止访问了
                return "ret_null";
            }
        } catch (Throwable throwable) {
            return "exception";
        }
    }

    /**
     * 描述Build的标签
     */
    public String tags() {
        return StringUtils.change(Build.TAGS);
    }

    /**
     * 编译类型build type
     */
    public String type() {
        return StringUtils.change(Build.TYPE);
    }

    /**
     * 构建用户名或USER
     */
    public String user() {
        return StringUtils.change(Build.USER);
    }

}
