/*
 * Applies the order's discounts to the apportion amounts in rank order, using each discount's
 * per-goods detail amounts rather than a proportional split. A combo member without its own entry
 * charges the goods it maps to. The early exits match the older handler: no discounts, a discount
 * error, or an ORDER_FREE custom discount, which sets every amount to zero.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 自动优惠、手动优惠的商品分摊
 */
public class DiscountApportionV2Handler extends AbstractApportionHandler{

    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        if (context.getErrorDiscountInfo() != null) {
            return;
        }
        if (hasCustomerFree(order.getDiscounts())) {
            //如果存在赠送，则所有商品分摊金额均置为0，餐位费金额均置为0
            orderApportion.setServiceFeeApportion(0);
            for (GoodsApportion goodsApportion : orderApportion.getGoodsApportionMap().values()) {
                goodsApportion.setTotalApportionPrice(0);
                goodsApportion.setGoodsApportionPrice(0);
                goodsApportion.setAttrApportionPrice(0);
            }
            return;
        }
        // 按照优先级对自动优惠、手动优惠空分摊
        List<AbstractDiscountDetail> discountDetailList = getDiscountDetailListSortByRank(order);
        // Built once per call and reused for every discount to route combo-member details to an
        // entry that exists.
        Map<String, String> goodsComboAffectMap = OrderGoodsUtils.getComboGoodsMap(order.getGoods());
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            // The attribute flag decides whether each detail's attribute amount is also
            // subtracted.
            doDiscountApportion(orderApportion, discountDetail.getGoodsDiscountAmount(),
                    discountDetail.isAttrPriceDiscounted(), goodsComboAffectMap);
        }
    }
}
