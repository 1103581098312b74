/*
 * Holds one dish line as plain data; Lombok @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

import lombok.Data;

/**
 * The int fields default to 0, so an unset price or count reads as zero, not null.
 */
@Data
@NoProGuard
public class DishVO implements Serializable {
    /**
     * 菜名
     */
    private String name;

    /**
     * 分类名称
     */
    private String dishType;

    /**
     * 总价
     */
    private int totalPrice;

    /**
     * 数量
     */
    private int count;

    /**
     * 备注
     */
    private String comment;
}
