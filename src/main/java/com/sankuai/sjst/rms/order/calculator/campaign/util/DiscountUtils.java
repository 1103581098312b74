/*
 * Static helpers for campaign discounts in order calculation. They decide which matched campaigns
 * run and in what order, using a comma-terminated opt-out id string kept on the order base or in
 * its extra data. They filter campaigns and details by region and time through the
 * promotion-center DiscountUtil, and remove duplicate, merge or update the rules of OrderDiscount
 * records. Several helpers convert each OrderDiscount to a campaign detail through
 * DiscountTransformUtils, let the handler for that campaign type merge or copy the detail, and
 * then write it back as JSON. A second comma-joined id string marks campaigns whose time check is
 * skipped at checkout, and the service-fee helpers prune or sum service-fee discounts.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignMatchResultGroup;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckExpiredCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderGoodsBase;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 优惠工具类
 */
public class DiscountUtils {

    /**
     * 一次计算最大优惠商品数
     */
    private static final int MAX_DISCOUNT_GOODS_COUNT = 100;

    /*
     * 过滤出匹配优惠活动：自动生效，不在notAutoApplyCampaignIds中
     */
    public static CampaignMatchResultGroup filterMatchedCampaignResult(MatchCampaignResult matchCampaignResult, Order order) {
        // Upgradable campaigns go only into the apply list. Ordinary campaigns go into the
        // auto-apply list, and into the apply list only when the order already holds a discount
        // for them. A null match result yields two empty lists.
        List<AbstractCampaignMatchResult> applyCampaignMatchResults = Lists.newArrayList();
        List<AbstractCampaignMatchResult> autoApplyCampaignMatchResults = Lists.newArrayList();
        if (matchCampaignResult == null) {
            return new CampaignMatchResultGroup(applyCampaignMatchResults, autoApplyCampaignMatchResults);
        }

        Set<Long> alreadyCalcCampaignIds = Sets.newHashSet();
        // key：优惠活动id
        Map<Long, List<OrderDiscount>> alreadyApplyCampaignMap = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(order.getDiscounts());
        String notAutoApplyCampaignIds = getNotAutoApplyCampaignIds(order);

        // 优惠升级活动
        if (CollectionUtils.isNotEmpty(matchCampaignResult.getUpgradableCampaigns())) {
            for (AbstractCampaignMatchResult result : matchCampaignResult.getUpgradableCampaigns().values()) {
                // The exclusion string is a comma-terminated list built by getCampaignJoinStr. For
                // example, ids 12 and 34 give "12,34,".
                if (result.isAutoEffected() && !containsCampaignId(notAutoApplyCampaignIds, result.getCampaignId())) {
                    // Recorded so that an ordinary result with the same campaign id is not added
                    // to the apply list a second time.
                    alreadyCalcCampaignIds.add(result.getCampaignId());
                    applyCampaignMatchResults.add(result);
                }
            }
        }

        // 普通优惠活动
        if (CollectionUtils.isNotEmpty(matchCampaignResult.getCampaignMatchResultList())) {
            for (AbstractCampaignMatchResult result : matchCampaignResult.getCampaignMatchResultList()) {
                if (result.isAutoEffected() && !containsCampaignId(notAutoApplyCampaignIds, result.getCampaignId())) {
                    autoApplyCampaignMatchResults.add(result);
                    // 1.优惠升级活动，如果优惠升级活动计算结果 没有此优惠活动的优惠计算结果
                    // 2.已经参与了优惠计算，则优惠升级不参与计算
                    if (alreadyApplyCampaignMap.containsKey(result.getCampaignId()) && !alreadyCalcCampaignIds.contains(result.getCampaignId())) {
                        applyCampaignMatchResults.add(result);
                    }
                }
            }
        }

        // Both lists are reordered by the configured calculation sequence before they are
        // returned.
        return new CampaignMatchResultGroup(sortByCalcSequence(applyCampaignMatchResults), sortByCalcSequence(autoApplyCampaignMatchResults));
    }

