/*
 * Maps third-party login platforms to integer codes, and detects the platform from a request's
 * User-Agent string.
 */
package com.sankuai.sjst.erp.skeleton.api.enums;

import com.google.common.base.Strings;

/**
 * OAuth2Platform
 *
 */
public enum OAuth2Platform {

    /**
     * WEIXIN,微信
     * ALIPAY,支付宝
     * WEIBO,微博
     */
    WEIXIN(1, "微信"),
    ALIPAY(2, "支付宝"),
    WEIBO(3, "微博");

    private static final String AGENT_MICRO_MESSENGER = "MicroMessenger";

    private Integer type;
    private String desc;

    OAuth2Platform(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only WeChat is recognised: a User-Agent containing MicroMessenger gives WEIXIN. Any other
     * value, including null or empty, gives null, so callers must handle null; ALIPAY and WEIBO
     * are never returned here.
     */
    public static OAuth2Platform from(String userAgent) {
        // 微信
        if (isMicroMessenger(userAgent)) {
            return OAuth2Platform.WEIXIN;
        }

        return null;
    }

    // ==================================== private method ==============================

    private static Boolean isMicroMessenger(String userAgent) {
        return !Strings.isNullOrEmpty(userAgent) && userAgent.contains(AGENT_MICRO_MESSENGER);
    }

}
