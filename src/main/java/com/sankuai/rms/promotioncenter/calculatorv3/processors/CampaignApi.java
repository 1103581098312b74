/*
 * Matches a campaign promotion against an order, and applies campaign discounts that were already
 * matched. match passes through a chain of gates, and each one can end it early: the processor
 * SPI's context precheck, the SPI's goods filter, the multi-purchase limit check and a
 * null-preferential check. Only after all of them does a preferentialor build the discount plan
 * that becomes the match result. batchCalculateOrder sorts the discount details by apply time and
 * runs each one through calculateOrder, passing the order each step produces into the next.
 * calculateOrder stamps the rank and attribute-price flag on the detail, then runs the SPI's check
 * and then its calculation.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MatchResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.commonmatchresult.CommonMatchResultUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.BatchCalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.IPreferentialor;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.PreferentialFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.IPromotionProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.PromotionProcessorSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * 活动促销
 */
public class CampaignApi implements IPromotionApi {

    /**
     * Shared instance; the class keeps no per-call fields, so every caller can use this one
     * object.
     */
    public static final CampaignApi INSTANCE = new CampaignApi();

    @Override
    public CommonMatchResult match(MatchPromotionContext context) {
        // The SPI handler is chosen from the promotion, so the precheck, goods filter, check and
        // calculation steps all come from the same promotion-specific processor.
        IPromotionProcessorSpi promotionProcessorSpi = PromotionProcessorSpiFactory.getHandler(context.getPromotion());
        CommonMatchResult result = promotionProcessorSpi.preCheckContext(context);
        // A failed precheck is returned exactly as the SPI built it, with its own unusable
        // reasons.
        if (!result.isUsable()) {
            return result;
        }
        Promotion promotion = context.getPromotion();
        //订单中是否有可以参与改促销的商品逻辑
        PromotionAvaliableGoodsFilterResult availableGoodsFilterResult = promotionProcessorSpi.filterAvailableGoodsForPromotionMatch(context);
        if (!availableGoodsFilterResult.isMatchSuccess()) {
            // When no order goods pass the filter, the failure result is built from the filter
            // result, so its reasons reach the caller.
            return CommonMatchResultUtil.buildCommonMatchResult(context.getPromotion(), availableGoodsFilterResult);
        }
        //检查限购活动是否还可使用
        SingleCampaignMatchModel model = new SingleCampaignMatchModel();
        model.setOrderInfo(context.getOrderInfo());
        model.setDiscountLimitUsedList(context.getDiscountLimitUsedList());
        // The limit check counts only the goods that passed the condition filter, not the whole
        // order.
        model.setConditionGoodsList(availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter());
        model.setPromotion(context.getPromotion());

        if(!MultiPurchaseLimitUtil.checkLimitCampaignCanUsed(model)){
            // The precheck result object is reused as the failure and gets a single
            // NO_CAN_USED_LIMIT reason.
            result.setUsable(false);
            result.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().code(CampaignUnusableReason.NO_CAN_USED_LIMIT.getCode()).
                    msg(CampaignUnusableReason.NO_CAN_USED_LIMIT.getMessage()).build()));
            return result;
        }

        List<GoodsInfo> availableGoodsList = availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter();
        //如果是排除前次优惠商品，则剔除前次优惠，并更新商品价格
        List<GoodsInfo> goodsList = DiscountDetailUtils.removeDynamicDiscountDetailAndRecalculateGoodsPrice(context.getOrderInfo(), promotion, availableGoodsList);
        //优惠无配置
        Preferential preferential = promotion.getPreferential();
        if (preferential == null) {
            // A campaign with no preferential configured cannot produce a plan, so it fails with
            // CONTEXT_ERROR.
            return MatchResultUtils.buildCampaignFailMatchResult(promotion, Lists.newArrayList(new UnusableReason(PromotionUnusableReason.CONTEXT_ERROR)));
        }
        //优惠示例
        IPreferentialor preferentialor = PreferentialFactory.getPreferentialor(promotion.exportPromotionGroupKey(null), preferential.isPresentSameWithCondition());


        // For campaigns the purchase limit is keyed on the activity id. The context also carries
        // the used-limit list, CRM point count and specified goods numbers to the generator.
        BatchDiscountPlanGenerateResult resultV2 = preferentialor.generateDiscountPlan(
                PromotionDiscountPlanGenerateContext.builder()
                        .promotion(promotion)
                        .orderInfo(context.getOrderInfo())
                        .availableGoodsListAfterFilter(goodsList)
                        .availableGoodsListAfterShareRelationFilter(availableGoodsFilterResult.getAvailableGoodsListAfterShareRelationFilter())
                        .couponAmountCheckGoodsInfoList(availableGoodsFilterResult.getCouponAmountCheckGoodsList())
                        .purchaseLimitCheckId(promotion.getActivity().getId())
                        .discountLimitUsedList(context.getDiscountLimitUsedList())
                        .crmPointCount(context.getCrmPointCount())
                        .specifyGoodsNoList(context.getSpecifyGoodsNoList())
                        .build());
        if (resultV2 == null) {
            // A null plan result turns into a null match result, so callers must handle null as
            // well as an unusable result.
            return null;
        }
        //返回matchResult
        CommonMatchResult result2 = new CommonMatchResult(resultV2, promotion, availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter());

        result2.setLevelMatchResult(result2.getLevelMatchResult());

        return result2;
    }

    @Override
    public CalculateResult batchCalculateOrder(BatchCalculatePromotionContext context) {
        // An invalid batch context gives null, not an empty CalculateResult.
        if (context == null || !context.isValid()) {
            return null;
        }
        Set set = Sets.newHashSet();
        //按照活动应用时间升序排列
        sortByApplyTime(context.getPromotionDetailList());
        for (CommonDiscountDetail discountDetail : context.getPromotionDetailList()) {
            // The share-relation matrix is rebuilt from the current calculated order on each pass,
            // because earlier details in the loop have already changed that order.
            CalculatePromotionContext calculateContext = CalculatePromotionContext.builder()
                    .calculatedOrderInfo(context.getCalculatedOrder())
                    .originalOrderInfo(context.getOriginalOrder())
                    .defaultCheckTime(context.getDefaultCheckTime())
                    .promotionDiscountDetail(discountDetail)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(context.getCalculatedOrder(), discountDetail.getPromotion()))
                    .build();
            //计算促销优惠
            CalculateResult calculateResult = calculateOrder(calculateContext);
            //更新订单信息
            if (!calculateResult.calculateSuccess()) {
                if (calculateResult.getErrorDiscountInfo() != null) {
                    set.add(calculateResult.getErrorDiscountInfo());
                }
                if (CollectionUtils.isNotEmpty(calculateResult.getErrorDiscountInfoList())) {
                    set.addAll(calculateResult.getErrorDiscountInfoList());
                }
                // Stops at the first detail that fails. Later details are not applied, and the
                // failed result goes back as is.
                return calculateResult;
            }
            // The next detail is calculated on top of the order this one produced; for example,
            // the second of two campaigns sees the prices left by the first.
            context.setCalculatedOrder(calculateResult.getCalculatedOrderInfo());
        }
        if (CollectionUtils.isEmpty(set)) {
            return new CalculateResult(context.getCalculatedOrder(), null);
        }
        return new CalculateResult(context.getCalculatedOrder(), null);
    }

    @Override
    public CalculateResult calculateOrder(CalculatePromotionContext context) {
        if (context == null || !context.isValid()) {
            // An invalid context gives a result with no order and no conflict info.
            return new CalculateResult(null, null);
        }
        IPromotionProcessorSpi promotionProcessorSpi = PromotionProcessorSpiFactory.getHandler(context.getPromotionDiscountDetail().getPromotion());
        OrderInfo calculatedOrderInfo = context.getCalculatedOrderInfo();
        CommonDiscountDetail promotionDiscountDetail = context.getPromotionDiscountDetail();
        // The rank and the attribute-price flag are written onto the detail before the SPI check
        // runs, which changes the caller's detail object.
        promotionDiscountDetail.setRank(CalculatorConfig.INSTANCE.getCalculateRank(promotionDiscountDetail.getPromotion()));
        promotionDiscountDetail.setAttrPriceDiscounted(promotionDiscountDetail.getPromotion().isAttrPriceSupportDiscount());
        ConflictDiscountDetailInfo errorDiscountInfo = promotionProcessorSpi.checkOnly(context);
        // A non-null conflict from checkOnly means the detail cannot be applied, so no order is
        // returned.
        if (errorDiscountInfo != null) {
            return new CalculateResult(null, errorDiscountInfo);
        }
        promotionProcessorSpi.calculateOnly(context);
        // The result carries the order object read from the context before calculateOnly ran, so
        // calculateOnly's changes show up only if it updates that same object.
        return new CalculateResult(calculatedOrderInfo, null);
    }

    /**
     * 按照活动应用时间升序排列
     */
    private void sortByApplyTime(List<? extends AbstractDiscountDetail> list){
        Collections.sort(list, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                // Ascending by apply time: a detail applied at 5 comes before one applied at 9.
                return Long.compare(o1.getApplyTime(), o2.getApplyTime());
            }
        });
    }

}
