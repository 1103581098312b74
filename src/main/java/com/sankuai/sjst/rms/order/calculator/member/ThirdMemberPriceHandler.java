/*
 * Builds order discount records for third-party member prices. It records each goods line's
 * third-party member price by goods number, recalculates the order, converts the order into
 * discount input, and asks ThirdMemberPriceUtils for member discount details. Each of those
 * details is turned into an OrderDiscount with an empty second argument. A null order, or one with
 * no goods, yields an empty list without recalculating.
 */
package com.sankuai.sjst.rms.order.calculator.member;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ThirdMemberPriceUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 第三方会员
 *
 */
public class ThirdMemberPriceHandler {

    /**
     * 单例
     */
    public final static ThirdMemberPriceHandler INSTANCE = new ThirdMemberPriceHandler();

    public List<OrderDiscount> buildMemberPriceOrderDiscount(Order order) {
        List<OrderDiscount> discounts = Lists.newArrayList();
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return discounts;
        }
        // The map is filled before the order is recalculated below, so it holds the prices as they
        // were when the method was entered.
        Map<String, Long> goodsThirdMemberPrices = Maps.newHashMap();
        for (OrderGoods goods : order.getGoods()) {
            //记录第三方会员价，用于生成第三方会员优惠明细
            if (goods.getThirdMemberPrice() > -1L) {
                // Reached only for prices of 0 or more, so -1 marks goods without a third-party
                // member price; a repeated goods number keeps the last value.
                goodsThirdMemberPrices.put(goods.getNo(), goods.getThirdMemberPrice());
            }
        }

        //算价
        CalculateUtil.calculateOrder(order);

        List<AbstractDiscountDetail> memberDiscountDetails = ThirdMemberPriceUtils.buildMemberDiscountDetailList(
                DiscountTransformUtils.transform(order, null), goodsThirdMemberPrices);
        if (CollectionUtils.isEmpty(memberDiscountDetails)) {
            return discounts;
        }
        for (AbstractDiscountDetail discountDetail : memberDiscountDetails) {
            discounts.add(DiscountTransformUtils.buildOrderDiscount(discountDetail, ""));
        }
        return discounts;
    }
}
