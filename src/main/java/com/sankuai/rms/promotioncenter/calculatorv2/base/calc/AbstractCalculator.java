/*
 * Base for discount calculators, splitting each run into a usability check and a calculation that
 * subclasses supply. checkAndCalculate first records the discount's place in the configured
 * calculation order and its attribute-price flag on the detail. It then calls checkOnly and, only
 * when that reports no blocking conflict, calls calculateOnly. The protected helpers check a
 * campaign that is not shared with member prices against member special-price details already in
 * the order. One helper marks a match result unusable, and the other returns a conflict for the
 * check step.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AbstractCalculator {

    /**
     * Supplies the discount calculation order, the attribute-price rules and the conflict rules
     * used by every method here.
     */
    protected CalculatorConfig calculatorConfig;

    public AbstractCalculator(CalculatorConfig calculatorConfig) {
        this.calculatorConfig = calculatorConfig;
    }

    public abstract ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo, OrderInfo targetOrderInfo, AbstractDiscountDetail discountDetail, Date calculateTime);

    public abstract void calculateOnly(OrderInfo orderInfo, OrderInfo targetOrderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> ruleMatchedGoodsInfoList);

    /**
     * 检查校验，后计算
     */
    public CalculateResult checkAndCalculate(OrderInfo orderInfo, OrderInfo targetOrderInfo, AbstractDiscountDetail discountDetail, Date calculateTime) {
        // The rank and the attribute flag are written to the detail before checkOnly runs, so both
        // the check and the calculation see them.
        discountDetail.setRank(this.calculatorConfig.getDiscountCalcSequence().indexOf(discountDetail.getGlobalDiscountType()));
        discountDetail.setAttrPriceDiscounted(calculatorConfig.isAttrSupportDiscountForType(discountDetail.getGlobalDiscountType()));

        final ConflictDiscountDetailInfo unusableDiscountCheck = checkOnly(orderInfo, targetOrderInfo, discountDetail, calculateTime);
        // A null result and one typed USABLE both let calculation go ahead. Any other type ends
        // the call with that conflict and calculates nothing.
        if (unusableDiscountCheck != null && !unusableDiscountCheck.getType().equals(ConflictDiscountDetailInfo.UnusableDiscountType.USABLE)) {
            return new CalculateResult(targetOrderInfo, unusableDiscountCheck);
        }
        // 可用才进行计算
        calculateOnly(orderInfo, targetOrderInfo, discountDetail, unusableDiscountCheck == null ? null : unusableDiscountCheck.getRuleMatchedGoodsInfoList());
        // A null conflict in the result marks a successful calculation.
        return new CalculateResult(targetOrderInfo, null);
    }

    /**
     * 获取冲突列表
     */
    public List<AbstractDiscountDetail> getConflictDiscountsInOrder(OrderInfo orderInfo, AbstractDiscountDetail discountDetail) {
        return ConflictUtilsV2.getConflictDetailsOfCheck(orderInfo, discountDetail, this.calculatorConfig);
    }


    // 若营销活动不与会员价共享，则检查订单中是否存在会员价
    protected AbstractCampaignMatchResult memberCampaignMatchDealSharedRelationWithMemberPrice(AbstractCampaign campaign, OrderInfo orderInfo, AbstractCampaignMatchResult memberCardCampaignMatchResult) {
        // A result that is already unusable is passed through unchanged, keeping its own reasons.
        if (!memberCardCampaignMatchResult.isUsable()) {
            return memberCardCampaignMatchResult;
        }

        List<AbstractDiscountDetail> conflictDetails = this.getNotSharedWithMemberPriceDiscountDetail(campaign, orderInfo);

        if (CollectionUtils.isNotEmpty(conflictDetails)) {
            memberCardCampaignMatchResult.setUsable(false);
            // Replaces any earlier reasons with a single ORDER_CONFLICT reason whose message and
            // extra list the conflicting discounts' numbers. The same result object is changed in
            // place and returned.
            memberCardCampaignMatchResult.setUnusableReasonList(Lists.newArrayList(
                    UnusableReason.builder()
                            .code(CampaignUnusableReason.ORDER_CONFLICT.getCode())
                            .msg(PromptUtils.buildMessageForMatchCampaignWhenOrderConflict(conflictDetails))
                            .extra(new UnusableReason.Extra(DiscountUtil.listDiscountNo(conflictDetails)))
                            .build()));
            return memberCardCampaignMatchResult;
        }

        return memberCardCampaignMatchResult;
    }

    // 若营销活动不与会员价共享，则检查订单中是否存在会员价
    protected ConflictDiscountDetailInfo memberCampaignCheckDealSharedRelationWithMemberPrice(AbstractCampaign campaign, OrderInfo orderInfo) {

        List<AbstractDiscountDetail> conflictDetails = this.getNotSharedWithMemberPriceDiscountDetail(campaign, orderInfo);

        if (CollectionUtils.isNotEmpty(conflictDetails)) {
            // Only the first conflicting detail is reported, as a DIRECT_CONFLICT. A null return
            // means no conflict, which checkAndCalculate treats as usable.
            return new ConflictDiscountDetailInfo(conflictDetails.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        return null;
    }

    /**
     * 若营销活动不与会员价共享，获取订单中会员价优惠项
     */
    protected List<AbstractDiscountDetail> getNotSharedWithMemberPriceDiscountDetail(AbstractCampaign campaign, OrderInfo orderInfo) {
        // A null flag counts as not shared, so only an explicit true skips the lookup and returns
        // an empty list.
        boolean sharedWithMemberPrice = campaign.getSharedWithMemberPrice() != null && campaign.getSharedWithMemberPrice();
        return !sharedWithMemberPrice ? OrderUtil.getDetailsOfGlobalType(orderInfo, GlobalDiscountType.MEMBER_GOODS_SPECIAL) : new ArrayList<>();
    }
}
