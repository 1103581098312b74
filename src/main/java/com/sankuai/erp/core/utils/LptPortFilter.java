/*
 * Reduces a device list to one device per LPT port name found in its deviceName, keeping input
 * order and the first device seen for each port.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.peripheral.manage.Device;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * LPT口过滤器 按照LPT打印口匹配设备，筛选可用打印口
 */
public class LptPortFilter {
    /**
     * The capture group takes "LPT" plus one to three digits, so "printer lpt2 (x)" becomes "LPT2"
     * after upper-casing. Names without such a token are dropped from the result.
     */
    private static final Pattern LPT_PATTERN = Pattern.compile("^.*(LPT\\d{1,3}).*$");

    public static List<Device> filterUniquePorts(List<Device> ports) {
        HashSet<String> uniqueSet = new HashSet<>();
        List<Device> result = new LinkedList<>();

        for (Device port : ports) {
            Matcher matcher = LPT_PATTERN.matcher(port.deviceName.trim().toUpperCase());
            if (matcher.matches()) {
                String lptPort = matcher.group(1);
                // A second device on the same port, such as "LPT1 copy", is skipped because "LPT1"
                // is already in the set.
                if (!uniqueSet.contains(lptPort)) {
                    uniqueSet.add(lptPort);
                    result.add(port);
                }
            }
        }
        return result;
    }
}
