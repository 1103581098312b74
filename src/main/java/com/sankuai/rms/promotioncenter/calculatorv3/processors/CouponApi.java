/*
 * Matches a coupon promotion against an order, and applies matched coupon discounts. Unlike the
 * campaign path, match collects unusable reasons from several checks before deciding: already used
 * in this order, the goods filter, and the plan generator. It lets the preferentialor decide
 * whether a goods-filter failure still allows plan generation. For exchange and specified-dish
 * coupons with no positive threshold, it also fills in each plan's coupon verification amount from
 * the first discounted goods item. batchCalculateOrder orders the details, with cash and delivery
 * coupons sorted so thresholded coupons come first, and chains calculateOrder over them. The order
 * each step produces feeds the next, and the first failure ends the run.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MatchResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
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
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.IPromotionProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.PromotionProcessorSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 优惠券促销
 */
public class CouponApi implements IPromotionApi {
    /**
     * Single shared instance; the private constructor below means callers use only this field.
     */
    public static final CouponApi INSTANCE = new CouponApi();

    private CouponApi(){}
    /**
     * 匹配
     *
     * @param context 上下文信息，媒合执行需要依赖的上下文信息
     * @return 结果
     */
    @Override
    public CommonMatchResult match(MatchPromotionContext context) {
        IPromotionProcessorSpi promotionProcessorSpi = PromotionProcessorSpiFactory.getHandler(context.getPromotion());
        //匹配前置校验
        CommonMatchResult result = promotionProcessorSpi.preCheckContext(context);
        if (!result.isUsable()) {
            // Any precheck failure is reported as ORDER_INFO_ERROR, and the precheck's own reasons
            // are dropped.
            return MatchResultUtils.buildCampaignFailMatchResult(context.getPromotion(), Lists.newArrayList(new UnusableReason(PromotionUnusableReason.ORDER_INFO_ERROR)));
        }
        List<UnusableReason> reasonList = Lists.newArrayList();
        //本单是否已使用当前活动
        if(PromotionUtils.hasUsedCurrentPromotion(context.getOrderInfo(), context.getPromotion())){
            reasonList.add(new UnusableReason(PromotionUnusableReason.ALREADY_USED_IN_ORDER));
        }
        Promotion promotion = context.getPromotion();
        CouponActivity couponActivity = (CouponActivity)promotion.getActivity();
        //订单中是否有可以参与改促销的商品逻辑
        PromotionAvaliableGoodsFilterResult availableGoodsFilterResult = promotionProcessorSpi.filterAvailableGoodsForPromotionMatch(context);
        // A null filter result adds no reasons, and later steps substitute empty lists for it.
        if (availableGoodsFilterResult != null && (!availableGoodsFilterResult.isMatchSuccess()
                || CollectionUtils.isNotEmpty(availableGoodsFilterResult.getUnusableReasonList()))) {
            reasonList.addAll(availableGoodsFilterResult.getUnusableReasonList());
        }

        Preferential preferential = promotion.getPreferential();
        // The preferentialor is looked up before the reason check because it decides whether a
        // filter failure may continue.
        IPreferentialor preferentialor = PreferentialFactory.getPreferentialor(promotion.exportPromotionGroupKey(null), preferential.isPresentSameWithCondition());

        // 商品筛选失败时是否继续执行
        if(CollectionUtils.isNotEmpty(reasonList)){
            // Even when continuing is allowed, reasonList stays non-empty, so the match still
            // fails at the later check; continuing only lets the plan generator add its own reason
            // first.
            boolean ignoreConditionGoods = preferentialor.continueExecuteWhenFilterMatchedGoodsFail(preferential);
            if (!ignoreConditionGoods) {
                return CommonMatchResult.createFailMatchResult(promotion, reasonList);
            }
        }

        //优惠计划生成
        BatchDiscountPlanGenerateResult resultV2 = preferentialor.generateDiscountPlan(PromotionDiscountPlanGenerateContext.builder()
                .promotion(promotion)
                .orderInfo(context.getOrderInfo())
                .availableGoodsListAfterFilter(availableGoodsFilterResult == null ? Lists.newArrayList() : availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter())
                .availableGoodsListAfterShareRelationFilter(availableGoodsFilterResult == null ? Lists.newArrayList() : availableGoodsFilterResult.getAvailableGoodsListAfterShareRelationFilter())
                .couponAmountCheckGoodsInfoList(availableGoodsFilterResult == null ? Lists.newArrayList() : availableGoodsFilterResult.getCouponAmountCheckGoodsList())
                .purchaseLimitCheckId(couponActivity.getTemplateId())
                .build());

        // The plan's failure reason is added only if no collected reason already has the same
        // code, so the same cause is not listed twice.
        if (!resultV2.isSuccess() && resultV2.getFailReason() != null && !UnusableReasonUtilsV2.containSameUnusableReasonCode(reasonList, resultV2.getFailReason().getCode())) {
            reasonList.add(resultV2.getFailReason());
        }

        if(CollectionUtils.isNotEmpty(reasonList)){
            return CommonMatchResult.createFailMatchResult(promotion, reasonList);
        }

        // The coupon verification amount comes from the value of the first level's first action,
        // truncated to a long; it stays 0 when that value is null.
        Long value = 0L;//优惠券核销金额
        if(preferential.getLevelList().get(0).getPromotionActionList().get(0).getValue()!=null){
            value = preferential.getLevelList().get(0).getPromotionActionList().get(0).getValue().longValue();
        }
        List<DiscountPlan> discountGoodsList = resultV2.getDiscountPlanList();
        List<Integer> list = Lists.newArrayList(PreferentialTypeEnum.EXCHANGE.getCode(), PreferentialTypeEnum.SPECIFIED.getCode());
        for (DiscountPlan plan : discountGoodsList) {
            //仅兑换券或指定菜券计算核销金额
            if (DiscountMode.COUPON.getValue() != promotion.getActivity().getPromotionType() || !list.contains(promotion.getPreferential().getType())) {
                break;
            }
            //兑换或指定菜品，计算优惠金额
            ConditionGoodsLimit goodsLimit = plan.getLevel(preferential.getLevelList()).getConditionGoodsLimit();
            //门槛值小于等于0时才计算优惠金额
            if (goodsLimit == null || goodsLimit.getThresholdValue().compareTo(BigDecimal.ZERO) > 0) {
                continue;
            }
            if (CollectionUtils.isEmpty(plan.getDiscountGoodsList())) {
                continue;
            }
            //取第一个优惠商品
            GoodsInfo goodsInfo = GoodsUtilsV2.getFirstGoodsInfoByGoodsDetailBeanList(context.getOrderInfo(), plan, CalRule.valueOf(preferential.getCalRule()));
            if (goodsInfo == null) {
                continue;
            }
            plan.setDiscountAmountForCoupon(this.getDiscountAmountForCoupon(goodsInfo,promotion.getPreferential().getType(), value));
        }

        //返回matchResult
        return new CommonMatchResult(resultV2, promotion, availableGoodsFilterResult == null ? Lists.newArrayList() : availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter());
    }

