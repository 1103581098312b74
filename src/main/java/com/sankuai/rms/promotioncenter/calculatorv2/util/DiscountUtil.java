/*
 * Static helpers that decide which discount details and campaigns still apply to an order. On a
 * retreat, the type set at the top narrows discount details to goods, member-goods and coupon
 * types, and allConditionGoodsMatch picks those whose condition goods are fully retreated,
 * returned as clones. Region and time filters pair public entry points with private predicates: a
 * campaign is checked against its own time limit, while a campaign detail may use its apply time
 * or the order times of its condition goods. Every time check ends in
 * TimeLimitUtil.isCheckTimeAvailable through isTimeMatch. The only shared state is the constant
 * type set, filled once in the static initializer.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsSplit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderGoodsBase;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandlerManager;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountUtil {

    /**
     * Discount types that listDiscountsWhenRetreatAllConditionGoods examines on a retreat; details
     * of any other type are skipped there and never returned. Adding a type here makes its details
     * candidates for removal when their condition goods are all retreated.
     */
    private static final Set<GlobalDiscountType> CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE = new HashSet<>();

    static {
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN);

        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE);

        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.GOODS_COUPON);
        CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.add(GlobalDiscountType.DISCOUNT_COUPON);
    }


    public static List<AbstractDiscountDetail> updateDiscountDetail(List<AbstractDiscountDetail> discountDetails,
                                                                    GoodsSplit goodsSplit) {
        // Delegates to DiscountDetailHandlerManager.updateDiscountDetailWhenSplit with the same
        // arguments and returns its result unchanged.
        return DiscountDetailHandlerManager.updateDiscountDetailWhenSplit(discountDetails,goodsSplit);
    }

    /**
     * 如果发生比赠之类的退，这里把主商品退的优惠清除
     *
     * @param order
     * @param processedRetreatCountMap 被退过次数的map
     * @return
     */
    public static List<AbstractDiscountDetail> listDiscountsWhenRetreatAllConditionGoods(OrderInfo order, Map<String,
            Integer> processedRetreatCountMap) {
        // Stays empty when the order has no discount details, so callers get an empty list rather
        // than null.
        List<AbstractDiscountDetail> availableDiscounts = new LinkedList<>();
        List<AbstractDiscountDetail> discountDetails = order.getDiscountDetails();
        if (CollectionUtils.isNotEmpty(discountDetails)) {
            // Indexed by goods no so each condition goods can be looked up to compare its
            // remaining count with its retreat count.
            Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(order.getGoodsInfoList());
            for (AbstractDiscountDetail discountDetail : discountDetails) {
                if (!CONDITION_DISCOUNT_GOODS_DIFF_DISCOUNT_TYPE.contains(discountDetail.getGlobalDiscountType())) {
                    //非特殊优惠
                    continue;
                }
                //特殊优惠，如参与的商品全量被退,需剔除
                if (allConditionGoodsMatch(discountDetail, processedRetreatCountMap, goodsInfoMap)) {
                    // Despite the variable name, each entry added here is a discount whose
                    // condition goods were all retreated, matching the javadoc's aim of clearing
                    // them; it is added as a CloneUtils copy, not the order's own instance.
                    availableDiscounts.add(CloneUtils.cloneDiscountDetail(discountDetail));
                }
            }
        }
        return availableDiscounts;
    }

    /**
     * 判断满足条件的商品是否有变化或者清空的情况
     *
     * @param discountDetail
     * @param processedRetreatCountMap
     * @param goodsInfoMap
     * @return
     */
    private static boolean allConditionGoodsMatch(AbstractDiscountDetail discountDetail, Map<String,
            Integer> processedRetreatCountMap, Map<String, GoodsInfo> goodsInfoMap) {
        // An empty condition goods list returns false, so a detail with no condition goods is
        // never reported as fully retreated.
        List<String> conditionGoodsList = discountDetail.getConditionGoodsNoList();
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return false;
        }
        for (String conditionGoodsNo : conditionGoodsList) {
            // A condition goods that was never retreated still holds up the discount, so the check
            // fails at once.
            if (!processedRetreatCountMap.containsKey(conditionGoodsNo)) {
                return false;
            }
            int retreatCount = processedRetreatCountMap.get(conditionGoodsNo);
            GoodsInfo goodInfo = goodsInfoMap.get(conditionGoodsNo);
            // Goods still in the order with more units than were retreated keep the discount; e.g.
            // count 3 with retreat count 2 returns false, while retreat count 3 passes. Goods
            // absent from the order map count as fully retreated.
            if (goodInfo != null && goodInfo.getCount() > retreatCount) {
                return false;
            }
        }
        return true;
    }

    public static long sumGoodsDiscountAmount(List<GoodsDiscountDetail> goodsDiscountDetailList) {
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return 0;
        }
        long discountAmount = 0L;
        // Each detail contributes both its goods discount and its attribute discount; e.g. details
        // of 500 plus 100 and 300 plus 0 sum to 900.
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetailList) {
            discountAmount += goodsDiscountDetail.getGoodsDiscountAmount();
            discountAmount += goodsDiscountDetail.getAttrDiscountAmount();
        }
        return discountAmount;
    }

    /**
     * 判断优惠是否属于指定的活动id
     * @param discountDetail
     * @param campaignId
     * @return
     */
    public static boolean isDiscountSameCampaignId(AbstractDiscountDetail discountDetail,Long campaignId){
        // Only campaign details carry a campaign id, so any other detail type, and a null
        // campaignId, yield false.
        if(!(discountDetail instanceof AbstractCampaignDetail)){
            return false;
        }
        if(campaignId == null){
            return false;
        }
        AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) discountDetail;
        return campaignId.equals(abstractCampaignDetail.getCampaignId());
    }

    /**
     * 根据优惠信息进行去重，然后转成对应的discountNo的List集合
     * @param discountDetailList
     * @return
     */
    public static List<String> listDiscountNo(List<AbstractDiscountDetail> discountDetailList){
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return Collections.emptyList();
        }
        // The insertion-ordered set drops repeated discount numbers while keeping first-seen
        // order; e.g. D1, D2, D1 becomes [D1, D2].
        Set<String> discountNoSet = Sets.newLinkedHashSet();
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            discountNoSet.add(discountDetail.getDiscountNo());
        }
        return Lists.newArrayList(discountNoSet);
    }

    /**
     * 筛选出传入的activityList活动中不满足地域限制的
     * @param activities
     * @param regionNos
     * @return
     */
    public static List<AbstractCampaign> filterRegionNotMatchCampaigns(List<AbstractCampaign> activities, List<Long> regionNos) {
        List<AbstractCampaign> invalidActivityList = new ArrayList<>();
        // An empty campaign list or an empty region list yields an empty result, so no campaign is
        // reported invalid without regions to check.
        if (CollectionUtils.isEmpty(activities) || CollectionUtils.isEmpty(regionNos)) {
            return invalidActivityList;
        }
        for (AbstractCampaign activity : activities) {
            RegionLimit regionLimit = activity.getRegionLimit();
            // Campaigns without a region limit are never reported invalid.
            if (regionLimit == null) {
                continue;
            }
            // A campaign is invalid when any given region number appears among its unavailable
            // areas; this is the inverse of isCampaignRegionMatch.
            if (CollectionUtils.containsAny(regionNos,regionLimit.getUnavailableArea())) {
                invalidActivityList.add(activity);
            }
        }
        return invalidActivityList;
    }


    /**
     * 筛选出传入的activityDetailList活动中，不满足商品点单时间的活动
     * @param activityDetailList
     * @param goodsInfoList
     * @param openTableTime
     * @param checkoutTime
     * @return
     */
    public static List<AbstractCampaignDetail> filterTimeNotMatchCampaignDetails(List<AbstractCampaignDetail> activityDetailList,
        List<OrderGoodsBase> goodsInfoList, Date openTableTime, Date checkoutTime) {
        List<AbstractCampaignDetail> invalidDetailList = new ArrayList<>();
        if (CollectionUtils.isEmpty(activityDetailList)) {
            return invalidDetailList;
        }
        Map<String, Date> goodsOrderTimeMap = new HashMap<>();
        Date orderTime;
        // The goods list is read only after the empty-detail check, and each goods no maps to one
        // order time; a later line with the same no overwrites an earlier one.
        for(OrderGoodsBase orderGoodsBase : goodsInfoList){
            // An order time of 0 is treated as unset and the checkout time is used instead; other
            // values are read as epoch milliseconds.
            if (orderGoodsBase.getOrderTime() == 0L){
                orderTime = checkoutTime;
            } else {
                orderTime = new Date(orderGoodsBase.getOrderTime());
            }
            goodsOrderTimeMap.put(orderGoodsBase.getNo(), orderTime);
        }
        for (AbstractCampaignDetail detail : activityDetailList) {
            // A detail is reported only when isCampaignDetailTimeMatch rejects it, so details that
            // skip time checks or have no time limit never appear in the result.
            if(!isCampaignDetailTimeMatch(detail,goodsOrderTimeMap,openTableTime,checkoutTime)){
                invalidDetailList.add(detail);
            }
        }
        return invalidDetailList;
    }

    private static List<Date> getGoodsOrderTimeList(Map<String, Date> goodsOrderTimeMap, List<String> conditionGoodsNoList) {
        List<Date> goodsOrderTimeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsOrderTimeMap) || CollectionUtils.isEmpty(conditionGoodsNoList)) {
            return goodsOrderTimeList;
        }
        //收集条件商品的点单时间并去重
        Set<Date> goodsOrderTimeSet = new HashSet<>();
        for (String goodsNo : conditionGoodsNoList) {
            Date goodsOrderTime = goodsOrderTimeMap.get(goodsNo);
            // The set keeps each distinct order time once and skips goods missing from the map;
            // its iteration order is unspecified, which isAllTimeMatch does not need.
            if (goodsOrderTime != null) {
                goodsOrderTimeSet.add(goodsOrderTime);
            }
        }
        goodsOrderTimeList.addAll(goodsOrderTimeSet);
        return goodsOrderTimeList;
    }

    /**
     * 根据地域和时间限制信息筛选出有效的活动
     * @param activities
     * @param regionNos
     * @return
     */
    public static List<AbstractCampaign> filterRegionAndTimeMatchCampaigns(List<AbstractCampaign> activities,List<Long> regionNos,Date openTableTime,Date checkoutTime) {
        List<AbstractCampaign> availableActivities = new ArrayList<>();
        if(CollectionUtils.isEmpty(activities)){
            return availableActivities;
        }
        for(AbstractCampaign activity : activities){
            // Region is checked before time and a campaign must pass both to be kept; a campaign
            // without a region or time limit passes that check.
            if(!isCampaignRegionMatch(activity,regionNos)){
                continue;
            }
            if(!isCampaignTimeMatch(activity,openTableTime,checkoutTime)){
                continue;
            }
            availableActivities.add(activity);
        }
        return availableActivities;
    }

    private static boolean isCampaignTimeMatch(AbstractCampaign activity, Date openTableTime, Date checkoutTime) {
        TimeLimit timeLimit = activity.getTimeLimit();
        if(timeLimit == null){
            return true;
        }
        // At campaign level there is no apply time or per-goods order time, so APPLY_TIME and
        // ORDER_TIME fall through to the checkout time.
        ExecutionType executionType = ExecutionType.valueOf(activity.getExecutionType());
        Date checkTime;
        switch (executionType){
            case APPLY_TIME:
            case ORDER_TIME:
            case CHECK_OUT_TIME:
                checkTime = checkoutTime;
                return isTimeMatch(checkTime,timeLimit);
            case OPEN_TABLE_TIME:
                // Without an open-table time, the checkout time is used instead.
                checkTime = openTableTime == null ? checkoutTime : openTableTime;
                return isTimeMatch(checkTime,timeLimit);
        }
        // Execution types not listed in the switch make the campaign fail the time check.
        return false;
    }

    private static boolean isCampaignRegionMatch(AbstractCampaign activity, List<Long> regionNos) {
        RegionLimit regionLimit = activity.getRegionLimit();
        if(regionLimit == null){
            return true;
        }
        // Matches unless a given region is among the campaign's unavailable areas.
        return !CollectionUtils.containsAny(regionNos,regionLimit.getUnavailableArea());
    }


    public static boolean isCampaignDetailTimeMatch(AbstractCampaignDetail activityDetail, Map<String, Date> goodsOrderTimeMap,
                                              Date openTableTime,Date checkoutTime){
        // Details flagged as not needing a time check, and campaigns without a time limit, always
        // pass.
        if(activityDetail.isNeedCheckTime() == false){
            return true;
        }
        AbstractCampaign activity = activityDetail.getCampaignRule();
        TimeLimit timeLimit = activity.getTimeLimit();
        if(timeLimit == null){
            return true;
        }
        ExecutionType executionType = ExecutionType.valueOf(activity.getExecutionType());
        Date checkTime;
        switch (executionType){
            case APPLY_TIME:
                // A nonzero apply time on the detail, in epoch milliseconds, is checked; 0 means
                // unset and falls back to the checkout time.
                if(activityDetail.getApplyTime() != 0){
                    checkTime = new Date(activityDetail.getApplyTime());
                } else {
                    checkTime = checkoutTime;
                }
                return isTimeMatch(checkTime,timeLimit);
            case ORDER_TIME:
                // Every distinct order time of the condition goods must pass; e.g. goods ordered
                // at two times where the limit accepts only one fail the detail. When no condition
                // goods have a known order time the list is empty and the check passes.
                List<Date> goodsOrderTimeList = getGoodsOrderTimeList(goodsOrderTimeMap,activityDetail.getConditionGoodsNoList());
                return isAllTimeMatch(goodsOrderTimeList,timeLimit);
            case CHECK_OUT_TIME:
                checkTime = checkoutTime;
                return isTimeMatch(checkTime,timeLimit);
            case OPEN_TABLE_TIME:
                checkTime = openTableTime == null ? checkoutTime : openTableTime;
                return isTimeMatch(checkTime,timeLimit);
        }
        // Unlisted execution types fail the time check.
        return false;
    }

    private static boolean isTimeMatch(Date checkTime, TimeLimit timeLimit){
        return TimeLimitUtil.isCheckTimeAvailable(checkTime,timeLimit);
    }

    private static boolean isAllTimeMatch(List<Date> goodsOrderTimeList, TimeLimit timeLimit){
        // Returns true for an empty list and stops at the first time the limit rejects.
        for(Date goodsOrderTime : goodsOrderTimeList){
            if(!isTimeMatch(goodsOrderTime,timeLimit)){
                return false;
            }
        }
        return true;
    }

    /**
     * 根据结账时间，筛选出不满足活动生效时间限制的优惠项
     * @param notChargedActivityDetailList
     * @param checkoutTime
     * @return
     */
    public static List<AbstractCampaignDetail> matchUnusableCampaignDetailByCheckOutTime(List<AbstractCampaignDetail> notChargedActivityDetailList, Date checkoutTime) {
        // A missing checkout time or empty input yields an empty result, so nothing is reported
        // unusable.
        if(CollectionUtils.isEmpty(notChargedActivityDetailList) || checkoutTime == null){
            return Lists.newArrayList();
        }
        List<AbstractCampaignDetail> unusableCampaignDetails = Lists.newArrayList();
        for(AbstractCampaignDetail activityDetail : notChargedActivityDetailList){
            if(!activityDetail.isNeedCheckTime()){
                continue;
            }
            AbstractCampaign activity = activityDetail.getCampaignRule();
            TimeLimit timeLimit = activity.getTimeLimit();
            if(timeLimit == null){
                continue;
            }
            ExecutionType executionType = ExecutionType.valueOf(activity.getExecutionType());
            Date checkTime;
            // Only CHECK_OUT_TIME campaigns are judged here; details of every other execution type
            // are skipped and never reported, whatever their time limit.
            if(ExecutionType.CHECK_OUT_TIME == executionType){
                checkTime = checkoutTime;
            } else {
                continue;
            }
            if(!isTimeMatch(checkTime,timeLimit)){
                unusableCampaignDetails.add(activityDetail);
            }
        }
        return unusableCampaignDetails;
    }

    /**
     * 按照折扣方式，筛选优惠信息
     * @param discountDetails
     * @param discountMode
     * @return
     */
    public static List<AbstractDiscountDetail> selectDiscountDetailByMode(List<AbstractDiscountDetail> discountDetails, DiscountMode discountMode) {
        List<AbstractDiscountDetail> discountAmountList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(discountDetails) || discountMode == null) {
            return discountAmountList;
        }
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            // Compares the mode's value with the detail's stored mode and keeps input order.
            if (discountMode.getValue() == discountDetail.getDiscountMode()) {
                discountAmountList.add(discountDetail);
            }
        }
        return discountAmountList;
    }
}
