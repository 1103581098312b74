/*
 * Enumerates how a member logged in: phone, scan, card number or member id, with 0 unknown and 999
 * other.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 会员手机号登入系统方式
 */
@Getter
@AllArgsConstructor
public enum LoginTypeEnum {
    UNKNOWN(0, "未知登录方式"),
    PHONE(1, "手机号登录方式"),
    SCAN(2, "扫码登录方式"),
    VIP_CARD_NO(3, "会员卡号登录方式"),
    VIP_ID(4, "会员id登录方式"),
    OTHER(999, "其他登录方式");

    private int type;

    private String name;
}
