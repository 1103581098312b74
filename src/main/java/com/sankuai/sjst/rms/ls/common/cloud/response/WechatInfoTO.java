/*
 * A plain data holder for a WeChat authorization result and the account's profile details.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * The two boolean fields are primitives, so an unset value reads as false, and for a boolean named
 * isX Lombok generates isX() and setX(); authTime likewise defaults to 0.
 */
@Data
public class WechatInfoTO {

    /**
     * 认证成功
     */
    public boolean isAuthSuccess;
    /**
     * 认证类型合法
     */
    public boolean isAuthTypeValid;
    /**
     * 认证时间戳
     */
    public long authTime;
    /**
     * 微信昵称
     */
    public String wxNickName;
    /**
     * 微信头像
     */
    public String wxLogo;
    /**
     * 微信简介
     */
    public String wxProfile;
    /**
     * 微信用户名
     */
    public String wxUserName;
    /**
     * 微信别名
     */
    public String wxAlias;
    /**
     * 微信二维码图片
     */
    public String wxQrCodePic;
}
