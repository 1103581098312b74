package com.sankuai.ng.business.common.linkageupgrade.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 描述：联动升级响应数据类，genRmsAdminDownloadUrl 的结果：生成的安装包下载地址
 */
@Keep
public class EmisUpgradeResponseResult {

    /**
     * 下载地址
     */
    public String downloadUrl;
}
