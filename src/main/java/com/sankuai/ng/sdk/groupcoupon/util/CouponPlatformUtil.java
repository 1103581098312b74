/*
 * Null-tolerant conversions between CouponPlatformEnum constants and their platform code strings
 * and numeric types, returning "", 0 or null when no enum is available.
 */
package com.sankuai.ng.sdk.groupcoupon.util;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;

public final class CouponPlatformUtil {

    private CouponPlatformUtil() {
        // do nothing
    }

    /**
     * A null enum gives an empty code instead of throwing.
     */
    public static String getPlatformCode(CouponPlatformEnum paltformEnum) {
        return paltformEnum != null ? paltformEnum.getCouponPlatform() : "";
    }

    public static int getPlatformType(CouponPlatformEnum platformEnum) {
        return platformEnum != null ? platformEnum.getType() : 0;
    }

    /**
     * Scans the enum values in declaration order and returns the first whose code matches by
     * content, or null when none does.
     */
    public static CouponPlatformEnum platformOfCode(String platformCode) {
        for (CouponPlatformEnum platformEnum : CouponPlatformEnum.values()) {
            if (StringUtils.contentEquals(platformCode, platformEnum.getCouponPlatform())) {
                return platformEnum;
            }
        }
        return null;
    }

}
