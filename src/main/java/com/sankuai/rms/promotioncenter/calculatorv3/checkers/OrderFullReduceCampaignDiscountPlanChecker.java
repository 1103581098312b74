/*
 * Replaces the whole plan check for order-level full-reduction campaigns and does not call the
 * superclass version. It validates the params and picks the plan's level. It filters the order's
 * available goods through that level's condition-goods limit, then narrows the result to goods
 * that are also current discount goods. It tests the threshold on what remains. If the threshold
 * passes, the plan is rewritten so that the condition goods are the narrowed goods and the
 * discount goods are a copy of that list; if it fails, the saved lists are set back.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * @desc: 订单级优惠阶梯计算之前先判断优惠门槛是否满足
 * 门槛只按订单级优惠触发品中同时属于当前折扣品的商品计算，不满足门槛时阶梯不可用
 */
public class OrderFullReduceCampaignDiscountPlanChecker extends DynamicConditionGoodsDiscountPlanChecker {

    public static final OrderFullReduceCampaignDiscountPlanChecker INSTANCE = new OrderFullReduceCampaignDiscountPlanChecker();


    @Override
    public ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlan(DiscountPlanCheckParams discountPlanCheckParams) {
        // 0.参数为空或无效时不可用
        if (null == discountPlanCheckParams || !discountPlanCheckParams.isValid()) {
            // Null or invalid params are reported as not usable rather than allowed to fail
            // further down.
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        DiscountPlan discountPlan = discountPlanCheckParams.getDiscountPlan();

        // 1.保存原始的触发品和折扣品（后面需要还原回去）
        List<GoodsDetailBean> originalConditionGoodsDetailBeanList = discountPlan.getConditionGoodsList();
        List<GoodsDetailBean> orginalDiscountGoodsDetailBeanList = discountPlan.getDiscountGoodsList();

        Preferential orderLevelPromotionPreferential = discountPlanCheckParams.getPromotion().getPreferential();
        OrderInfo orderInfo = discountPlanCheckParams.getCalculatedOrderInfo();
        // The plan decides which of the preferential's levels it uses, and that level supplies the
        // condition-goods limit below.
        PromotionActionLevel promotionActionLevel = discountPlan.getLevel(orderLevelPromotionPreferential.getLevelList());

        // 2. 获取订单级优惠触发品
        ConditionGoodsLimit conditionGoodsLimit = promotionActionLevel.getConditionGoodsLimit();

        // Filtering uses the actual available goods, an empty third list, and the filter
        // conditions the preferential applies to condition goods at every level.
        ConditionMatchResult conditionMatchResult = conditionGoodsLimit.filterGoods(new LevelMatchParam(
            discountPlanCheckParams.getCalculatedOrderInfo(),
            discountPlanCheckParams.getActualAvailableGoodsList(), Collections.emptyList()),
            orderLevelPromotionPreferential.getFilterConditionsOfConditionGoodsForAllPromotionLevel());

        // If no goods match the limit, the plan is rejected as GOODS_INVALID before anything in it
        // has been touched.
        if (null == conditionMatchResult || !conditionMatchResult.isMatchSuccess()) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        // 3. 检查触发品是否满足订单级优惠的门槛，满足则进入第4步
        // 折扣品不为空时，门槛取的是订单级优惠触发品与当前折扣品的交集
        List<GoodsInfo> orderFullReduceCampaignTriggerGoodsList = conditionMatchResult.getFilteredGoods();
        List<GoodsInfo> orderFullReduceCampaignTriggerGoodsMapList = Lists.newArrayList();
        List<GoodsDetailBean> currentConditionGoodsList = discountPlan.getDiscountGoodsList();
        // When the plan has discount goods, only triggers that are also discount goods count
        // toward the threshold. For example, triggers A, B, C and discount goods B, D leave only
        // B. With no discount goods, all filtered triggers are kept.
        if (!CollectionUtils.isEmpty(currentConditionGoodsList)) {
            Set<String> currentConditionGoodsNoSet = GoodsDetailBeanUtilsV2.exportGoodsNoSet(currentConditionGoodsList);
            for (GoodsInfo goodsInfoTemp : orderFullReduceCampaignTriggerGoodsList) {
                if (currentConditionGoodsNoSet.contains(goodsInfoTemp.getGoodsNo())) {
                    orderFullReduceCampaignTriggerGoodsMapList.add(goodsInfoTemp);
                }
            }
            orderFullReduceCampaignTriggerGoodsList = orderFullReduceCampaignTriggerGoodsMapList;
        }

        // The threshold is checked against the narrowed list and the order, not against every
        // available goods.
        boolean orderLevelPromotionMatch = conditionGoodsLimit.checkIfBeyondThreshold(orderInfo, orderFullReduceCampaignTriggerGoodsList);
        if (!orderLevelPromotionMatch) {
            // 3.1 把折扣品和触发品还原，退出
            discountPlan.setConditionGoodsList(originalConditionGoodsDetailBeanList);
            discountPlan.setDiscountGoodsList(orginalDiscountGoodsDetailBeanList);
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        // 4. 填充触发品和折扣品,折扣品=触发品
        discountPlan.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(orderFullReduceCampaignTriggerGoodsList));
        discountPlan.setDiscountGoodsList(Lists.newArrayList(discountPlan.getConditionGoodsList()));

        // The threshold can pass while the narrowed set is empty, and a plan with nothing to
        // discount is reported as CAMPAIGN_RULE_NOT_MATCH.
        if (CollectionUtils.isEmpty(discountPlan.getDiscountGoodsList())) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        return null;
    }
}
