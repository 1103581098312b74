/*
 * String helpers for settings screens: trimming text at its first parenthesis, parsing integers
 * without throwing, testing ASCII letters and digits, and converting between a "/vid/pid" path and
 * a ScanDeviceVo. buildPath and parseScanConfig round-trip, since the segment getters skip the
 * empty element produced by a leading slash.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.business.setting.biz.device.scan.ScanDeviceVo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

public final class SettingsStringUtils {

    private static final String LOG_TAG = "SettingsStringUtils";

    private SettingsStringUtils() {
    }

    /**
     * 去掉字符串中左括号之后的部分
     *
     * @param string string
     * @return 去括号留下的头部
     */
    public static String removeParenthesesSuffix(String string) {
        int index = string.indexOf("(");
        // Because index must be above 0, a string that starts with "(" or has none comes back
        // unchanged; "Scanner (USB)" becomes "Scanner". The argument must not be null.
        if (index > 0) {
            return string.substring(0, index).trim();
        }
        return string;
    }

    /**
     * 将字符串解析为整数，无法解析则返回null，不会抛异常
     *
     * @param value 值
     * @return 整数值
     */
    public static Integer parseIntOrNull(String value) {
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        try {
            // Any parse failure, such as "12a" or a value beyond int range, is logged and yields
            // null; a leading sign as in "-5" parses.
            return Integer.parseInt(value);
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
            return null;
        }
    }

    /**
     * parse scan info path to ScanDeviceVo
     *
     * @param scanInfo scanInfo
     * @return scanDeviceVo
     */
    public static ScanDeviceVo parseScanConfig(String scanInfo) {
        ScanDeviceVo scanDeviceVo = new ScanDeviceVo();
        scanDeviceVo.setVid(getFirstPathSegment(scanInfo));
        scanDeviceVo.setPid(getSecondPathSegment(scanInfo));
        return scanDeviceVo;
    }

    public static String buildPath(String vid, String pid) {
        return "/" + vid + "/" + pid;
    }

    /**
     * 获取path中第二个参数
     *
     * @param path path
     * @return 第二参数值
     */
    public static String getSecondPathSegment(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        // "/1234/5678" splits into "", "1234", "5678", and with baseIndex 1 yields "5678"; for
        // "1234/5678" baseIndex is 0 and the result is the same.
        String[] segments = path.split("/");
        int baseIndex = 0;
        if (path.startsWith("/")) {
            baseIndex++;
        }
        if (segments.length > baseIndex + 1) {
            return segments[baseIndex + 1];
        }
        return "";
    }

    /**
     * 获取path中第一个参数
     *
     * @param path path
     * @return 第一参数值
     */
    public static String getFirstPathSegment(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        String[] segments = path.split("/");
        int baseIndex = 0;
        if (path.startsWith("/")) {
            baseIndex++;
        }
        // A lone "/" splits into an empty array, so this check fails and "" is returned.
        if (segments.length > baseIndex) {
            return segments[baseIndex];
        }
        return "";
    }

    public static boolean isAlphanumeric(char ch) {
        // Only ASCII ranges count; accented letters or full-width digits return false.
        return ('0' <= ch && ch <= '9') || ('a' <= ch && ch <= 'z') || ('A' <= ch && ch <= 'Z');
    }
}
