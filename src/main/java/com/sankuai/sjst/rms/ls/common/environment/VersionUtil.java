/*
 * Converts between integer version codes, laid out as major times 1000000 plus minor times 10000
 * plus patch, and their dotted text form. It can also drop the lowest two digits of a code.
 */
package com.sankuai.sjst.rms.ls.common.environment;

import com.sankuai.sjst.local.server.utils.StringUtils;

public class VersionUtil {

    /**
     * 转化版本号（纯数字 => 点分格式）
     *
     * @param versionCode 3030900
     * @return 3.3.900
     */
    public static String trans(int versionCode) {
        int first = versionCode / 1000000;
        int second = (versionCode % 1000000) / 10000;
        // The patch keeps four digits, so a patch of 10000 or more spills into the minor field.
        int third = versionCode % 10000;
        return first + "." + second + "." + third;
    }

    /**
     *
     * @param versionCodeStr 3.3.900
     * @return versionCode, 0 if blank or malformed
     */
    public static int trans(String versionCodeStr){
        if (StringUtils.isBlank(versionCodeStr)){
            return 0;
        }
        // Major and minor must be 0 to 99 with no leading zero, and the patch must be 100 to 9999;
        // for example "3.3.90" returns 0.
        if(!versionCodeStr.matches("^([1-9]?[0-9])\\.([1-9]?[0-9])\\.([1-9][0-9]{2,3})$")){
            return 0;
        }
        String[] versionSplit = versionCodeStr.split("\\.");
        // "3.3.900" gives 3000000 + 30000 + 900 = 3030900, the inverse of the int overload.
        return Integer.parseInt(versionSplit[0]) * 1000000 + Integer.parseInt(versionSplit[1]) * 10000 + Integer.parseInt(versionSplit[2]);
    }

    /**
     * 30501 => 30500
     *
     * @param versionCode int version code
     */
    public static int extractMainVersion(int versionCode) {
        // For example 3030957 becomes 3030900.
        return versionCode - versionCode % 100;
    }
}
