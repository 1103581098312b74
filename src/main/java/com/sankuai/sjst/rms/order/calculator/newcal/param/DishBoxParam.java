/*
 * Describes a dishbox entry by id, name, unit price, count, virtual SKU id and category id.
 * allowManualDiscount is a boxed Integer, so it is null when never set.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

@Data
public class DishBoxParam {
    /**
     * 套餐id
     */
    private long dishboxId;

    /**
     * 套餐名
     */
    private String name;

    /**
     * 套餐单价
     */
    private long dishboxPrice;

    /**
     * 套餐份数
     */
    private int dishboxNum;

    /**
     * 虚拟skuId
     */
    private long skuId;
    /**
     * 品类id
     */
    private String cateId;

    /**
     * 套餐项是否允许手动折扣
     */
    private Integer allowManualDiscount;
}
