/*
 * Carries goods code, quantity and discount to spread; flags weighed goods by quantity.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.apportion.bo;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class Apportion {
    /**
     * 商品编码。
     */
    private String goodsId;

    /**
     * 商品数量。
     */
    private BigDecimal count;

    /**
     * 需要分摊的优惠金额。
     */
    private long discountAmount;

    /**
     * 判断是否为称重商品。
     *
     * @return true 为称重商品；false 非称重商品。
     */
    public boolean isWeightApportion() {
        // equals compares scale too: 2.5 truncates to 2, and 2.0 differs from 2, so both return
        // true.
        return !BigDecimal.valueOf(count.intValue()).equals(count);
    }
}
