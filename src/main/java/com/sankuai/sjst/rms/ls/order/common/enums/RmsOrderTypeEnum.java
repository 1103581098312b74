/*
 * Three order business kinds with codes 1 to 3 and display names, read through Lombok getters;
 * there is no entry for 0.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RmsOrderTypeEnum {

    COMMON(1, "普通业务"), JOINT(2, "拼单业务"), BANQUET(3, "宴会业务");

    private final int code;

    private final String name;
}
