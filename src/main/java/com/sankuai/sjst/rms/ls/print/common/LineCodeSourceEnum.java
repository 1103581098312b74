/*
 * Lists where a line code came from (ordering, goods transfer, table merge) as int codes 1 to 3,
 * each with a description; Lombok @Getter supplies getCode and getDescription.
 */
package com.sankuai.sjst.rms.ls.print.common;

import lombok.Getter;

/**
 * 菜品码来源码
 **/
@Getter
public enum LineCodeSourceEnum {

    /**
     * 下单
     */
    ORDERING(1, "下单"),

    /**
     * 转菜
     */
    GOODS_TRANSFER(2, "转菜"),

    /**
     * 并台
     */
    MERGE_TABLE(3, "并台");

    /**
     * 值
     */
    private final int code;

    /**
     * 描述信息
     */
    private final String description;

    LineCodeSourceEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
