/*
 * Validates goods discount plans by overriding one hook of the shared plan checker: the parent's
 * checks run first, then each discount goods entry's discount count must not exceed the quantity
 * ordered under that goods number. The rest of the check flow is inherited from
 * AbstractDiscountPlanChecker.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * <p/>
 * 主要如下几处需要注意：
 * <ol>
 * <li>1.可优惠商品数量需要检测是否超过限制</li>
 * </ol>
 * </p>
 */
public class GoodsDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final GoodsDiscountPlanChecker INSTANCE = new GoodsDiscountPlanChecker();

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanForNonLimitPresent(
            Preferential preferential,
            OrderInfo calculatedOrderInfo,
            List<GoodsDetailBean> actualConditionGoodsList,
            List<GoodsDetailBean> actualDiscountGoodsList,
            PromotionActionLevel level) {
        ConflictDiscountDetailInfo.UnusableDiscountType unusableTypeAtParent = super.checkDiscountPlanForNonLimitPresent(preferential, calculatedOrderInfo,
                actualConditionGoodsList, actualDiscountGoodsList,
                level);
        // A parent rejection is returned as is, before any per-goods count check.
        if (unusableTypeAtParent != null) {
            return unusableTypeAtParent;
        }

        // With no discount goods there is nothing to over-count, so the plan is usable.
        if (CollectionUtils.isEmpty(actualDiscountGoodsList)) {
            return null;
        }

        //检查打折数量是否超出了购买数量
        for (GoodsDetailBean goodsDetailBean : actualDiscountGoodsList) {
            // Each discount goods entry is matched to the order by goods number, and the level's
            // promotion actions are filtered against that goods info before the count comparison.
            GoodsInfo goodsInfo = calculatedOrderInfo.getGoodsInfoByGoodsNo(goodsDetailBean.getGoodsNo());
            //根据商品信息过滤优惠行为
            PromotionActionLevelUtils.filterPromotionActionByGoodsInfo(goodsInfo, level.getPromotionActionList());
            // For example, 2 ordered with a discount count of 3 fails with CONDITION_NOT_MATCH,
            // while equal counts pass.
            if (goodsInfo.getTotalCount() < goodsDetailBean.getDiscountCount()) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        return null;
    }
}
