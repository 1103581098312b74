/*
 * Bundles the order, the goods to discount, their special prices, an attribute-discount flag and
 * the discount detail for a special-price calculation.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CalculateGoodsSpecialParam {

    private OrderInfo orderInfo;
    private List<String> discountGoodsNoList;
    /**
     * Maps each goods number to its special price.
     */
    private Map<String, Long> goodsNoSpecialPriceMap;
    private boolean attrDiscounted = false;
    /**
     * 优惠详情
     */
    private AbstractDiscountDetail detail;

}
