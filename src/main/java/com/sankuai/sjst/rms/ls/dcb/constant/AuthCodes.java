package com.sankuai.sjst.rms.ls.dcb.constant;

/**
 * 鉴权相关常量
 *
 */
public class AuthCodes {

    /**
     * 赠菜
     */
    public static final String GIFT_DISH = "606";

}
