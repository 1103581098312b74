/*
 * Adds a status, weight and total price to the item; the all-args constructor fills only these
 * three, so inherited fields need setters.
 */
package com.sankuai.rms.promotion.apportion.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 商品实体-Calculate
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalculateApportionItem extends ApportionItem {

    /**
     * 状态
     */
    private int status;

    /**
     * 商品重量
     */
    private BigDecimal weight;

    /**
     * 分摊金额
     */
    private BigDecimal totalPrice;

    @Override
    public CalculateApportionItem clone() throws CloneNotSupportedException {
        // The parent's clone returns this runtime type, so the cast holds; weight and totalPrice
        // remain shared references.
        return (CalculateApportionItem) super.clone();
    }
}
