/*
 * Choices for paying after a weight change: allow, disallow, or ask each time.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

@Getter
public enum ChangeWeightPayEnum {

    ALLOW(1, "允许"),
    NOT_ALLOW(2,"不允许"),
    ASK_EVERYTIME(3, "每次询问"),;

    private int value;
    private String desc;
    ChangeWeightPayEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
