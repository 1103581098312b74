/*
 * Matches promotions against an order in two ways: it lists the promotions that can be applied
 * now, and it finds promotions already on the order that could reach a higher level. Both paths
 * look up a processor from PromotionApiFactory by the promotion's group key and skip any promotion
 * that has none. A promotion already on the order is matched against a copy with its own discount
 * details removed, so it does not block itself. Other promotions are matched against an order
 * stripped of every discount detail. The share-relation matrix is always built from the unmodified
 * order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.PromotionMatchRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.AbstractCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsStringCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsNoProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.PromotionCalculatorV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.PromotionConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.IPromotionApi;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.PromotionApiFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PromotionUtils {

    /**
     * 批量匹配可用营销
     *
     * @param request 营销匹配信息
     * @return 匹配结果
     */
    public static List<CommonMatchResult> batchMatchAllUsablePromotion(PromotionMatchRequest request) {

        List<Promotion> promotionList = request.getPromotionList();
        OrderInfo orderInfo = request.getOrderInfo();
        Date checkTime = request.getCheckTime();
        List<DiscountLimitUsed> limitUsedList = request.getDiscountLimitUsedList();
        // Goods-number limits keyed by activity id; a promotion whose activity has no entry, or an
        // empty one, gets the empty default list below.
        Map<Long, List<String>> goodsLimitMap = request.buildCampaignGoodsNoLimit();

        // A missing order or no promotions yields an empty mutable list rather than null.
        if (orderInfo == null || CollectionUtils.isEmpty(promotionList)) {
            return Lists.newArrayList();
        }

        List<CommonMatchResult> matchResultList = Lists.newArrayList();
        // Built lazily, at most once per call, and reused for every promotion not yet on the
        // order, because the copy depends only on the order.
        OrderInfo orderInfoWithoutCurrentPromotion = null;

        for (Promotion promotion : promotionList) {
            //获取营销引擎执行器
            IPromotionApi processor = PromotionApiFactory.getPromotionProcessor(promotion.exportPromotionGroupKey(null));
            if (processor == null) {
                continue;
            }

            // Defaults to an empty list so the match context always receives a list here; only a
            // non-empty map entry replaces it.
            List<String> specifyGoodsNoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(goodsLimitMap)) {
                if (CollectionUtils.isNotEmpty(goodsLimitMap.get(promotion.getActivity().getId()))) {
                    specifyGoodsNoList = goodsLimitMap.get(promotion.getActivity().getId());
                }
            }

            // True when the order already holds a discount detail for this promotion; it decides
            // which order copy and which check time the match uses.
            boolean hasUsedCurrentCampaign = hasUsedCurrentPromotion(orderInfo, promotion);

            CommonMatchResult campaignMatchResult;
            if (hasUsedCurrentCampaign) {
                //如果当前营销已被使用，循环营销match，需要去掉订单中的该营销优惠详情后，再进行该营销的match
                OrderInfo orderInfoCopy = copyAndRemovePromotion(orderInfo, promotion, checkTime != null);
                // The check time follows the promotion's execute type: APPLY_TIME reuses the time
                // recorded when the existing discount was applied, CHECK_OUT_TIME clears it, and
                // any other type keeps the request's time; needCheckTime is true exactly when a
                // time remains.
                Date innerCheckTime = switch (promotion.getExecuteType()) {
                    case APPLY_TIME -> DiscountDetailUtils.queryDiscountApplyTime(orderInfo, promotion);
                    case CHECK_OUT_TIME -> null;
                    default -> checkTime;
                };

                // The share-relation matrix is built from the original order rather than from the
                // copy passed as orderInfo.
                campaignMatchResult = processor.match(MatchPromotionContext.builder()
                    .orderInfo(orderInfoCopy)
                    .promotion(promotion)
                    .defaultCheckTime(innerCheckTime)
                    .needCheckTime(innerCheckTime != null)
                    .discountLimitUsedList(limitUsedList)
                    .crmPointCount(request.getCrmPointCount())
                    .specifyGoodsNoList(specifyGoodsNoList)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(orderInfo, promotion))
                    .build());
            } else {
                if (orderInfoWithoutCurrentPromotion == null) {
                    orderInfoWithoutCurrentPromotion = DiscountDetailUtils.copyOrderAndRemoveDiscountDetails(orderInfo);
                }

                // Goods-number conditions are dropped only for promotions not yet on the order;
                // the already-used branch matches the promotion unchanged.
                Promotion promotionWithoutGoodNoCondition = clonePromotionAndRemoveGoodsNoCondition(promotion);

                campaignMatchResult = processor.match(MatchPromotionContext.builder()
                    .orderInfo(orderInfoWithoutCurrentPromotion)
                    .promotion(promotionWithoutGoodNoCondition)
                    .defaultCheckTime(checkTime)
                    .needCheckTime(checkTime != null)
                    .discountLimitUsedList(limitUsedList)
                    .crmPointCount(request.getCrmPointCount())
                    .specifyGoodsNoList(specifyGoodsNoList)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(orderInfo, promotion))
                    .build());
            }

            // Null and unusable results are discarded, so the list keeps only applicable
            // promotions, in the order of the request's promotion list.
            if (campaignMatchResult != null && campaignMatchResult.isUsable()) {
                matchResultList.add(campaignMatchResult);
            }
        }
        return matchResultList;
    }

    /**
     * 查询订单中可以进行等级提升的营销
     *
     * @param orderInfo 订单信息
     * @param checkTime 指定结账时间
     * @return 等级提升的营销匹配结果
     */
    public static Map<String, CommonMatchResult> queryUpgradablePromotion(OrderInfo orderInfo, Date checkTime, List<DiscountLimitUsed> limitUsedList) {
        // An order with no discount details has nothing to upgrade, so an empty mutable map is
        // returned.
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Maps.newHashMap();
        }
        Map<String, CommonMatchResult> matchResultMap = Maps.newHashMap();
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            // A detail qualifies if it is already a CommonDiscountDetail or if a converter exists
            // for its discount mode; older details are converted below using the caller's check
            // time.
            boolean isSupport = detail instanceof CommonDiscountDetail ||
                    PromotionConverterFactory.supportConvertToPromotion(detail, DiscountMode.valueOf(detail.getDiscountMode()));
            if (!isSupport) {
                continue;
            }
            CommonDiscountDetail discountDetail;
            if (detail instanceof CommonDiscountDetail) {
                discountDetail = (CommonDiscountDetail) detail;
            } else {
                discountDetail = PromotionConverterFactory.getConverter(detail, DiscountMode.valueOf(detail.getDiscountMode()))
                        .convertToNewVersionDiscountDetail(detail, orderInfo, checkTime);
            }
            if (discountDetail == null) {
                continue;
            }
            Promotion promotion = discountDetail.getPromotion();
            // Only campaign-based promotions are considered; a detail without a promotion is
            // skipped.
            if (promotion == null || !promotion.isBasedOnCampaign()) {
                continue;
            }
            boolean needCheckTime = discountDetail.isNeedCheckTime();
            // && binds tighter than ||, so this skips a detail that needs a check time when none
            // is given, or one that needs none when a time is given.
            if (needCheckTime && checkTime == null || !needCheckTime && checkTime != null) {
                //需要结账时间就必须提供指定结账时间
                //反之不需要结账时间即不可以提供指定结账时间
                continue;
            }
            if (!promotion.supportUpgrade()) {
                continue;
            }
            //获取营销引擎执行器
            IPromotionApi processor = PromotionApiFactory.getPromotionProcessor(promotion.exportPromotionGroupKey(null));
            if (processor == null) {
                continue;
            }

            //如果当前营销已被使用，循环营销match，需要去掉订单中的该营销优惠详情后，再进行该营销的match
            OrderInfo orderInfoWithoutCurrentDiscountDetail = orderInfo.copyOrderAndCancelPromotion(orderInfo, discountDetail);
            if (orderInfoWithoutCurrentDiscountDetail == null) {
                continue;
            }
            //如果包含指定商品中的动态商品，并且优惠是减钱的，
            //需要再重新试算一次把动态商品生出来，当做参与计算的商品
            if (promotion.supportDynamicConditionGoods() && PreferentialTypeEnum.REDUCE.getCode() == promotion.getPreferential().getType()) {
                // For REDUCE promotions with dynamic condition goods, the copy is replaced by the
                // recalculated order; a null result skips the detail.
                orderInfoWithoutCurrentDiscountDetail = PromotionCalculatorV2.INSTANCE.calculateOrder(orderInfoWithoutCurrentDiscountDetail, null)
                        .getCalculatedOrderInfo();
                if (orderInfoWithoutCurrentDiscountDetail == null) {
                    continue;
                }
            }

            // The existing detail derives this time from the caller's time; needCheckTime below is
            // true exactly when it is non-null.
            Date innerCheckTime = discountDetail.getCheckTime(checkTime);
            // Unlike the batch match, this context sets no CRM point count and no specified goods
            // numbers.
            CommonMatchResult matchResult = processor.match(MatchPromotionContext.builder()
                    .orderInfo(orderInfoWithoutCurrentDiscountDetail)
                    .promotion(promotion)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(orderInfo, promotion))
                    .needCheckTime(innerCheckTime != null)
                    .defaultCheckTime(innerCheckTime)
                    .discountLimitUsedList(limitUsedList)
                    .build());

            // A result counts only when it is usable and strictly better than the applied detail
            // under the tiered comparison in isPromotionUpgrdable.
            boolean isMatchResultUpgradable =
                    matchResult != null
                            && matchResult.isUsable()
                            && isPromotionUpgrdable(discountDetail, matchResult);

            if (isMatchResultUpgradable) {
                // Keyed by the existing detail's discount number; a later detail with the same
                // number replaces the earlier entry.
                matchResultMap.put(discountDetail.getDiscountNo(), matchResult);
            }
        }
        return matchResultMap;
    }

    /**
     * 判断当前订单中是否已存在该营销的优惠详情
     * @param orderInfo 订单信息
     * @param promotion 营销信息
     * @return 判断结果
     */
    public static boolean hasUsedCurrentPromotion(OrderInfo orderInfo, Promotion promotion) {
        // A null order or promotion, or an order without discount details, counts as unused.
        if (orderInfo == null
            || promotion == null
            || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return false;
        }
        //先查询订单是否使用过当前营销
        List<AbstractDiscountDetail> discountDetailList = DiscountDetailUtils.queryPromotionDiscountDetail(orderInfo, promotion);
        return CollectionUtils.isNotEmpty(discountDetailList);
    }

    /**
     * 复制订单去掉指定营销的优惠详情
     * @param orderInfo 原始订单
     * @param promotion 指定营销
     * @param needCheckTime 是否需要有结账时间
     * @return 新的订单
     */
    private static OrderInfo copyAndRemovePromotion(OrderInfo orderInfo, Promotion promotion, boolean needCheckTime) {
        // Starts from the caller's order, and each removal returns an order that feeds the next,
        // so several details come off in turn; with no matching details the caller's own instance
        // is returned.
        OrderInfo copyOrderInfo = orderInfo;
        List<AbstractDiscountDetail> discountDetailList = DiscountDetailUtils.queryPromotionDiscountDetail(orderInfo, promotion);
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return copyOrderInfo;
        }
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            //优惠详情是否需要结账时间与入参不一致则跳过
            if (discountDetail.isNeedCheckTime() ^ needCheckTime) {
                continue;
            }
            if (discountDetail instanceof CommonDiscountDetail) {
                CommonDiscountDetail cloneDiscountDetail = (CommonDiscountDetail) discountDetail;
                copyOrderInfo = cloneDiscountDetail.copyAndRemoveFromOrder(copyOrderInfo);
            } else {
                //复制订单将新版本营销适用商品还原成不打折状态
                GlobalDiscountType globalDiscountType = discountDetail.getGlobalDiscountType();
                // The calculator is chosen by the detail's global discount type; this path
                // requires an AbstractCampaignCalculator and an AbstractCampaignDetail, since both
                // are cast.
                AbstractCampaignCalculator calculator = (AbstractCampaignCalculator) PromotionCalculator.getInstance().getCalculatorByDiscountType(globalDiscountType);
                copyOrderInfo = calculator.removeCampaignDetailAndRemoveDiscountGoods(copyOrderInfo, (AbstractCampaignDetail) discountDetail);
                //份生折、份生减、份生特价需要还原商品
                if(calculator instanceof GoodsNthDiscountCampaignCalculator
                    || calculator instanceof GoodsNthReduceCampaignCalculator
                    || calculator instanceof GoodsNthSpecialCampaignCalculator){
                    // After the detail is removed, the goods in its discount goods list are
                    // restored on the order.
                    OrderUtil.recoverGoodsFromDiscountByGoodsDetailBeanList(copyOrderInfo, discountDetail.getDiscountGoodsDetailList());
                }
            }
        }
        return copyOrderInfo;
    }

    /**
     * 判断营销是否满足升级
     * @param discountDetail 原有的优惠详情
     * @param matchResult 新的匹配结果
     * @return 结果情况
     */
    private static boolean isPromotionUpgrdable(CommonDiscountDetail discountDetail, CommonMatchResult matchResult) {
        // Both inputs are required; if either is null, there is no upgrade.
        if (discountDetail == null || matchResult == null) {
            return false;
        }
        if (discountDetail == null && matchResult != null) {
            return true;
        }
        if (discountDetail != null && matchResult == null) {
            return false;
        }
        // First tier compares the highest threshold in each side's level list: a higher value for
        // the new result wins, a lower one loses, and a tie moves on.
        BigDecimal discountDetailMaxThresholdValue = discountDetail.getHighestLevelThresholdValue(discountDetail.getPromotion().getPreferential().getLevelList());
        BigDecimal matchResultMaxThresholdValue = matchResult.getHighestLevelThresholdValue(matchResult.getPromotion().getPreferential().getLevelList());
        if (matchResultMaxThresholdValue.compareTo(discountDetailMaxThresholdValue) > 0) {
            return true;
        }
        if (matchResultMaxThresholdValue.compareTo(discountDetailMaxThresholdValue) < 0) {
            return false;
        }

        // Second tier compares the threshold the applied detail used with the highest threshold
        // the new result can reach; for example, highest thresholds both 100, used 50 and usable
        // 100 gives true.
        BigDecimal discountDetailThresholdValue = discountDetail.getPromotionUsedThresholdValue(discountDetail.getPromotion().getPreferential().getLevelList());
        BigDecimal matchResultThresholdValue = matchResult.getPromotionMaxUsableThresholdValue(matchResult.getPromotion().getPreferential().getLevelList());
        if (matchResultThresholdValue.compareTo(discountDetailThresholdValue) > 0) {
            return true;
        }
        if (matchResultThresholdValue.compareTo(discountDetailThresholdValue) < 0) {
            return false;
        }

        // Last tier: only a strictly larger usable discount count counts as an upgrade, so a full
        // tie returns false.
        BigDecimal discountDetailDiscountCount = discountDetail.getPromotionUsedDiscountCount();
        BigDecimal matchResultDiscountCount = matchResult.getPromotionMaxUsableDiscountCount();
        return matchResultDiscountCount.compareTo(discountDetailDiscountCount) > 0;
    }

    /**
     * Builds a new Promotion that carries the activity, preferential, original campaign, original
     * coupon and the four goods-support flags. It keeps every pre- and post-condition except a
     * GoodsStringCharacterDistributeCondition whose property is a GoodsNoProperty. Other Promotion
     * fields are not set here, and a null promotion returns null.
     */
    private static Promotion clonePromotionAndRemoveGoodsNoCondition(Promotion promotion) {
        if (promotion == null) {
            return null;
        }

        Promotion promotionWithoutCondition = new Promotion();
        promotionWithoutCondition.setActivity(promotion.getActivity());
        promotionWithoutCondition.setPreferential(promotion.getPreferential());
        promotionWithoutCondition.setOriginalCampaign(promotion.getOriginalCampaign());
        promotionWithoutCondition.setOriginalCoupon(promotion.getOriginalCoupon());
        promotionWithoutCondition.setSupportComboGoods(promotion.isSupportComboGoods());
        promotionWithoutCondition.setSupportSideGoods(promotion.isSupportSideGoods());
        promotionWithoutCondition.setSupportWeightGoods(promotion.isSupportWeightGoods());
        promotionWithoutCondition.setSupportPriceChangeGoods(promotion.isSupportPriceChangeGoods());

        List<ICondition> preConditionWithoutGoodsNo = Lists.newArrayList();
        for (ICondition preCondition : promotion.getPreConditionList()) {
            if (!(preCondition instanceof GoodsStringCharacterDistributeCondition)) {
                preConditionWithoutGoodsNo.add(preCondition);
                continue;
            }
            GoodsStringCharacterDistributeCondition distributeCondition = (GoodsStringCharacterDistributeCondition) preCondition;
            boolean isGoodsNoCondition = distributeCondition.getProperty() instanceof GoodsNoProperty;
            if (!isGoodsNoCondition) {
                preConditionWithoutGoodsNo.add(preCondition);
            }
        }
        promotionWithoutCondition.setPreConditionList(preConditionWithoutGoodsNo);

        List<ICondition> postConditionWithoutGoodsNo = Lists.newArrayList();
        // Post-conditions are filtered by the same rule as pre-conditions.
        for (ICondition postCondition : promotion.getPostConditionList()) {
            if (!(postCondition instanceof GoodsStringCharacterDistributeCondition)) {
                postConditionWithoutGoodsNo.add(postCondition);
                continue;
            }
            GoodsStringCharacterDistributeCondition distributeCondition = (GoodsStringCharacterDistributeCondition) postCondition;
            boolean isGoodsNoCondition = distributeCondition.getProperty() instanceof GoodsNoProperty;
            if (!isGoodsNoCondition) {
                postConditionWithoutGoodsNo.add(postCondition);
            }
        }
        promotionWithoutCondition.setPostConditionList(postConditionWithoutGoodsNo);

        return promotionWithoutCondition;
    }
}