    /**
     * 计算兑换、指定菜券核销的价格
     */
    private long getDiscountAmountForCoupon(GoodsInfo goodsInfo, int preferentialType, long value) {
        // Unit price is the original total divided by the count with integer division; for
        // example, a total of 1000 over a count of 3 gives 333.
        long price = goodsInfo.getOriginalTotalPrice()/goodsInfo.getCount();
        //兑换菜金额为商品单价
        if (preferentialType == PreferentialTypeEnum.EXCHANGE.getCode()) {
            // An exchange coupon is worth the whole unit price of the item.
            return price;
        }
        //指定菜amount=价格-核销金额
        return price - value;
    }

    /**
     * 计算，参数里会包含被媒合后的结果的封装
     *
     * @param context 上下文信息，计算单个验证或者批量计算需要依赖的上下文信息
     * @return 结果
     */
    @Override
    public CalculateResult batchCalculateOrder(BatchCalculatePromotionContext context) {
        if (context == null || !context.isValid()) {
            // An invalid batch context gives null, the same as on the campaign path.
            return null;
        }
        //按照应用时间升序排列
        sortByApplyTime(context.getPromotionDetailList());
        //现金券和配送券按门槛和应用时间排序
        int promotionSubTypeCode = context.getPromotionDetailList().get(0).getPromotion().getActivity().getPromotionSubTypeCode();
        if(CouponType.CASH.getValue() == promotionSubTypeCode || CouponType.DELIVERY.getValue() == promotionSubTypeCode){
            // This second sort also breaks ties by apply time. Because Collections.sort is stable,
            // details with the same threshold class and the same apply time keep the order set by
            // the first sort.
            sortCouponByThresholdAndApplyTime(context.getPromotionDetailList());
        }
        for (CommonDiscountDetail discountDetail : context.getPromotionDetailList()) {
            // The share-relation matrix is rebuilt from the order as it stands after all previous
            // details.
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
                // The first failure ends the batch, and the remaining coupons are not applied.
                return calculateResult;
            }
            context.setCalculatedOrder(calculateResult.getCalculatedOrderInfo());
        }
        return new CalculateResult(context.getCalculatedOrder(), null);
    }

    @Override
    public CalculateResult calculateOrder(CalculatePromotionContext context) {
        if (context == null || !context.isValid()) {
            // An invalid context gives a result with neither an order nor conflict info.
            return new CalculateResult(null, null);
        }
        IPromotionProcessorSpi promotionProcessorSpi = PromotionProcessorSpiFactory.getHandler(context.getPromotionDiscountDetail().getPromotion());
        OrderInfo calculatedOrderInfo = context.getCalculatedOrderInfo();
        CommonDiscountDetail promotionDiscountDetail = context.getPromotionDiscountDetail();
        // Writes onto the caller's detail object before the SPI check runs.
        promotionDiscountDetail.setRank(CalculatorConfig.INSTANCE.getCalculateRank(promotionDiscountDetail.getPromotion())); //设置优惠rank
        promotionDiscountDetail.setAttrPriceDiscounted(promotionDiscountDetail.getPromotion().isAttrPriceSupportDiscount());//属性加价是否参与优惠
        ConflictDiscountDetailInfo errorDiscountInfo = promotionProcessorSpi.checkOnly(context);
        // A conflict from checkOnly stops the calculation, and no order is returned.
        if (errorDiscountInfo != null) {
            return new CalculateResult(null, errorDiscountInfo);
        }
        promotionProcessorSpi.calculateOnly(context);
        // Returns the order object read before calculateOnly, so only in-place changes to it are
        // reflected.
        return new CalculateResult(calculatedOrderInfo, null);
    }

    /**
     * 有门槛的券排在前面，其余按应用时间升序排列
     *
     * @param list 折扣信息
     */
    private void sortCouponByThresholdAndApplyTime(List<CommonDiscountDetail> list) {
        Collections.sort(list, new Comparator<CommonDiscountDetail>() {
            @Override
            public int compare(CommonDiscountDetail discountDetail1, CommonDiscountDetail discountDetail2) {
                // Thresholds are read as whole units through longValue.
                Long thresholdValue1 = discountDetail1.getPromotion().getCouponValidThreshold().longValue();
                Long thresholdValue2 = discountDetail2.getPromotion().getCouponValidThreshold().longValue();
                // A coupon with no positive threshold sorts after one with a positive threshold;
                // for example, thresholds 0 and 100 give the 100 coupon first.
                if ((thresholdValue1 == null || thresholdValue1 <= 0) && (thresholdValue2 != null && thresholdValue2 > 0)) {
                    return 1;
                }
                if ((thresholdValue2 == null || thresholdValue2 <= 0) && (thresholdValue1 != null && thresholdValue1 > 0)) {
                    return -1;
                }
                // When both coupons are in the same threshold class, the one applied earlier comes
                // first.
                return Long.compare(discountDetail1.getApplyTime(), discountDetail2.getApplyTime());
            }
        });
    }

    /**
     * 按照应用时间升序排列
     */
    private void sortByApplyTime(List<? extends AbstractDiscountDetail> list){
        Collections.sort(list, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                // Ascending by apply time; details with equal times keep their relative order
                // because the sort is stable.
                return Long.compare(o1.getApplyTime(), o2.getApplyTime());
            }
        });
    }
}
