/*
 * Applies the order's discounts to the apportion amounts in rank order, splitting each discount's
 * amount over its affected goods in proportion to price. No discounts or a recorded discount error
 * leaves the apportion untouched, and an ORDER_FREE custom discount sets every amount to zero
 * instead.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

/**
 * 自动优惠、手动优惠的商品分摊
 */
public class DiscountApportionHandler extends AbstractApportionHandler{

    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return;
        }
        // A non-null error info stops apportioning here, leaving the amounts as earlier handlers
        // set them.
        if(context.getErrorDiscountInfo() != null){
            return;
        }
        if(hasCustomerFree(order.getDiscounts())){
            //如果存在赠送，则所有商品分摊金额均置为0，餐位费金额均置为0
            orderApportion.setServiceFeeApportion(0);
            for(GoodsApportion goodsApportion : orderApportion.getGoodsApportionMap().values()){
                goodsApportion.setTotalApportionPrice(0);
                goodsApportion.setGoodsApportionPrice(0);
                goodsApportion.setAttrApportionPrice(0);
            }
            return;
        }
        // 按照优先级对自动优惠、手动优惠空分摊
        for (AbstractDiscountDetail discountDetail : getDiscountDetailListSortByRank(order)){
            // Each discount uses its own attribute flag, so one order may mix goods-only and
            // goods-plus-attribute splits; amounts left by earlier-ranked discounts are the base
            // for later ones.
            doAllGoodsApportion(orderApportion, discountDetail.getDiscountAffectGoodsNoList() , discountDetail.getDiscountAmount(), discountDetail.isAttrPriceDiscounted());
        }
    }
}
