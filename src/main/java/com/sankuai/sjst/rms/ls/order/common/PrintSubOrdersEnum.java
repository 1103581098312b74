/*
 * Two print choices for combined-table orders, each a display name and an Integer type (1 union, 2
 * sub-order), exposed through Lombok getters.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

public enum PrintSubOrdersEnum {

    /**
     * 打印联台单
     */
    PRINT_UNION_ORDER("打印联台单", 1),

    /**
     * 打印子单
     */
    PRINT_SUB_ORDER("打印子单", 2);


    @Getter
    private final String name;

    @Getter
    private final Integer type;

    PrintSubOrdersEnum(String name, Integer type) {
        this.name = name;
        this.type = type;
    }


}
