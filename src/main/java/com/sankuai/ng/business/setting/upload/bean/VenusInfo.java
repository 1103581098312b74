package com.sankuai.ng.business.setting.upload.bean;

/**
 * 图片上传凭证：上传地址、鉴权token及其过期时间
 */
public class VenusInfo {
    private String url;
    private String token;
    private long expireTime;

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
