/*
 * Runs a coupon through the newer promotion pipeline while keeping the older calculator interface.
 * checkOnly converts the old-style discount detail into a CommonDiscountDetail and runs the
 * promotion processor's check and calculate steps against the order copy. On success it swaps the
 * new-style detail in the copy's discount list for an old-style one, and on failure it converts
 * any new-style conflict details back to old-style ones. matchCoupon converts the CouponInfo into
 * a Promotion and asks the matching promotion API whether it is usable. calculateOnly does nothing
 * here, because the processor's calculation already runs inside checkOnly.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchPromotionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.PromotionConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.IPromotionApi;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.PromotionApiFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.IPromotionProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.PromotionProcessorSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 基于promotion接口实现
 */
public class CouponNewCalculator extends AbstractCouponCalculator {

    public CouponNewCalculator(CalculatorConfig config) {
        super(config);
    }


    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originalOrderInfo, OrderInfo originalOrderInfoCopy, AbstractDiscountDetail couponDetail, Date originCheckTime) {
        // The converter is chosen by this key, built from the discount's mode, its sub type and
        // whether its condition goods are dynamic. The same key is reused for every conversion
        // back to the old type, so the same converter handles both directions.
        PromotionGroupKey key = PromotionGroupKey.builder()
                .promotionType(couponDetail.getGlobalDiscountType().getMode())
                .promotionSubType(couponDetail.getGlobalDiscountType().getSubTypeValue())
                .supportDynamicCondition(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(couponDetail.getGlobalDiscountType()))
                .build();
        CommonDiscountDetail commonDiscountDetail  = PromotionConverterFactory.getConverter(key).convertToNewVersionDiscountDetail(couponDetail, originalOrderInfo, originCheckTime);
        // Rank and the attribute-price flag come from config and the promotion, and are set on the
        // converted detail before the processor sees it.
        commonDiscountDetail.setRank(CalculatorConfig.INSTANCE.getCalculateRank(commonDiscountDetail.getPromotion()));
        commonDiscountDetail.setAttrPriceDiscounted(commonDiscountDetail.getPromotion().isAttrPriceSupportDiscount());

        // The context carries the copy, which the processor mutates, and the untouched original.
        // The share relation matrix is built from the copy and this promotion only.
        CalculatePromotionContext context = CalculatePromotionContext.builder()
                .calculatedOrderInfo(originalOrderInfoCopy)
                .originalOrderInfo(originalOrderInfo)
                .defaultCheckTime(originCheckTime)
                .promotionDiscountDetail(commonDiscountDetail)
                .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(
                        originalOrderInfoCopy, commonDiscountDetail.getPromotion()))
                .build();
        IPromotionProcessorSpi processorSpi = PromotionProcessorSpiFactory.getHandler(commonDiscountDetail.getPromotion());
        // A non-null result means the pre-check failed. It is returned as-is, and calculateOnly is
        // never reached, so the copy is left unchanged.
        ConflictDiscountDetailInfo detailInfo = processorSpi.checkOnly(context);
        if (detailInfo != null) {
            // 前置校验失败
            return detailInfo;
        }
        // The processor works in place on the context's calculatedOrderInfo, so the outcome is
        // read back from the context below.
        processorSpi.calculateOnly(context);

        OrderInfo afterCalculateOrder = context.getCalculatedOrderInfo();
        // CalculateResult wraps the mutated order with no second argument, and its
        // calculateSuccess decides which branch runs next.
        CalculateResult calculateResult = new CalculateResult(context.getCalculatedOrderInfo(), null);
        CommonDiscountDetail promotionDiscountDetail = context.getPromotionDiscountDetail();
        if (calculateResult.calculateSuccess()) {
            AbstractDiscountDetail afterConverterDiscount = PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail(promotionDiscountDetail, afterCalculateOrder, new HashMap<>());
            // The processor left a new-style detail in the order's discount list. It is removed
            // and replaced by the old-style conversion, so later old-style calculators see only
            // AbstractDiscountDetail subtypes they know. The removal relies on the list finding
            // that same detail object.
            calculateResult.getCalculatedOrderInfo().getDiscountDetails().remove(promotionDiscountDetail);
            calculateResult.getCalculatedOrderInfo().getDiscountDetails().add(afterConverterDiscount);
            return null;
        }
        // The single error entry and the entries of the error list below are converted in place.
        // Only details that are CommonDiscountDetail are converted, and others are left as they
        // are.
        ConflictDiscountDetailInfo errorDiscountInfo = calculateResult.getErrorDiscountInfo();
        if (errorDiscountInfo != null && errorDiscountInfo.getConflictDiscountDetail() instanceof CommonDiscountDetail) {
            CommonDiscountDetail conflictDiscountDetail = (CommonDiscountDetail) errorDiscountInfo.getConflictDiscountDetail();
            AbstractDiscountDetail unuseDiscountDetail = PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail(conflictDiscountDetail, afterCalculateOrder, new HashMap<>());
            errorDiscountInfo.setConflictDiscountDetail(unuseDiscountDetail);
        }
        List<ConflictDiscountDetailInfo> errorDiscountInfoList = calculateResult.getErrorDiscountInfoList();
        // An empty or missing error list leaves nothing further to convert.
        if (CollectionUtils.isEmpty(errorDiscountInfoList)) {
            return null;
        }
        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : errorDiscountInfoList) {
            if (conflictDiscountDetailInfo != null && conflictDiscountDetailInfo.getConflictDiscountDetail() instanceof CommonDiscountDetail) {
                CommonDiscountDetail detail1 = (CommonDiscountDetail) conflictDiscountDetailInfo.getConflictDiscountDetail();
                AbstractDiscountDetail afterConverterDiscount = PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail(detail1, afterCalculateOrder, new HashMap<>());
                conflictDiscountDetailInfo.setConflictDiscountDetail(afterConverterDiscount);
            }
        }
        return null;
    }

    /**
     * Calculation for this calculator happens inside checkOnly, so calling this override never
     * changes the order.
     */
    @Override
    public void calculateOnly(OrderInfo originalOrderInfo, OrderInfo afterPreCalculateInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> entityGoodsInfoList) {
        // no use
    }

    @Override
    public MatchCouponResult matchCoupon(OrderInfo orderInfo, CouponInfo couponInfo, Date originCheckTime, ShareRelationMatrix matrix) {
        MatchCouponResult matchAvailableCouponResult = new MatchCouponResult();
        // The converter is picked by the coupon and COUPON mode, and the API is looked up by the
        // promotion's exported group key. When no API is registered, an empty result comes back,
        // listing the coupon as neither usable nor unusable.
        Promotion promotion = PromotionConverterFactory.getConverter(couponInfo, DiscountMode.COUPON).convertToPromotion(couponInfo, orderInfo, originCheckTime, DiscountMode.COUPON);
        IPromotionApi api = PromotionApiFactory.getPromotionProcessor(promotion.exportPromotionGroupKey(null));
        if (api == null) {
            return matchAvailableCouponResult;
        }
        // The caller's matrix is extended with this promotion's relations to the order before
        // matching.
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrix(matrix,
                promotion, orderInfo);
        // Time checking is requested only when a check time was supplied.
        MatchPromotionContext context = MatchPromotionContext.builder().orderInfo(orderInfo)
                .promotion(promotion)
                .shareRelationMatrix(shareRelationMatrix)
                .needCheckTime(originCheckTime != null)
                .defaultCheckTime(originCheckTime).build();
        CommonMatchResult result = api.match(context);
        MatchPromotionResult resultInfo = new MatchPromotionResult();
        // A null match result also yields an empty MatchCouponResult.
        if (result == null) {
            return matchAvailableCouponResult;
        }
        // Each single match result goes either to the directly usable list or to the unusable
        // list. merge then maps it onto this one coupon.
        if (result.isUsable()) {
            resultInfo.getDirectUsablePromotionMatchResultList().add(result);
        } else {
            resultInfo.getUnusablePromotionMatchResultList().add(result);
        }
        matchAvailableCouponResult.merge(resultInfo, Lists.newArrayList(couponInfo), orderInfo);
        return matchAvailableCouponResult;
    }

}
