/*
 * Apportions discounts using the exact per-goods amounts each detail reports, instead of a
 * proportional spread. It has the same early exits and order-free zeroing as the proportional
 * handler, then processes details in rank order. A combo goods map lets a detail for goods with no
 * apportion entry of its own deduct from the entry its number maps to.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 优惠分摊处理器
 */
public class DiscountApportionV2Handler extends AbstractApportionHandler {
    @Override
    public void handle(CalculateOrderEntity calculateOrderEntity,
                       OrderApportion orderApportion,
                       CalculateOrderCalculateContext calculateContext) {
        if (CollectionUtils.isEmpty(calculateOrderEntity.getCalculateDiscountEntityList())
                || calculateContext.getErrorDiscountInfo() != null) {
            //无优惠或优惠计算出错，不需要分摊
            return;
        }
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
        // Built once per call from the order's goods and shared by every detail.
        Map<String, String> comboGoodsMap = CalculateGoodsUtil.getComboGoodsMap(calculateOrderEntity.getGoods());
        for (AbstractDiscountDetail detail : detailList) {
            //均摊处理
            doDiscountApportion(orderApportion, detail.getGoodsDiscountAmount(), detail.isAttrPriceDiscounted(), comboGoodsMap);
        }
    }
}
