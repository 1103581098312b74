package com.sankuai.ng.member.verification.sdk.event.convert;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * Text joins shared by the member converters (VipDualConverter, ThirdConvertHelper).
 */
public final class ConvertHelper {

    private ConvertHelper() {
    }

    /**
     * If both parts are empty the result is "". If only one is empty, the separator is left out,
     * so ("金卡", "V2", ".") gives "金卡.V2" and ("金卡", "", ".") gives "金卡".
     */
    public static String joinWithSeparator(String prefix, String suffix, String separator) {
        if (StringUtils.isEmpty(prefix) && StringUtils.isEmpty(suffix)) {
            return "";
        }
        boolean multi = !StringUtils.isEmpty(prefix) && !StringUtils.isEmpty(suffix);
        return prefix + (multi ? separator : "") + suffix;
    }
}
