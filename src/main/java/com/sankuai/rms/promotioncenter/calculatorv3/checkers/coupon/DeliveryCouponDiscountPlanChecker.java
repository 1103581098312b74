/*
 * Fill step for delivery-fee coupons. An empty available list rejects the plan as
 * CAMPAIGN_RULE_NOT_MATCH. Otherwise only the available goods whose type is the delivery-fee type
 * become the plan's condition goods, and the discount goods list is left as it was. The method
 * returns null even when no delivery-fee goods are found.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.AbstractDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * @desc: 【外送费券】触发品只取可用商品中的【外送费】商品
 */
public class DeliveryCouponDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final DeliveryCouponDiscountPlanChecker INSTANCE = new DeliveryCouponDiscountPlanChecker();

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams discountPlanCheckParams) {
        List<GoodsInfo> actualAvailableGoodsList = discountPlanCheckParams.getActualAvailableGoodsList();
        // Unlike the cash-coupon fill step, an empty available list makes the plan unusable here.
        if (CollectionUtils.isEmpty(actualAvailableGoodsList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }
        List<GoodsInfo> deliveryFeeGoodsList = Lists.newArrayList();
        for (GoodsInfo actualAvailableGoods : actualAvailableGoodsList) {
            // The goods type is compared as an int value, and every non-delivery goods is skipped.
            if (GoodsType.DELIVERY_FEE.getValue() != actualAvailableGoods.getGoodsType()) {
                continue;
            }
            deliveryFeeGoodsList.add(actualAvailableGoods);
        }
        // Only the condition list is replaced. If no delivery-fee goods were found, it becomes an
        // empty list.
        discountPlanCheckParams.getDiscountPlan()
                .setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(deliveryFeeGoodsList));

        return null;
    }

}
