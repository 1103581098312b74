/*
 * Carries a recommended app package to download: its URL, version code, version name and the
 * package MD5 digest.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The Lombok constructor takes url, versionCode, versionName and md5 in declaration order.
 */
@Data
@AllArgsConstructor
public class AppRecommendUrlResp {
    /**
     * 推荐下载地址
     */
    String url;
    /**
     * 版本号
     */
    Integer versionCode;
    /**
     * 版本名称
     */
    String versionName;

    /**
     * 安装包md5值
     */
    String md5;

}
