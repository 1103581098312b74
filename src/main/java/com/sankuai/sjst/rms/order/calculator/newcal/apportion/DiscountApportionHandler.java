/*
 * Apportions each discount by spreading its whole amount proportionally over the goods it affects,
 * in rank order. Each spread lowers the remaining amounts, so earlier discounts change the weights
 * and eligibility seen by later ones.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class DiscountApportionHandler extends AbstractApportionHandler {

    @Override
    public void handle(CalculateOrderEntity calculateOrderEntity,
                       OrderApportion orderApportion,
                       CalculateOrderCalculateContext calculateContext) {
        if (CollectionUtils.isEmpty(calculateOrderEntity.getCalculateDiscountEntityList())
                || calculateContext.getErrorDiscountInfo() != null) {
            //无优惠或优惠计算出错，不需要分摊
            return;
        }
        // A whole-order free custom discount zeroes the service fee and every goods amount, and no
        // other discount is then apportioned.
        if (hasCustomerFreeByCalculateDiscount(calculateOrderEntity.getCalculateDiscountEntityList())) {
            orderApportion.setServiceFeeApportion(0L);
            for (GoodsApportion goodsApportion : orderApportion.getGoodsApportionMap().values()) {
                goodsApportion.setTotalApportionPrice(0L);
                goodsApportion.setGoodsApportionPrice(0L);
                goodsApportion.setAttrApportionPrice(0L);
            }
            return;
        }
        //排序
        List<AbstractDiscountDetail> detailList = getDiscountDetailListSortByRank(calculateOrderEntity);
        // The attribute flag doubles as isTotalCompute: true weights by total and splits goods
        // from attribute, false weights by goods amount only. The service fee is not reduced by
        // this step.
        for (AbstractDiscountDetail detail : detailList) {
            //均摊处理
            doAllGoodsApportion(orderApportion, detail.getDiscountAffectGoodsNoList(), detail.getDiscountAmount(), detail.isAttrPriceDiscounted());
        }
    }
}
