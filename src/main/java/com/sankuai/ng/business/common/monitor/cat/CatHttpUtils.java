/*
 * Static checks applied before an HTTP record is reported, plus the rule for choosing which code
 * gets reported.
 */
package com.sankuai.ng.business.common.monitor.cat;

import com.sankuai.ng.commonutils.StringUtils;

public final class CatHttpUtils {
    private CatHttpUtils() {
    }

    /**
     * Accepts only a non-null record with a non-empty URL and a non-negative response time; no
     * other field is checked.
     */
    public static boolean isValid(CatHttpInfo catHttpInfo) {
        if (catHttpInfo == null) {
            return false;
        }

        if (StringUtils.isEmpty(catHttpInfo.getUrl())) {
            return false;
        }

        if (catHttpInfo.getResponseTime() < 0
                ) {
            return false;
        }

        return true;
    }

    /**
     * For example, (200, 5001) gives 5001, while (404, 5001) gives 404.
     */
    public static int resolveCode(int httpCode, int statusCode) {
        final int SC_OK = 200;
        return httpCode == SC_OK ? statusCode : httpCode;
    }
}
