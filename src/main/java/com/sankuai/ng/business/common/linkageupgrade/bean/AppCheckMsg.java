package com.sankuai.ng.business.common.linkageupgrade.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 描述：联动升级提示消息（本地服务推送的版本不兼容提示：标题、副标题、新版本下载地址）
 */
@Keep
public class AppCheckMsg {

    private String title;

    private String subTitle;

    private String downloadUrl;

    public AppCheckMsg() {
    }

    public AppCheckMsg(String title, String subTitle, String downloadUrl) {
        this.title = title;
        this.subTitle = subTitle;
        this.downloadUrl = downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
