/*
 * Lists the order types used in claim calculation, each pairing a string code from "1" to "4" with
 * a Chinese description; only the code has a getter.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

/**
 * 认领计算使用的订单类型
 */
public enum ClaimOrderType {

    CANCEL("4", "无需认领的订单"),
    AUTO("3", "POS有归属班次的订单"),
    SYSTEM("2", "5.1.00版本前产生的订单，升级后自动归属"),
    NULL("1", "需要认领的订单");

    @Getter
    String code;
    String description;

    ClaimOrderType(String code, String description) {
        this.code = code;
        this.description = description;
    }

}
