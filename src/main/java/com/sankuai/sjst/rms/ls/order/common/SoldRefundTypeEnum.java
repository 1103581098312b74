/*
 * Distinguishes whole (1) from partial (2) refunds of sold items; the Lombok getters on the fields
 * and the all-args constructor take type, then description.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum SoldRefundTypeEnum {

    /**
     * 整单退
     */
    ALL_REFUND(1, "整单退"),

    /**
     * 部分退
     */
    PART_REFUND(2, "部分退");

    /**
     * 类型
     */
    @Getter
    private Integer type;

    /**
     * 描述
     */
    @Getter
    private String desc;
}
