/*
 * Builds the video detail page URL on the H5 host, adding id and the current merchantNo as openId
 * query parameters when they are set.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;

final public class VideoDetailHelper {
    private VideoDetailHelper() {
    }

    /**
     * 视频详情地址
     */
    public static String buildVideoDetailUrl(String id) {
        String host = getH5Host();

        StringBuilder sb = new StringBuilder();
        // Values are appended without URL encoding. With no id but a merchantNo the query starts
        // "?&openId=", and with neither, no "?" is added at all.
        if (!StringUtils.isEmpty(id)) {
            sb.append("id=" + id);
        }

        String openId = UserCenter2.getInstance().getMerchantNo();
        if (!StringUtils.isEmpty(openId)) {
            sb.append("&openId=" + openId);
        }

        return host + "/app/cs-faas-page/saas-mvp/video-detail.html" +
                (!StringUtils.isEmpty(sb.toString()) ? ("?" + sb.toString()) : "");
    }

    public static String getH5Host() {
        return HostSetting.url("https://h5.shop.example");
    }
}
