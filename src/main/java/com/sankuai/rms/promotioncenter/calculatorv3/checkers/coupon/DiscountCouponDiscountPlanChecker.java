/*
 * Discount-coupon checker built on the default checker, with two steps overridden. The fill step
 * acts only when discount goods are taken from the condition goods: both lists are then set to the
 * available goods with a positive actual price. For any other source it leaves the plan's lists as
 * they are. The usability check for plans that are not limited presents does not call the
 * superclass version. It rejects a plan when both lists are empty, when neither list's goods are
 * in the order, when the level allows no usable count, or when the source is not the condition
 * goods and there are no discount goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.DefaultDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * @desc: 【折扣券】优惠方案校验，折扣品来源与触发品相同时折扣品等于触发品
 */
public class DiscountCouponDiscountPlanChecker extends DefaultDiscountPlanChecker {

    public static final DiscountCouponDiscountPlanChecker INSTANCE = new DiscountCouponDiscountPlanChecker();

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams discountPlanCheckParams) {
        // 折扣品来源与触发品相同时，触发品和折扣品都取实价大于0的可用商品
        List<GoodsInfo> goodsInfoList = discountPlanCheckParams.getActualAvailableGoodsList();
        Preferential preferential = discountPlanCheckParams.getPromotion().getPreferential();
        // For any other source, the lists already on the plan are kept and only the checks below
        // apply.
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != preferential.getDiscountGoodsSource()) {
            return null;
        }
        List<GoodsInfo> validGoodsList = Lists.newArrayList();
        for (GoodsInfo actualAvailableGoods : goodsInfoList) {
            // This uses the same rule as the cash coupon: goods are kept if either the price with
            // attributes or the price without attributes is above zero.
            if (actualAvailableGoods.getActualTotalPriceOfAttr() > 0 || actualAvailableGoods.getActualTotalPriceWithoutAttr() > 0) {
                validGoodsList.add(actualAvailableGoods);
            }
        }
        DiscountPlan discountPlan = discountPlanCheckParams.getDiscountPlan();
        discountPlan.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(validGoodsList));
        // Condition and discount goods are separate lists that start with the same beans.
        discountPlan.setDiscountGoodsList(Lists.newArrayList(discountPlan.getConditionGoodsList()));

        return null;
    }

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanForNonLimitPresent(Preferential preferential, OrderInfo orderInfo,
            List<GoodsDetailBean> conditionGoodsList, List<GoodsDetailBean> discountGoodsList, PromotionActionLevel promotionActionLevel) {
        // 1. 触发品和折扣品都为空时不可用
        if (CollectionUtils.isEmpty(conditionGoodsList) && CollectionUtils.isEmpty(discountGoodsList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        // 2. 转换成商品信息再判断订单中是不是存在
        List<GoodsInfo> conditionGoodsInfoList = orderInfo.getGoodsInfoFromOrder(conditionGoodsList);
        List<GoodsInfo> discountGoodsInfoList = orderInfo.getGoodsInfoFromOrder(discountGoodsList);

        if (CollectionUtils.isEmpty(conditionGoodsInfoList) && CollectionUtils.isEmpty(discountGoodsInfoList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        // 3. 通用判断
        BigDecimal maxUsableCount = promotionActionLevel.getMaxUsableDiscountCount(orderInfo, conditionGoodsInfoList);
        if (maxUsableCount.compareTo(BigDecimal.ZERO) <= 0) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        // 4. 折扣品来源不是触发品时，折扣品不能为空
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != preferential.getDiscountGoodsSource()
                && CollectionUtils.isEmpty(discountGoodsList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        // Null means the plan passed every check above.
        return null;
    }
}
