/*
 * Bundles the inputs a goods discount calculation needs: the order, the goods to discount, an
 * overall and a per-goods rate, price-handling flags, the items to calculate, an optional discount
 * cap and a detail object.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @desp 这里只是针对了菜品的优惠参数，主要这里包含了很多的优惠计算前的信息
 **/
@Builder
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"orderInfo", "discountGoodsNoList", "discountRate", "goodsNoDiscountRateMap", "attrDiscounted", "modifyActualPrice", "calculateItemList", "maxDiscountAmount", "detail"})}))
@NoArgsConstructor
@Data
public class CalculateGoodsDiscountParam {
    private OrderInfo orderInfo;
    private List<String> discountGoodsNoList;
    // The value 100 applies only through the no-args constructor. Without @Builder.Default, the
    // builder leaves it at 0.
    private int discountRate = 100;
    private Map<String, Integer> goodsNoDiscountRateMap;
    private boolean attrDiscounted;
    private boolean modifyActualPrice;
    private List<GoodsCalculateItem> calculateItemList;
    private BigDecimal maxDiscountAmount;
    private AbstractDiscountDetail detail;
}