    /*
     * 将活动id追加到notAutoApplyCampaignIds字段中，使其不再自动生效
     */
    public static void invalidAutoApplyCampaign(Order order, List<Long> notAutoApplyCampaignIdList) {
        // A null or empty list leaves the order untouched.
        if (CollectionUtils.isEmpty(notAutoApplyCampaignIdList)) {
            return;
        }
        // When the base field is empty this starts from the value stored in the extra data, so the
        // ids from there are copied into the base field together with the new ones.
        String notAutoApplyCampaignIds = getNotAutoApplyCampaignIds(order);
        for (Long campaignId : notAutoApplyCampaignIdList) {
            // Each id is appended with its trailing comma. Starting from "12," and adding 34 gives
            // "12,34,". An id already present is appended again.
            notAutoApplyCampaignIds += getCampaignJoinStr(campaignId);
        }
        order.getBase().setNotAutoApplyCampaignIds(notAutoApplyCampaignIds);
    }

    /**
     * Builds one entry of the opt-out list: 34 becomes "34,".
     */
    public static String getCampaignJoinStr(long campaignId) {
        return campaignId + ",";
    }

    /**
     * Whether a comma-terminated list built by getCampaignJoinStr holds the whole id: "12," holds
     * 12 but not 2.
     */
    public static boolean containsCampaignId(String joinedIds, long campaignId) {
        // The leading comma makes the first entry match like the others. For "12,34," the search
        // text is ",12,34,", so 34 matches through ",34," but 2 does not, because ",2," is absent.
        return ("," + joinedIds).contains("," + getCampaignJoinStr(campaignId));
    }

    /**
     * The base field wins when it is non-empty. Otherwise the "notAutoApplyCampaignIds" extra
     * entry is used as text, and "" when that entry is absent, so callers never get null.
     */
    public static String getNotAutoApplyCampaignIds(Order order) {
        String notAutoApplyCampaignIds = order.getBase().getNotAutoApplyCampaignIds();
        if (CalculateStringUtil.isNotEmpty(notAutoApplyCampaignIds)) {
            return notAutoApplyCampaignIds;
        }
        Object obj = ExtraUtils.getExtra(order.getBase().getExtra(), "notAutoApplyCampaignIds");
        return obj == null ? "" : String.valueOf(obj);
    }

    /*
     按优惠计算顺序排序
     */
    private static List<AbstractCampaignMatchResult> sortByCalcSequence(List<AbstractCampaignMatchResult> resultList) {
        // Orders results by the campaign type's position in CalculatorConfig's sequence. Within
        // one type the input order is kept, and results whose type has no entry in the sequence
        // are left out of the returned list.
        if (CollectionUtils.isEmpty(resultList)) {
            return resultList;
        }
        Map<Integer, List<AbstractCampaignMatchResult>> map = mapByCampaignType(resultList);
        List<AbstractCampaignMatchResult> list = Lists.newArrayList();
        // Guards against the sequence listing the same sub-type value twice, which would otherwise
        // copy that type's results twice.
        Set<Integer> oneCampaignTypes = Sets.newHashSet();
        List<GlobalDiscountType> discountCalcSequence = new CalculatorConfig().getDiscountCalcSequence();
        for (GlobalDiscountType type : discountCalcSequence) {
            if (map.containsKey(type.getSubTypeValue()) && !oneCampaignTypes.contains(type.getSubTypeValue())) {
                list.addAll(map.get(type.getSubTypeValue()));
                oneCampaignTypes.add(type.getSubTypeValue());
            }
        }
        return list;
    }

    /**
     * Groups results by campaign type, keeping the input order inside each group. Grouping is by
     * campaign type alone, so all results of the same type, whatever their campaign, end up in one
     * list.
     */
    private static Map<Integer, List<AbstractCampaignMatchResult>> mapByCampaignType(List<AbstractCampaignMatchResult> matchResultList) {
        Map<Integer, List<AbstractCampaignMatchResult>> map = Maps.newHashMap();
        for (AbstractCampaignMatchResult result : matchResultList) {
            if (!map.containsKey(result.getCampaignType())) {
                map.put(result.getCampaignType(), Lists.newArrayList());
            }
            map.get(result.getCampaignType()).add(result);
        }
        return map;
    }

    /**
     * 仅校验区域
     */
    public static List<AbstractCampaign> filterRegionNotMatchCampaigns(List<AbstractCampaign> campaignList,
                                                                       List<Long> storeIdList) {
        List<AbstractCampaign> resultList = new ArrayList<>();
        // An empty campaign or store list returns a new empty list without calling the library.
        if (CollectionUtils.isEmpty(campaignList) || CollectionUtils.isEmpty(storeIdList)) {
            return resultList;
        }
        return DiscountUtil.filterRegionNotMatchCampaigns(campaignList, storeIdList);
    }

