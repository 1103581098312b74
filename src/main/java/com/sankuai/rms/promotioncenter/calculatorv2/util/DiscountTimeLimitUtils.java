/*
 * Works out the time ranges during which each discount on an order is actually effective, and
 * whether a campaign's time limit is met. Discounts are sorted by apply time and walked in that
 * order. Non-campaign discounts get the whole day. Each campaign discount starts from its covered
 * time, or the whole day when it needs no time check, and then loses the ranges already given to
 * earlier discounts it conflicts with, so earlier-applied discounts keep their time. One path
 * finds conflicts through ConflictUtils with a CalculatorConfig and the other through a
 * ShareRelationMatrix; the fill methods write the results back onto each discount detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountTimeLimitUtils {

    /**
     * 获取活动明细在订单时间下的实际可用时间点
     */
    public static List<String> getAvailableTimeForCampaignDetailOfOrderTime(AbstractCampaignDetail campaignDetail, OrderInfo orderInfo, CalculatorConfig calculatorConfig) {
        // Recomputes the times for every discount on the order and returns this detail's entry, or
        // null when its number has no entry; the order's own discount list is sorted in place as a
        // side effect.
        Map<String, List<String>> effectiveTimeResult = getDiscountDetailActualEffectiveTimes(orderInfo.getDiscountDetails(), calculatorConfig, orderInfo);
        return effectiveTimeResult.get(campaignDetail.getDiscountNo());
    }

    /**
     * Share-relation path for the same lookup: a matrix built from the whole order decides which
     * discounts conflict.
     */
    public static List<String> getAvailableTimeForCampaignDetailOfOrderTime(CommonDiscountDetail discountDetail, OrderInfo orderInfo) {
        // 找到所有的冲突关系
        ShareRelationMatrix shareMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        Map<String, List<String>> effectTimeResult = getDiscountDetailActualEffectiveTimesV2(orderInfo.getDiscountDetails(), shareMatrix);
        return effectTimeResult.get(discountDetail.getDiscountNo());
    }

    public static void fillDiscountActualEffectiveTime(List<AbstractDiscountDetail> discountDetails, CalculatorConfig calculatorConfig, OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return;
        }

        Map<String, List<String>> discountDetailActualTimes = getDiscountDetailActualEffectiveTimes(discountDetails, calculatorConfig, orderInfo);
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            List<String> actualEffectiveTimes =
                    discountDetailActualTimes.get(discountDetail.getDiscountNo());
            // An empty or missing result leaves the detail's earlier actual effective time in
            // place instead of clearing it.
            if (CollectionUtils.isNotEmpty(actualEffectiveTimes)) {
                discountDetail.setActualEffectiveTime(actualEffectiveTimes);
            }
        }
    }

    /**
     * Matrix-based twin of fillDiscountActualEffectiveTime, where the caller supplies the share
     * matrix that decides conflicts.
     */
    public static void fillDiscountActualEffectiveTimeV2(List<AbstractDiscountDetail> discountDetails, ShareRelationMatrix shareMatrix) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return;
        }
        Map<String, List<String>> discountDetailActualTimes = getDiscountDetailActualEffectiveTimesV2(discountDetails, shareMatrix);
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            List<String> actualEffectiveTimes =
                    discountDetailActualTimes.get(discountDetail.getDiscountNo());
            if (CollectionUtils.isNotEmpty(actualEffectiveTimes)) {
                discountDetail.setActualEffectiveTime(actualEffectiveTimes);
            }
        }
    }


    /**
     * @method getCampaignCoveredTime
     * @description 根据 活动中规则，获取活动覆盖的时间点
     */
    public static List<String> getCampaignCoveredTime(AbstractCampaign abstractCampaignRule) {
        // Only order-time campaigns are limited: they use the time limit's available ranges when
        // both the limit and its range list are set. Every other execution type, or a missing
        // limit, covers the whole day.
        List<String> campaignCoveredTime = ExecutionType.valueOf(abstractCampaignRule.getExecutionType()) == ExecutionType.ORDER_TIME
                // 按下单时间的进行处理
                ?
                // 根据执行类型判断 限定时间，则取限定时间，否则按全时间执行
                ((abstractCampaignRule.getTimeLimit() == null || abstractCampaignRule.getTimeLimit().getAvailableTime() == null) ? Lists.newArrayList("00:00-23:59") : abstractCampaignRule.getTimeLimit().getAvailableTime())
                // 不为基于下单时间，则适用全天
                :
                Lists.newArrayList("00:00-23:59");
        return campaignCoveredTime;
    }

    public static List<String> getCampaignCoveredTimeV2(Promotion promotion) {
        return DiscountTimeLimitUtilsV2.getCampaignCoveredTimeV2(promotion);
    }

    /**
     * Dispatches on the detail's class, testing AbstractCampaignDetail before
     * CommonDiscountDetail. Null gets an empty list, campaign details use their campaign rule,
     * common details use their promotion, and any other type gets the whole day.
     */
    public static List<String> getPromotionCoveredTimeByDiscountDetail(AbstractDiscountDetail abstractDiscountDetail) {
        if (abstractDiscountDetail == null) {
            return Lists.newArrayList();
        }
        if (abstractDiscountDetail instanceof AbstractCampaignDetail) {
            AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) abstractDiscountDetail;
            return getCampaignCoveredTime(abstractCampaignDetail.getCampaignRule());
        } else if (abstractDiscountDetail instanceof CommonDiscountDetail) {
            CommonDiscountDetail commonDiscountDetail = (CommonDiscountDetail) abstractDiscountDetail;
            return getCampaignCoveredTimeV2(commonDiscountDetail.getPromotion());
        } else {
            return Lists.newArrayList("00:00-23:59");
        }
    }

    /**
     * @description: 获得各折扣的实际有效时段
     */
    public static Map<String, List<String>> getDiscountDetailActualEffectiveTimes(List<AbstractDiscountDetail> discountDetails, CalculatorConfig calculatorConfig, OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return new HashMap<>();
        }
        Map<String, List<String>> effectiveTimeResult = new HashMap<>(discountDetails.size());

        // Sorting the caller's list in place by apply time sets the processing order, which is
        // what lets earlier discounts claim their time before later ones.
        sortByApplyTime(discountDetails);
        // The conflict map is built only when the first campaign discount is reached, so orders
        // without campaign discounts never compute it.
        boolean conflictCalculateFlag = false;
        Map<String, List<AbstractDiscountDetail>> orderConflictTypeDiscounts = null;
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            String discountNo = discountDetail.getDiscountNo();
            // 只有基于活动的折扣，才需要判断
            if (GlobalDiscountType.isCampaignBasedDiscountType(discountDetail.getGlobalDiscountType())) {
                // 用来存储剩余时间段
                List<String> leftTimePoints = Lists.newArrayList("00:00-23:59");
                // The cast assumes every campaign-based discount type is an
                // AbstractCampaignDetail; any other class throws ClassCastException here.
                AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) discountDetail;
                // 判断该活动，是否计算时间点
                if (abstractCampaignDetail.isNeedCheckTime()) {
                    // 针对于 需要计算时间点的活动 获取相应活动的时间段
                    leftTimePoints = getCampaignCoveredTime(abstractCampaignDetail.getCampaignRule());
                }
                // 冲突关系只在首次遇到活动折扣时计算
                if (!conflictCalculateFlag) {
                    // 找到所有相冲突的时间的所有活动
                    orderConflictTypeDiscounts = ConflictUtils.getOrderConflictTypeDiscounts(discountDetails, calculatorConfig, orderInfo);
                    conflictCalculateFlag = true;
                }
                // 得到与该折扣冲突的所有折扣
                List<AbstractDiscountDetail> savedDiscountDetails = orderConflictTypeDiscounts.get(discountNo);
                // Only conflicting discounts processed earlier have an entry in the result map, so
                // later-applied ones and ones holding no ranges are skipped. For example, if an
                // earlier conflicting discount holds 11:00-14:00, that range is filtered off this
                // discount's remaining ranges.
                if (CollectionUtils.isNotEmpty(savedDiscountDetails)) {
                    for (AbstractDiscountDetail savedDiscountDetail : savedDiscountDetails) {
                        // 先取出已经占用的资源时间
                        List<String> offTimePointsCollection =
                                effectiveTimeResult.get(savedDiscountDetail.getDiscountNo());
                        if (CollectionUtils.isEmpty(offTimePointsCollection)) {
                            continue;
                        }
                        leftTimePoints = TimeLimitUtil.filterOffTime(leftTimePoints, offTimePointsCollection);
                    }
                }
                // 放入 结果集中
                effectiveTimeResult.put(discountNo, leftTimePoints);
                // 非活动折扣适用全天
            } else {
                // Non-campaign discounts never lose time to conflicts, but they can still take
                // time away from later campaign discounts that conflict with them.
                effectiveTimeResult.put(discountNo, Lists.newArrayList("00:00-23:59"));
            }
        }
        return effectiveTimeResult;
    }

    /**
     * Differs from the config-based version in four ways: details with an empty discount number
     * get no entry, the campaign check uses exportPromotionGroupKey, covered time comes from
     * getPromotionCoveredTimeByDiscountDetail so no cast is needed, and conflicts come from the
     * share matrix.
     */
    public static Map<String, List<String>> getDiscountDetailActualEffectiveTimesV2(List<AbstractDiscountDetail> discountDetails, ShareRelationMatrix shareMatrix) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return Maps.newHashMap();
        }
        Map<String, List<String>> effectiveTimeResult = new HashMap<>(discountDetails.size());
        sortByApplyTime(discountDetails);
        boolean conflictCalculateFlag = false;
        Map<String, List<AbstractDiscountDetail>> orderConflictTypeDiscounts = null;
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            String discountNo = discountDetail.getDiscountNo();
            if (StringUtil.isEmpty(discountNo)) {
                continue;
            }
            if (!GlobalDiscountType.isCampaignBasedDiscountType(discountDetail.exportPromotionGroupKey(null))) {
                effectiveTimeResult.put(discountNo, Lists.newArrayList("00:00-23:59"));
                continue;
            }
            List<String> leftTimePoints = Lists.newArrayList("00:00-23:59");
            // 判断该活动，是否计算时间点
            if (discountDetail.isNeedCheckTime()) {
                leftTimePoints = getPromotionCoveredTimeByDiscountDetail(discountDetail);
            }
            // 冲突关系只在首次遇到活动折扣时计算
            if (!conflictCalculateFlag) {
                // 找到所有相冲突的时间的所有活动
                orderConflictTypeDiscounts = ShareRelationUtils.getOrderConflictTypeDiscounts(discountDetails, shareMatrix);
                conflictCalculateFlag = true;
            }
            // 得到与该折扣冲突的所有折扣
            List<AbstractDiscountDetail> savedDiscountDetails = orderConflictTypeDiscounts.get(discountNo);
            if (CollectionUtils.isNotEmpty(savedDiscountDetails)) {
                for (AbstractDiscountDetail savedDiscountDetail : savedDiscountDetails) {
                    // 先取出已经占用的资源时间，过滤掉已经占用的资源
                    List<String> offTimePointsCollection = effectiveTimeResult.get(savedDiscountDetail.getDiscountNo());
                    if (CollectionUtils.isEmpty(offTimePointsCollection)) {
                        continue;
                    }
                    leftTimePoints = TimeLimitUtil.filterOffTime(leftTimePoints, offTimePointsCollection);
                }
            }
            // 放入 结果集中
            effectiveTimeResult.put(discountNo, leftTimePoints);
        }
        return effectiveTimeResult;
    }

    /**
     * @description:    计算时间是否满足要求
     * 是否用开台时间
     */
    public static boolean isSuitableWhenCheckTime(OrderInfo orderInfo, AbstractCampaign campaign, Date checkTime) {
        ExecutionType executionType = ExecutionType.valueOf(campaign.getExecutionType());
        // A missing execution type is treated as apply time.
        if (executionType == null) {
            executionType = ExecutionType.APPLY_TIME;
        }

        // For apply or checkout time, a discount for this campaign already on the order that needs
        // a time check passes at once; otherwise checkTime is tested against the campaign's time
        // limit.
        if (executionType == ExecutionType.APPLY_TIME || executionType == ExecutionType.CHECK_OUT_TIME) {
            AbstractDiscountDetail discountDetail = OrderUtil.getDetailByCampaignId(orderInfo, campaign.getCampaignId());

            if (discountDetail != null && discountDetail.isNeedCheckTime()) {
                return true;
            }
            return TimeLimitUtil.isCheckTimeAvailable(checkTime, campaign.getTimeLimit());
        }

        if (executionType == ExecutionType.OPEN_TABLE_TIME) {
            // Open-table time falls back to checkTime when the order has no table open time.
            Date timeToCheck = orderInfo.getTableOpenTime() != null ? orderInfo.getTableOpenTime() : checkTime;
            return TimeLimitUtil.isCheckTimeAvailable(timeToCheck, campaign.getTimeLimit());
        }

        if (executionType == ExecutionType.ORDER_TIME) {
            // Order-time campaigns pass when at least one goods line was ordered within the time
            // limit; checkTime is not used.
            List<GoodsInfo> orderTimeSuitableGoods = filterOrderTimeSuitableGoods(orderInfo.getGoodsInfoList(), campaign.getTimeLimit());
            return CollectionUtils.isNotEmpty(orderTimeSuitableGoods);
        }

        // Any other execution type fails the check.
        return false;
    }

    /**
     * 筛选下单时间满足时间限制的菜品
     */
    public static List<GoodsInfo> filterOrderTimeSuitableGoods(List<GoodsInfo> goodsInfoList, TimeLimit timeLimit) {
        List<GoodsInfo> suitableGoodsInfoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return suitableGoodsInfoList;
        }
        for (GoodsInfo goodsInfo: goodsInfoList) {
            // Each goods line is tested by its own order time, and matches keep their input order;
            // a null or empty input gives a new empty list.
            if (TimeLimitUtil.isCheckTimeAvailable(goodsInfo.getOrderTime(), timeLimit)) {
                suitableGoodsInfoList.add(goodsInfo);
            }
        }
        return suitableGoodsInfoList;
    }

    private static void sortByApplyTime(List<AbstractDiscountDetail> discountDetails) {
        // Sorts ascending by apply time; Collections.sort is stable, so discounts with equal apply
        // times keep their list order.
        Collections.sort(discountDetails, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                return Long.compare(o1.getApplyTime(), o2.getApplyTime());
            }
        });
    }
}
