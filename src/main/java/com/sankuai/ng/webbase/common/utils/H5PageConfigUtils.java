/*
 * Static helpers for H5PageConfig: validating that a config carries a legal complete URL, giving
 * it a default title, and parsing JSON into either the activity subtype or the base type.
 */
package com.sankuai.ng.webbase.common.utils;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.webbase.common.H5ActivityPageConfig;
import com.sankuai.ng.webbase.common.H5PageConfig;

public final class H5PageConfigUtils {
    private H5PageConfigUtils() {
    }

    /**
     * Throws NullPointerException if config or its completeUrl is null, and
     * IllegalArgumentException if UrlUtils.isLegalUrl rejects the URL.
     */
    public static void checkConfig(H5PageConfig config) {
        // 必须有url
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(config.completeUrl);
        final String url = config.completeUrl.toString();
        Preconditions.checkArgument(UrlUtils.isLegalUrl(url), "URL is illegal");
    }

    public static void fillDefaultTitle(@NonNull H5PageConfig config) {
        if (StringUtils.isEmpty(config.title)) {
            // Only empty or null titles are replaced; any non-empty title is kept.
            config.title = "通用H5容器";
        }
    }

    public static H5PageConfig parseConfig(String data) {
        // The type is chosen by the substring "activity" anywhere in the raw JSON, values
        // included, so a URL containing "activity" also yields H5ActivityPageConfig.
        if (data.contains("activity")) {
            return GsonUtils.fromJson(data, H5ActivityPageConfig.class);
        }
        return GsonUtils.fromJson(data, H5PageConfig.class);
    }
}
