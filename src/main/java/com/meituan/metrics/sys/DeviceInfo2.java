/*
 * Collects device facts for metrics: screen size and density from the system display metrics,
 * build identifiers, the ABI list, CPU bitness, CPU feature flags from /proc/cpuinfo and a root
 * check. The screen, model, manufacturer and brand getters store the first non-empty value in a
 * field and return it afterwards. ABIs, bitness, features and root status are worked out again on
 * every call.
 */
package com.meituan.metrics.sys;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.sankuai.common.utils.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class DeviceInfo2 {
    private String model;
    private String manufacturer;
    private String screenWidth;
    private String screenHeight;
    private String density;
    private String brand;

    public String getScreenHeight() {
        if (TextUtils.isEmpty(screenHeight)) {
            // The pixel count becomes a string (2340 becomes "2340"), so the empty check above can
            // mark a value as not yet loaded.
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels + "";
        }
        return (screenHeight);
    }

    public String getScreenWidth() {
        if (TextUtils.isEmpty(screenWidth)) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels + "";
        }
        return (screenWidth);
    }

    public String getDensity() {
        if (TextUtils.isEmpty(density)) {
            // The float density is kept as text, for example 2.75 becomes "2.75".
            density = Resources.getSystem().getDisplayMetrics().density + "";
        }
        return (density);
    }

    public String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = android.os.Build.MODEL;
        }
        return (model);
    }

    public String getManufacturer() {
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = android.os.Build.MANUFACTURER;
        }
        return manufacturer;
    }

    public String[] getSupportedAbis() {
        // Build.SUPPORTED_ABIS only exists from API 21, so older devices get a two-element array
        // of the primary and secondary ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS;
        } else {
            return new String[]{
                    Build.CPU_ABI,
                    Build.CPU_ABI2
            };
        }
    }

    public int getCpuBitness() {
        // Any 64-bit ABI gives 64, and devices below API 21 always report 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
            return 64;
        } else {
            return 32;
        }
    }

    public String getCpuFeatures() {
        String result = "unknown";
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")));
            String line;
            while ((line = br.readLine()) != null) {
                // Stops at the first line containing Features; if none matches, line ends as null
                // and the result stays unknown.
                if (line.contains("Features")) {
                    break;
                }
            }
            if (!TextUtils.isEmpty(line)) {
                // For example "Features : fp asimd" yields "fp asimd" after trimming, and any text
                // after a second colon is dropped.
                String array[] = line.split(":");
                if (array.length > 1) {
                    result = array[1].trim();
                }
            }
        } catch (Throwable ignored) {
            // Throwable包括了Error和Exception
            // 返回一个默认值unknown
        } finally {
            IoUtils.closeQuietly(br);
        }
        return result;
    }

    public String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
        }
        return brand;
    }

    public boolean isRooted() {
        // Root is reported only when an executable su exists at one of these two fixed paths.
        File su = new File("/system/bin/su");
        if (su.exists() && su.canExecute()) {
            return true;
        }
        su = new File("/system/xbin/su");
        if (su.exists() && su.canExecute()) {
            return true;
        }
        return false;
    }
}
