/*
 * Handles order-level full-addition campaigns, whose detail carries threshold, count and gift
 * goods, on top of the unified calculator. For an upgrade check, it clones the order without the
 * current detail, restores that detail's condition goods, and drops its gift goods with their
 * related goods. It then re-matches the same campaign at a chosen check time and accepts the
 * result only if the new top threshold times count beats the old threshold times count.
 * calcAmountUsedInOrderFullCampaign reports how much of the order counts toward the campaign
 * threshold after other discounts are cancelled. It reports 0 for another campaign type or when a
 * conflicting order discount exists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderFullAdditionCampaignCalculator extends UnifiedCampaignCalculator {

    /**
     * Its mode keys both the conflict lookup and the shared-relation entity in
     * calcAmountUsedInOrderFullCampaign.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN;

    public OrderFullAdditionCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.ORDER_FULL_ADDITION.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        return new OrderFullAdditionMatchResult((OrderFullAdditionCampaign) abstractCampaign);
    }

    @Override
    public OrderFullAdditionMatchResult matchUpgradableCampaign(OrderInfo oldOrderInfo, AbstractCampaignDetail currentCampaignDetail, List<AbstractCampaign> upgradableCampaign, Date checkTime) {
        if (!(currentCampaignDetail instanceof OrderFullAdditionCampaignDetail)) {
            // Only full-addition details can be upgraded; any other detail gives no result.
            return null;
        }

        OrderFullAdditionCampaignDetail targetDetail = (OrderFullAdditionCampaignDetail) currentCampaignDetail;
        OrderFullAdditionCampaign targetCampaign = targetDetail.getCampaign();

        // The re-match runs against an order without the current detail, so the campaign's goods
        // and amount are free to qualify again.
        OrderInfo tempOrderInfo = this.removeCampaignDetailAndRemoveDiscountGoods(oldOrderInfo, currentCampaignDetail);
        // Without a time check the check time is cleared. APPLY_TIME campaigns are checked at the
        // detail's apply time, and any other execution type keeps the given time.
        if (!targetDetail.isNeedCheckTime()) {
            checkTime = null;
        } else if (targetCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            checkTime = new Date(currentCampaignDetail.getApplyTime());
        }

        SingleCampaignMatchModel model = new SingleCampaignMatchModel();
        model.setOrderInfo(tempOrderInfo);
        model.setAbstractCampaign(targetCampaign);
        model.setCheckTime(checkTime);
        // The re-match keeps the discount mode of the current detail.
        model.setDiscountMode(DiscountMode.valueOf(currentCampaignDetail.getDiscountMode()));
        OrderFullAdditionMatchResult matchResult = (OrderFullAdditionMatchResult) this.matchCampaign(model);

        if (matchResult != null && matchResult.isUsable()) {
            // 最高档门槛乘以优惠份数大于原优惠的门槛总额时，认为可以升级
            long oldDetailThreshold = targetDetail.getPreferenceThreshold() * targetDetail.getDiscountCount();
            return getMaxThreshold(matchResult.getAvailableRuleList()) * matchResult.getDiscountCount() > oldDetailThreshold ? matchResult : null;
        }

        return null;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof OrderFullAdditionCampaignDetail)) {
            // Other detail types get the same order object back, not a clone.
            return orderInfo;
        }

        // The clone keeps the caller's order intact. The discount is removed first, then condition
        // goods are restored, then the gifts go.
        OrderInfo clonedOrderInfo = CloneUtils.clone(orderInfo);
        // 把定额满赠的订单优惠移除
        OrderUtil.removeDiscountDetailByDiscountNo(clonedOrderInfo, campaignDetail.getDiscountNo());
        // 原来的订单优惠的使用的goods加回到orderInfo中
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(clonedOrderInfo, campaignDetail.getConditionGoodsNoList());
        // 去除赠品及其关联商品
        OrderUtil.removeGoodsByGoodsNoList(clonedOrderInfo, GoodsUtil.listRootRelatedGoodsNoList(clonedOrderInfo.getGoodsInfoList(), campaignDetail.getDiscountGoodsNoList()));

        return clonedOrderInfo;
    }

    @Override
    public long calcAmountUsedInOrderFullCampaign(OrderInfo orderInfo, AbstractCampaign abstractCampaign) {
        if (!(abstractCampaign instanceof OrderFullAdditionCampaign)) {
            return 0L;
        }
        OrderFullAdditionCampaign campaign = (OrderFullAdditionCampaign) abstractCampaign;

        CheckShareGroupResult conflictResult = ConflictUtilsV2.getOrderUniqueConflictDetailListExcludeSameCampaign(orderInfo, abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCampaign(abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        //存在与此活动冲突的订单优惠时，不计算可用金额
        if (conflictResult != null && CollectionUtils.isNotEmpty(conflictResult.getOrderUniqueResultMap().get(sharedRelationEntity))) {
            return 0L;
        }
        // 把其他的优惠全部去除后，算一下此活动可用的金额有多少
        OrderInfo virtualOrderInfo = OrderUtil.cancelDetailForFullDiscount(orderInfo, GLOBAL_DISCOUNT_TYPE ,campaign.isRepeatable());
        ArrayList<String> rootRelatedGoodsNoList = new ArrayList<>();
        List<String> availableTimeForCampaign = this.getAvailableTimeForCampaign(virtualOrderInfo, abstractCampaign, true);
        // Threshold amount is computed over the campaign's goods limit, available times and
        // discount-goods conditions on the virtual order.
        long totalThresholdAmountWithNoComplementaryCharges = OrderUtil.getTotalThresholdAmountWithRound(virtualOrderInfo, virtualOrderInfo, campaign.getGoodsLimit(),
                calculatorConfig,
                GLOBAL_DISCOUNT_TYPE, rootRelatedGoodsNoList, availableTimeForCampaign, campaign.getDiscountGoodsConditionList(), abstractCampaign);

        return totalThresholdAmountWithNoComplementaryCharges;
    }

    /**
     * Returns the largest rule threshold, or 0 for an empty list; thresholds 50, 100 and 80 give
     * 100.
     */
    private long getMaxThreshold(List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList) {
        long maxThreshold = 0;

        for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule : availableRuleList) {
            if (rule.getThreshold() > maxThreshold) {
                maxThreshold = rule.getThreshold();
            }
        }

        return maxThreshold;
    }
}