    /**
     * 仅仅校验时间
     */
    public static List<AbstractCampaignDetail> filterTimeNotMatchCampaignDetails(List<AbstractCampaignDetail> details,
                                                                                 List<OrderGoodsBase> orderGoodsList,
                                                                                 Date orderDate,
                                                                                 Date checkedTime) {
        List<AbstractCampaignDetail> resultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(details)) {
            return resultList;
        }
        // The calculator library has its own OrderGoodsBase type. Only the goods number and order
        // time are copied, which are the fields passed on for the time filter.
        List<com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderGoodsBase> calculatorOrderGoods = new ArrayList<>();
        for (OrderGoodsBase item : orderGoodsList) {
            com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderGoodsBase calculatorItem = new com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderGoodsBase();
            calculatorItem.setNo(item.getNo());
            calculatorItem.setOrderTime(item.getOrderTime());
            calculatorOrderGoods.add(calculatorItem);
        }
        return DiscountUtil.filterTimeNotMatchCampaignDetails(details, calculatorOrderGoods, orderDate, checkedTime);
    }

    /**
     * 仅校验区域、时间
     */
    public static List<AbstractCampaign> filterRegionAndTimeMatchCampaigns(List<AbstractCampaign> activeCampaigns,
                                                                           List<Long> storeList,
                                                                           Date orderDate,
                                                                           Date checkedTime) {
        List<AbstractCampaign> resultList = new ArrayList<>();
        // Only the campaign list is checked for emptiness; the store list and both dates go to the
        // library as they are.
        if (CollectionUtils.isEmpty(activeCampaigns)) {
            return resultList;
        }
        return DiscountUtil.filterRegionAndTimeMatchCampaigns(activeCampaigns, storeList, orderDate, checkedTime);
    }

    /**
     * 根据 discountNo 去重
     */
    public static List<OrderDiscount> deduplicateDiscounts(List<OrderDiscount> discounts) {
        List<OrderDiscount> orderDiscounts = new ArrayList<>();
        if (CollectionUtils.isEmpty(discounts)) {
            return orderDiscounts;
        }
        // Keyed by discountNo in insertion order, so the first appearance of a number fixes its
        // position unless a newer copy replaces it.
        Map<String, OrderDiscount> uniqueDiscounts = new LinkedHashMap<>();
        for (OrderDiscount discount : discounts) {
            String discountNo = discount.getDiscountNo();
            if (uniqueDiscounts.containsKey(discountNo)) {
                OrderDiscount dbDiscount = uniqueDiscounts.get(discountNo);
                // A strictly newer stored copy wins. On equal modify times the later element in
                // the list replaces the earlier one.
                if (dbDiscount.getModifyTime() > discount.getModifyTime()) {
                    continue;
                }
            }
            // Removing before putting moves a replaced entry to the end of the order. For A(t=5),
            // B, A(t=7) the result is B, then A(t=7). For A(t=7), B, A(t=5) it stays A(t=7), B.
            uniqueDiscounts.remove(discountNo);
            uniqueDiscounts.put(discountNo, discount);
        }
        orderDiscounts.addAll(uniqueDiscounts.values());
        return orderDiscounts;
    }

    /**
     * 同种类型优惠（如多个一口价）聚合后返回
     */
    public static List<OrderDiscount> aggregateDiscounts(List<OrderDiscount> originDiscounts) {
        if (CollectionUtils.isEmpty(originDiscounts)) {
            return new ArrayList<>();
        }
        // Works on deep copies so that the caller's OrderDiscount objects keep their detail and
        // amount.
        List<OrderDiscount> discounts = copyDiscounts(originDiscounts);

        // Campaign details are grouped by campaign id, in one map for details that need a time
        // check and in another for those that do not. Details of the same campaign with different
        // time-check flags are therefore never merged together.
        Map<Long, List<AbstractCampaignDetail>> campaignTimeDiscountsMap = new HashMap<>();
        Map<Long, List<AbstractCampaignDetail>> allTimeDiscountsMap = new HashMap<>();
        for (OrderDiscount discount : discounts) {
            // Non-campaign discounts are skipped here and added back unchanged by filterDiscounts.
            if (!DiscountTransformUtils.isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))) {
                continue;
            }
            AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(discount);
            if (discountDetail == null) {
                continue;
            }

            // A campaign discount type is assumed to transform into a campaign detail; any other
            // detail type would fail this cast.
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountDetail;
            if (campaignDetail.isNeedCheckTime()) {
                putDiscountsMap(campaignTimeDiscountsMap, campaignDetail);
            } else {
                putDiscountsMap(allTimeDiscountsMap, campaignDetail);
            }
        }

        // Each group is folded into one detail, so several records of one campaign, such as
        // repeated fixed-price items, become a single discount.
        List<AbstractCampaignDetail> campaignDetails = new ArrayList<>();
        for (List<AbstractCampaignDetail> details : campaignTimeDiscountsMap.values()) {
            campaignDetails.add(aggregateCampaignDetailList(details));
        }
        for (List<AbstractCampaignDetail> details : allTimeDiscountsMap.values()) {
            campaignDetails.add(aggregateCampaignDetailList(details));
        }
        // Groups come out in HashMap order, with time-checked groups before the others, and
        // non-campaign discounts follow in their original order.
        return filterDiscounts(discounts, campaignDetails);
    }

    /**
     * Appends the detail to its campaign's list, creating the list the first time that id appears.
     */
    private static void putDiscountsMap(Map<Long, List<AbstractCampaignDetail>> discountsMap, AbstractCampaignDetail details) {
        if (discountsMap.containsKey(details.getCampaignId())) {
            discountsMap.get(details.getCampaignId()).add(details);
        } else {
            List<AbstractCampaignDetail> discountTypeDetailList = new ArrayList<>();
            discountTypeDetailList.add(details);
            discountsMap.put(details.getCampaignId(), discountTypeDetailList);
        }
    }

    /**
     * One deepCopy per element, in the same order, so later mutation of the copies stays local.
     */
    private static List<OrderDiscount> copyDiscounts(List<OrderDiscount> originDiscounts) {
        List<OrderDiscount> discounts = new ArrayList<>();
        for (OrderDiscount discount : originDiscounts) {
            discounts.add(discount.deepCopy());
        }
        return discounts;
    }

    /**
     * Folds left with the handler for the first detail's campaign type: ((d0+d1)+d2)…. A
     * single-element list returns that element as it is.
     */
    private static AbstractCampaignDetail aggregateCampaignDetailList(List<AbstractCampaignDetail> campaignDetailList) {
        if (CollectionUtils.isEmpty(campaignDetailList)) {
            return null;
        }
        AbstractCampaignDetail campaignDetail = campaignDetailList.get(0);
        AbstractCampaignHandler campaignHandler = DiscountTransformUtils.getCampaignHandlerInstance(campaignDetail.getCampaignType());
        for (int i = 1; i < campaignDetailList.size(); i++) {
            campaignDetail = campaignHandler.aggregateCampaignDetail(campaignDetail, campaignDetailList.get(i));
        }
        return campaignDetail;
    }

    /**
     * Which records survive depends on the discountNo each aggregated detail carries after
     * merging. Records whose number no aggregated detail carries are dropped, and non-campaign
     * records are appended at the end.
     */
    private static List<OrderDiscount> filterDiscounts(List<OrderDiscount> originDiscounts, List<AbstractCampaignDetail> campaignDetails) {
        List<OrderDiscount> discounts = new ArrayList<>();
        if (CollectionUtils.isEmpty(originDiscounts)) {
            return discounts;
        }
        // If two records share a discountNo, the later one is the one kept in this map and
        // updated.
        Map<String, OrderDiscount> discountsMap = new HashMap<>();
        for (OrderDiscount discount : originDiscounts) {
            discountsMap.put(discount.getDiscountNo(), discount);
        }
        for (AbstractCampaignDetail campaignDetail : campaignDetails) {
            if (discountsMap.containsKey(campaignDetail.getDiscountNo())) {
                OrderDiscount discount = discountsMap.get(campaignDetail.getDiscountNo());
                // The merged detail is stored back as JSON, and the record's amount is set to the
                // merged amount.
                discount.setDetail(CalculateGsonUtil.t2Json(campaignDetail));
                discount.setDiscountAmount(campaignDetail.getDiscountAmount());
                discounts.add(discount);
            }
        }
        for (OrderDiscount discount : originDiscounts) {
            if (!DiscountTransformUtils.isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))) {
                discounts.add(discount);
            }
        }
        return discounts;
    }

    /**
     * Copies campaign rules from source discounts onto matching target discounts in place. The
     * matching target discount must have the same calculate type, the same campaign id and the
     * same time-check flag.
     */
    public static void updateOrderDiscountRule(List<OrderDiscount> targetDiscounts, List<OrderDiscount> sourceDiscounts) {
        if (CollectionUtils.isEmpty(targetDiscounts) || CollectionUtils.isEmpty(sourceDiscounts)) {
            return;
        }
        // Each target is updated at most once, by the first matching source. One source may still
        // update several targets.
        Set<String> calculatedTargetDiscountNos = new HashSet<>();
        for (OrderDiscount sourceDiscount : sourceDiscounts) {
            if (!DiscountTransformUtils.isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(sourceDiscount))) {
                continue;
            }
            // The target list is scanned once for each source campaign discount, so the cost grows
            // with the size of both lists.
            AbstractCampaignDetail sourceCampaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(sourceDiscount);
            for (OrderDiscount targetDiscount : targetDiscounts) {
                if (CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(targetDiscount)
                        != CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(sourceDiscount)
                        || calculatedTargetDiscountNos.contains(targetDiscount.getDiscountNo())) {
                    continue;
                }
                AbstractCampaignDetail targetCampaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(targetDiscount);
                if (sameCampaignIdAndExpired(targetCampaignDetail, sourceCampaignDetail)) {
                    AbstractCampaignHandler campaignHandler = DiscountTransformUtils.getCampaignHandlerInstance(sourceCampaignDetail.getCampaignType());
                    campaignHandler.copyCampaignRule(targetCampaignDetail, sourceCampaignDetail);
                    // Only the target's detail JSON is rewritten; the target's discount amount
                    // field is not changed here.
                    targetDiscount.setDetail(CalculateGsonUtil.t2Json(targetCampaignDetail));
                    calculatedTargetDiscountNos.add(targetDiscount.getDiscountNo());
                }
            }
        }
    }

    /**
     * A null detail on either side never matches. Otherwise campaign id and time-check flag must
     * both be equal.
     */
    private static Boolean sameCampaignIdAndExpired(AbstractCampaignDetail campaignDetail1, AbstractCampaignDetail campaignDetail2) {
        if (campaignDetail1 == null || campaignDetail2 == null) {
            return Boolean.FALSE;
        }
        if (campaignDetail1.getCampaignId() == campaignDetail2.getCampaignId()
                && campaignDetail1.isNeedCheckTime() == campaignDetail2.isNeedCheckTime()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /*
    校验优惠时间
     */
    public static List<AbstractCampaignDetail> checkExpiredCampaignByCheckoutTime(CheckExpiredCampaignParam param) {
        // 过期优惠明细
        List<AbstractCampaignDetail> unusableCampaignDetails = DiscountUtil.matchUnusableCampaignDetailByCheckOutTime(
                DiscountTransformUtils.transformAbstractCampaignDetailList(param.getOrder().getDiscounts()), param.getCheckoutTime());
        // Details of campaigns marked as exempt from the time check are removed from the unusable
        // list, so those discounts stay valid at checkout even if their time has passed.
        List<Long> notCheckTimeCampaignIds = getNotCheckTimeCampaignIds(param.getOrder());
        Iterator<AbstractCampaignDetail> campaignDetailIterator = unusableCampaignDetails.iterator();
        while (campaignDetailIterator.hasNext()) {
            AbstractCampaignDetail campaignDetail = campaignDetailIterator.next();
            if (notCheckTimeCampaignIds.contains(campaignDetail.getCampaignId())) {
                campaignDetailIterator.remove();
            }
        }
        return unusableCampaignDetails;
    }

    /**
     * Nothing happens when the order has no discounts or no discount numbers are given.
     */
    public static void markNotCheckTimeCampaignIds(Order order, List<String> notCheckTimeDiscountNos) {
        if (CollectionUtils.isEmpty(order.getDiscounts()) || CollectionUtils.isEmpty(notCheckTimeDiscountNos)) {
            return;
        }
        Set<Long> notCheckTimeCampaignIds = Sets.newHashSet();
        for (OrderDiscount discount : order.getDiscounts()) {
            if (notCheckTimeDiscountNos.contains(discount.getDiscountNo())) {
                // Writing the test as "not FALSE" means a null result is treated as a campaign
                // discount as well.
                if (!Boolean.FALSE.equals(DiscountTransformUtils.isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)))) {
                    AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(discount);
                    if (campaignDetail != null) {
                        notCheckTimeCampaignIds.add(campaignDetail.getCampaignId());
                    }
                }
            }
        }
        // Merged with ids already stored, so earlier exemptions are kept; the set drops
        // duplicates.
        notCheckTimeCampaignIds.addAll(getNotCheckTimeCampaignIds(order));
        // Written without a trailing comma, for example "12,34", in set iteration order. An empty
        // set stores null.
        order.getBase().setNotCheckTimeCampaignIds(convertToString(notCheckTimeCampaignIds));
    }

    public static List<Long> getNotCheckTimeCampaignIds(Order order) {
        String notCheckTimeCampaignIdsStr = order.getBase().getNotCheckTimeCampaignIds();
        return getNotCheckTimeCampaignIds(notCheckTimeCampaignIdsStr);
    }

    /**
     * Splits on commas and skips empty pieces, so both "12,34" and the comma-terminated "12,34,"
     * give [12, 34]. Empty or missing input gives an empty list, and a non-numeric piece throws
     * NumberFormatException.
     */
    public static List<Long> getNotCheckTimeCampaignIds(String notCheckTimeCampaignIdsStr) {
        List<Long> notCheckTimeCampaignIds = Lists.newArrayList();
        if (CalculateStringUtil.isEmpty(notCheckTimeCampaignIdsStr)) {
            return notCheckTimeCampaignIds;
        }
        for (String campaignId : notCheckTimeCampaignIdsStr.split(",")) {
            if (CalculateStringUtil.isNotEmpty(campaignId)) {
                notCheckTimeCampaignIds.add(Long.valueOf(campaignId));
            }
        }
        return notCheckTimeCampaignIds;
    }

    /**
     * Joins ids with commas, then deletes the last comma: {12, 34} gives "12,34". An empty or null
     * set returns null.
     */
    private static String convertToString(Set<Long> notCheckTimeCampaignIds) {
        if (CollectionUtils.isEmpty(notCheckTimeCampaignIds)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Long campaignId : notCheckTimeCampaignIds) {
            builder.append(campaignId).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * 更新订单优惠的服务费优惠
     */
    public static void updateServiceFeeDiscount(Order order) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        // Service fee numbers that a discount may refer to. For a parent union order, the
        // sub-orders' fees are added so that their discounts are not removed.
        Set<String> validServiceFeeNos = OrderServiceFeeUtils.getValidServiceFeeNos(order.getServiceFees());
        if (OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType()) && CollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                validServiceFeeNos.addAll(OrderServiceFeeUtils.getValidServiceFeeNos(subOrder.getServiceFees()));
            }
        }
        // Removal goes through the iterator, so the order's discount list must allow removal.
        Iterator<OrderDiscount> iterator = order.getDiscounts().iterator();
        while (iterator.hasNext()) {
            OrderDiscount orderDiscount = iterator.next();
            if (!DiscountTransformUtils.isServiceFeeDiscount(orderDiscount)) {
                continue;
            }
            AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount);
            // 清理异常服务费优惠记录/优惠中的商品(服务费)不存在，就清理优惠记录
            if (discountDetail == null || !validServiceFeeNos.containsAll(discountDetail.getDiscountGoodsNoList())) {
                iterator.remove();
            }
        }
    }

    /**
     * 计算服务费优惠金额
     */
    public static long calculateServiceFeeDiscountAmount(List<OrderDiscount> discounts) {
        // Adds up discountAmount over service-fee discounts only; a null or empty list gives 0.
        if (CollectionUtils.isEmpty(discounts)) {
            return 0;
        }
        long amount = 0;
        for (OrderDiscount discount : discounts) {
            if (DiscountTransformUtils.isServiceFeeDiscount(discount)) {
                amount += discount.getDiscountAmount();
            }
        }
        return amount;
    }

    /**
     * 获取一次计算最大优惠商品数
     */
    public static int getMaxDiscountGoodsCount() {
        // Upper bound of 100 goods for the discounts of one calculation, exposed to callers.
        return MAX_DISCOUNT_GOODS_COUNT;
    }
}
