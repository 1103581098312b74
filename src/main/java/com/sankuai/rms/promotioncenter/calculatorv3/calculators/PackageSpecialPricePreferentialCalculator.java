/*
 * A package special-price calculator that replaces only how the discount is spread over the items.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ApportionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PackageSpecialPricePreferentialCalculator extends SpecificPricePreferentialCalculator {

    public static final PackageSpecialPricePreferentialCalculator INSTANCE = new PackageSpecialPricePreferentialCalculator();

    @Override
    protected Map<GoodsCalculateItem, Long> apportionForGoodsItems(List<GoodsCalculateItem> nonAttrCalculateItemList, BigDecimal totalDiscountAmount,
                                                                   BigDecimal totalAmount, BigDecimal totalAmountOfAllSkuOnAction, OrderInfo order,
                                                                   Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap) {
        // Splits totalDiscountAmount across the non-attribute items with
        // ApportionUtils.flatApportion, given the order and their totalAmount; the action-wide
        // total and the root-number map are not passed on.
        return ApportionUtils.flatApportion(order, nonAttrCalculateItemList, totalDiscountAmount, totalAmount);
    }
}
