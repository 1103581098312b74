/*
 * Adds price and quantity rules for special-price goods on top of the base check for plans that
 * are not limited presents. The superclass verdict is taken first. Only when that verdict is
 * usable (null) is each discount goods looked up in the order, matched to its promotion action in
 * the current level, and tested against that action's value and its own discount count. The class
 * keeps no state, so one shared INSTANCE serves all calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Objects;

/**
 * @desc: 商品特价优惠方案校验
 */
public class GoodsSpecialDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final GoodsSpecialDiscountPlanChecker INSTANCE
        = new GoodsSpecialDiscountPlanChecker();

    /**
     * 校验【排除触发品】场景优惠方案的适用性
     */
    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanForNonLimitPresent(
            Preferential preferential, OrderInfo orderInfo,
            List<GoodsDetailBean> conditionGoodsList,
            List<GoodsDetailBean> discountGoodsList, PromotionActionLevel promotionActionLevel) {
        // The base rules run first, so a reason it reports is returned unchanged and the
        // special-price rules below only narrow a plan it already accepts.
        ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountType =
            super.checkDiscountPlanForNonLimitPresent(preferential, orderInfo, conditionGoodsList,
                    discountGoodsList, promotionActionLevel);
        if (Objects.nonNull(unusableDiscountType)) {
            return unusableDiscountType;
        }

        // With no discount goods there is nothing to price-check, so the plan stays usable.
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return null;
        }

        /**
         * 折扣商品单价需不小于优惠动作的值
         * 折扣商品的总数量需不小于折扣数量
         */
        for (GoodsDetailBean discountGoods : discountGoodsList) {
            // Each discount goods is resolved by goods number against the order, and the action is
            // chosen per goods from the level's action list, so different goods can be held to
            // different special prices.
            GoodsInfo discountGoodsInfo = orderInfo.getGoodsInfoByGoodsNo(discountGoods.getGoodsNo());
            PromotionAction promotionAction =
                PromotionActionLevelUtils.filterPromotionActionByGoodsInfo(discountGoodsInfo, promotionActionLevel.getPromotionActionList());
            // The action value is truncated to a long before comparing: with a unit price of 800
            // and an action value of 1000, 800 < 1000 makes the plan CONDITION_NOT_MATCH.
            if (discountGoodsInfo.getUnitPrice() < promotionAction.getValue().longValue()) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
            // The order must hold at least as many of the goods as the plan discounts: a total
            // count of 1 against a discount count of 2 fails.
            if(discountGoodsInfo.getTotalCount() < discountGoods.getDiscountCount()) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }
        // Null means every discount goods passed both checks.
        return null;
    }
}
