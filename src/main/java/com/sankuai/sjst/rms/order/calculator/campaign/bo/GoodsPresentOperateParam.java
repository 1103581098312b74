/*
 * Lombok data holder for a goods number with a weight flag, an int count and a BigDecimal weight.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsPresentOperateParam {

    private String goodsNo;

    /**
     * Lombok names this boolean's accessors isWeight and setWeight, dropping the prefix for the
     * setter.
     */
    private boolean isWeight = false;

    private int goodsCount;

    private BigDecimal goodsWeight;
}
