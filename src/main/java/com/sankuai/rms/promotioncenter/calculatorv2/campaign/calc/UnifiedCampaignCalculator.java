/*
 * Adapts campaigns to the unified promotion model. matchCampaign converts the campaign into a
 * Promotion and picks a processor by the promotion's group key. It builds a share relation matrix
 * from the order, layers the promotion on top, matches, and converts the result back to the old
 * match-result type. checkOnly both checks and calculates through the processor SPI, then swaps
 * the new-model detail in the order's discount list for an old-version one, which is why
 * calculateOnly has no body. The other overrides return null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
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

public class UnifiedCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Unlike the fixed-type calculators, the campaign type is supplied by the caller, so one class
     * serves several types.
     */
    public UnifiedCampaignCalculator(CalculatorConfig calculatorConfig, int campaignType) {
        super(calculatorConfig, campaignType);
    }

    @Override
    public AbstractCampaignMatchResult matchCampaign(SingleCampaignMatchModel singleCampaignMatchModel) {
        AbstractCampaign campaign = singleCampaignMatchModel.getAbstractCampaign();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        Date checkTime = singleCampaignMatchModel.getCheckTime();
        DiscountMode discountMode = singleCampaignMatchModel.getDiscountMode();

        // 非模板活动转换为统一模型
        Promotion promotion = PromotionConverterFactory.getConverter(campaign, discountMode).convertToPromotion(campaign, orderInfo, checkTime, discountMode);
        // The group key selects which processor handles this promotion.
        PromotionGroupKey groupKey = promotion.exportPromotionGroupKey(null);
        // 按互斥组获取处理器
        IPromotionApi processor = PromotionApiFactory.getPromotionProcessor(groupKey);
        // 构建和更新分享关系矩阵 by：基础 + 活动
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        // Starts from the order's baseline share relations, then replaces the matrix with one that
        // also reflects this promotion.
        shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrix(shareRelationMatrix, promotion, orderInfo);
        // 匹配商品
        MatchPromotionContext context = MatchPromotionContext.builder()
                .orderInfo(orderInfo)
                .promotion(promotion)
                .shareRelationMatrix(shareRelationMatrix)
                .needCheckTime(checkTime != null)
                .defaultCheckTime(checkTime)
                .build();
        // The time check is turned on only when a check time was given; that same time is passed
        // as the default.
        CommonMatchResult commonMatchResult = processor.match(context);
        // 转换为旧版匹配结果
        AbstractCampaignMatchResult oldVersionMatchResult = PromotionConverterFactory
                .getConverter(commonMatchResult.getPromotion(), DiscountMode.valueOf(commonMatchResult.getPromotion().getActivity().getPromotionType()))
                .convertToOldVersionMatchResult(commonMatchResult, commonMatchResult.getPromotion().getOriginalCampaign());
        return oldVersionMatchResult;
    }


    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originalOrderInfo, OrderInfo calculatedOrderInfo, AbstractDiscountDetail discountDetail, Date checkTime) {
        // Sku ids are filled on the discount details of both orders before conversion and
        // calculation read them.
        DiscountDetailUtils.fillDiscountDetailBeanSkuId(originalOrderInfo);
        DiscountDetailUtils.fillDiscountDetailBeanSkuId(calculatedOrderInfo);

        // 构建互斥组
        PromotionGroupKey key = PromotionGroupKey.builder()
                .promotionType(discountDetail.getGlobalDiscountType().getMode())
                .promotionSubType(discountDetail.getGlobalDiscountType().getSubTypeValue())
                .supportDynamicCondition(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(discountDetail.getGlobalDiscountType()))
                .build();
        // 非模板活动转换为统一模型
        CommonDiscountDetail commonDiscountDetail = PromotionConverterFactory.getConverter(key).convertToNewVersionDiscountDetail(discountDetail, originalOrderInfo, checkTime);
        // 覆盖新模型优先级
        commonDiscountDetail.setRank(CalculatorConfig.INSTANCE.getCalculateRank(commonDiscountDetail.getPromotion()));
        // The attribute-price flag on the detail is set from the promotion, overwriting whatever
        // the converter produced.
        if (commonDiscountDetail.getPromotion().isAttrPriceSupportDiscount()) {
            commonDiscountDetail.setAttrPriceDiscounted(true);
        } else {
            commonDiscountDetail.setAttrPriceDiscounted(false);
        }
        // 构建上下文
        CalculatePromotionContext context = CalculatePromotionContext.builder()
                .calculatedOrderInfo(calculatedOrderInfo)
                .originalOrderInfo(originalOrderInfo)
                .defaultCheckTime(checkTime)
                .promotionDiscountDetail(commonDiscountDetail)
                .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrder(calculatedOrderInfo))
                .build();
        // 获取计算的处理器
        IPromotionProcessorSpi processor = PromotionProcessorSpiFactory.getHandler(commonDiscountDetail.getPromotion());
        // A conflict found by the check is returned at once, before calculateOnly runs.
        ConflictDiscountDetailInfo conflictDiscountDetailInfo = processor.checkOnly(context);
        if (conflictDiscountDetailInfo != null) {
            return conflictDiscountDetailInfo;
        }
        // Calculation happens here, inside the check; the order is then read back from the context
        // rather than the parameter.
        processor.calculateOnly(context);
        calculatedOrderInfo = context.getCalculatedOrderInfo();

        // 前面已经执行了冲突检查，这里只关注计算结果
        CalculateResult calculateResult = new CalculateResult(calculatedOrderInfo, null);
        CommonDiscountDetail resultDetail = context.getPromotionDiscountDetail();
        // 计算成功时，将新模型明细替换为旧版明细
        if (calculateResult.calculateSuccess()) {
            AbstractDiscountDetail oldVersionResultDetail = PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail(resultDetail, calculatedOrderInfo, new HashMap<>());
            calculateResult.getCalculatedOrderInfo().getDiscountDetails().remove(resultDetail);
            calculateResult.getCalculatedOrderInfo().getDiscountDetails().add(oldVersionResultDetail);
            // Null tells the caller the detail applied.
            return null;
        }
        // 错误信息中的新模型明细转换为旧版明细
        ConflictDiscountDetailInfo conflictDiscountInfo = calculateResult.getErrorDiscountInfo();
        if (conflictDiscountInfo != null && conflictDiscountInfo.getConflictDiscountDetail() instanceof CommonDiscountDetail) {
            conflictDiscountInfo.setConflictDiscountDetail(PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail((CommonDiscountDetail) conflictDiscountInfo.getConflictDiscountDetail(), calculatedOrderInfo, new HashMap<>()));
        }
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = calculateResult.getErrorDiscountInfoList();
        if (CollectionUtils.isEmpty(conflictDiscountDetailInfoList)) {
            return null;
        }
        // Each error entry that holds a new-model detail is converted the same way; null entries
        // are skipped.
        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo1 : conflictDiscountDetailInfoList) {
            if (conflictDiscountDetailInfo1 != null && conflictDiscountDetailInfo1.getConflictDiscountDetail() instanceof CommonDiscountDetail) {
                conflictDiscountDetailInfo1.setConflictDiscountDetail(PromotionConverterFactory.getConverter(key).convertToOldVersionDiscountDetail((CommonDiscountDetail) conflictDiscountDetailInfo1.getConflictDiscountDetail(), calculatedOrderInfo, new HashMap<>()));
            }
        }
        return null;
    }

    /**
     * No work here: the calculation already ran inside checkOnly, so callers must call checkOnly
     * to get the discount applied.
     */
    @Override
    public void calculateOnly(OrderInfo originalOrderInfo, OrderInfo calculatedOrderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> conflictGoodsInfoList) {
        // 计算已在checkOnly中完成
    }

    /**
     * Returns null; matching builds its result by conversion in matchCampaign instead.
     */
    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        return null;
    }

    /**
     * No upgrade matching in the unified path; always null.
     */
    @Override
    public AbstractCampaignMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail curCampaignDetail, List<AbstractCampaign> filteredCampaignList, Date checkTime) {
        return null;
    }

    /**
     * Always null; removal is not handled by this calculator.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        return null;
    }
}
