/*
 * Maps the two booking kinds, immediate and booked, to int codes 0 and 1 with display names
 * through Lombok getters.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 预约单类型
 */
@AllArgsConstructor
@Getter
public enum BookTypeEnum {

    NOW(0, "立即单"), BOOK(1, "预约单");

    private final int code;

    private final String name;
}
