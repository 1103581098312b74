package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 短账号（授权码）信息：授权码及其生成时间、有效期
 */
@Keep
public class ShortAccountInfoResp {

    /**
     * 授权码
     */
    private String code;

    /**
     * 生成时间，毫秒
     */
    private long createdTime;

    /**
     * 有效期，秒
     */
    private long expiresIn;

    /**
     * 服务端当前时间，毫秒
     */
    private long currentTime;

    public String getCode() {
        return code;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
