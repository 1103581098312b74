package com.sankuai.ng.webbase.common.utils;

import com.sankuai.ng.retrofit2.HttpUrl;

/**
 * H5 页面地址校验。
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * An http or https url with a host; null, blank and other schemes are not legal.
     */
    public static boolean isLegalUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        try {
            return HttpUrl.parse(url.trim()) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
