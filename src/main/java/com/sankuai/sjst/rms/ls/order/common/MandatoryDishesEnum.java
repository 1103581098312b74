/*
 * Codes a mandatory-dish change state: -1 when the setting is off, 0 unchanged, 1 dishes added, 2
 * dishes reduced.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum MandatoryDishesEnum {
    // 看该配置是否开启了，如果没有开启，用key： -1代表配置未开启
    SWITCH_OFF(-1,"配置开关未开启"),

    //未变动，没有加菜、减菜
    UNCHANGED(0,"不变"),

    // 加菜
    ADD(1,"增加"),

    // 减菜
    REDUCE(2,"减少")

    ;

    private int code;
    private String desc;
}
