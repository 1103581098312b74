/*
 * Static helpers for a local-optimal discount calculation. They filter and deduplicate coupons by
 * summary key or template id, pick campaigns by discount type and sort them by creation time, and
 * test an AutoApplyDiscountSet black or white list against member price, member discount, campaign
 * ids and coupon template ids. The two-argument generateLocalOptimalContext builds a white list
 * from a share group, and canUseMemberPrice, canUseOldMemberDiscount, canUseCampaign and
 * getCanAutoUseCoupons later read that list. The report methods send counter events to an optional
 * cat service, and printLog sends stack-trace text to an optional log service. Every method is
 * static and no state is shared between calls.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.AutoApplyDiscountSet;
import com.sankuai.sjst.rms.order.calculator.newcal.model.DiscountTypeRange;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CatParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalOptimalSolutionUtil {

    /**
     * Returns the coupons from couponInfoList whose summary key appears in couponSummaryKeySet, in
     * the order of couponInfoList. If either input is empty, the result is a new empty list. Each
     * coupon is checked with List.contains, so each lookup scans the whole key list.
     */
    public static List<CouponInfo> findCouponInfoBySummaryKey(List<String> couponSummaryKeySet, List<CouponInfo> couponInfoList) {
        if (CollectionUtils.isEmpty(couponSummaryKeySet) || CollectionUtils.isEmpty(couponInfoList)) {
            return Lists.newArrayList();
        }
        List<CouponInfo> couponInfos = Lists.newArrayList();
        for (CouponInfo couponInfo : couponInfoList) {
            if (couponSummaryKeySet.contains(couponInfo.getCouponSummaryKey())) {
                couponInfos.add(couponInfo);
            }
        }
        return couponInfos;
    }

    /**
     * Maps coupon id to CouponDetail for the coupon-mode entries among the given discount
     * entities. If two entries carry the same coupon id, the later entry replaces the earlier one
     * in the map.
     */
    public static Map<Long, CouponDetail> getOrderCouponDetailMap(List<CalculateDiscountEntity> couponDiscountDetailEntity) {
        Map<Long, CouponDetail> re = Maps.newHashMap();
        if (CollectionUtils.isEmpty(couponDiscountDetailEntity)) {
            return re;
        }

        for (CalculateDiscountEntity calculateDiscountEntity : couponDiscountDetailEntity) {
            if (calculateDiscountEntity.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            // The cast relies on coupon-mode entries carrying a CouponDetail, and the null check
            // after it skips entries that have no detail.
            CouponDetail couponDetail = (CouponDetail) calculateDiscountEntity.getDiscountDetail();
            if (couponDetail == null) {
                continue;
            }
            re.put(couponDetail.getCouponInfo().getCouponId(), couponDetail);
        }
        return re;


    }

    /**
     * Packs one usable coupon, the order and the coupon ids to apply into a batch-apply parameter,
     * then hands it to DiscountApi. isend becomes the force flag and virtualAddTime becomes the
     * apply time. The share group parameter and the coupon item infos come from param, and item
     * infos are picked only for the ids in needUseCouponIdList.
     */
    private static CalculateDiscountApplyResult buildParamAndbatchApplyCoupon(MatchCouponResult.UsableCouponInfo coupon, CalculateOrderEntity calculateOrderEntity,
                                                                              boolean isend, List<Long> needUseCouponIdList, int useCount, long virtualAddTime, CalculateLocalOptimalParam param
    ) {
        CalculateCouponBatchApplyParam calculateCouponBatchApplyParam = new CalculateCouponBatchApplyParam();
        calculateCouponBatchApplyParam.setUsableCouponInfo(coupon);
        calculateCouponBatchApplyParam.setOrder(calculateOrderEntity);
        calculateCouponBatchApplyParam.setForce(isend);
        calculateCouponBatchApplyParam.setCouponIdList(needUseCouponIdList);
        calculateCouponBatchApplyParam.setUseCount(useCount);
        // The coupon type is read from the coupon's own calculate type rather than passed in.
        calculateCouponBatchApplyParam.setCouponType(coupon.getCoupon().getCalculateType());
        calculateCouponBatchApplyParam.setApplyTime(virtualAddTime);
        calculateCouponBatchApplyParam.setAllSharedGroupParam(param.getUpdateShareGroupParam());
        List<CouponItemInfo> couponItemInfos = LocalOptimalSolutionUtil.buildCouponItemInfos(param.getCouponItemInfoMap(), needUseCouponIdList);
        calculateCouponBatchApplyParam.setCouponItemInfos(couponItemInfos);
        // 批量使用本组优惠券
        return DiscountApi.getInstance().batchApplyCoupon(calculateCouponBatchApplyParam);
    }

    /**
     * Looks up each id of needUseCouponIdList in the map, keeps the list order and skips ids the
     * map lacks, so a repeated id yields a repeated entry. Example: map {1:A, 2:B} and ids [2, 3,
     * 2] give [B, B].
     */
    public static List<CouponItemInfo> buildCouponItemInfos(Map<Long, CouponItemInfo> couponItemInfoMap, List<Long> needUseCouponIdList) {
        if (CollectionUtils.isEmpty(couponItemInfoMap) || CollectionUtils.isEmpty(needUseCouponIdList)) {
            return Lists.newArrayList();
        }
        List<CouponItemInfo> re = Lists.newArrayList();
        for (Long couponItemId : needUseCouponIdList) {
            if (!couponItemInfoMap.containsKey(couponItemId)) {
                continue;
            }
            re.add(couponItemInfoMap.get(couponItemId));
        }
        return re;
    }

    /**
     * 通过summaryKey聚合优惠券
     *
     * @param couponInfoList
     * @return
     */
    public static List<CouponInfo> aggregateCouponsBySummaryKey(List<CouponInfo> couponInfoList) {
        // Keeps the first coupon seen for each summary key and drops later ones with the same key,
        // so the result holds one coupon per key in first-seen order. Example: keys [a, b, a, c]
        // keep coupons 1, 2 and 4. A null key is treated like any other key, so only the first
        // null-keyed coupon survives.
        if (CollectionUtils.isEmpty(couponInfoList)) {
            return Lists.newArrayList();
        }
        List<CouponInfo> re = Lists.newArrayList();
        List<String> aggregateSummaryKey = Lists.newArrayList();
        for (CouponInfo couponInfo : couponInfoList) {
            if (aggregateSummaryKey.contains(couponInfo.getCouponSummaryKey())) {
                continue;
            }
            re.add(couponInfo);
            aggregateSummaryKey.add(couponInfo.getCouponSummaryKey());
        }
        return re;
    }

    /**
     * 获取活动ID集合
     *
     * @param campaignList
     * @return
     */
    public static List<Long> getCampaignIds(List<AbstractCampaign> campaignList) {
        // Returns one id per campaign in input order, and repeated ids are kept.
        if (CollectionUtils.isEmpty(campaignList)) {
            return Lists.newArrayList();
        }
        List<Long> re = Lists.newArrayList();
        for (AbstractCampaign campaign : campaignList) {
            re.add(campaign.getCampaignId());
        }
        return re;
    }

    /**
     * 整单同性质活动聚合
     *
     * @param order
     * @param isServiceCampaign
     * @return
     */
    public static List<AbstractCampaign> getCampaignFromOrderDiscounts(CalculateOrderEntity order, GlobalDiscountType isServiceCampaign) {
        // Collects the campaign rules of discounts already on the order whose mode and sub type
        // both match the given GlobalDiscountType. Entries without a detail are skipped. The
        // detail of each matching entry is cast to AbstractCampaignDetail to reach its rule.
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList()) || isServiceCampaign == null) {
            return Lists.newArrayList();
        }
        List<AbstractCampaign> re = Lists.newArrayList();
        for (CalculateDiscountEntity calculateDiscountEntity : order.getCalculateDiscountEntityList()) {
            if (calculateDiscountEntity.getMode() != isServiceCampaign.getMode().getValue() || calculateDiscountEntity.getType() != isServiceCampaign.getSubTypeValue()) {
                continue;
            }
            AbstractDiscountDetail discountDetail = calculateDiscountEntity.getDiscountDetail();
            if (discountDetail == null) {
                continue;
            }
            re.add(((AbstractCampaignDetail) discountDetail).getCampaignRule());
        }
        return re;
    }

    /**
     * Keeps the campaigns whose derived GlobalDiscountType equals type. A campaign usable only by
     * CRM members is classified under VIP mode and any other under CAMPAIGN mode, in both cases
     * with its campaign type as the sub type. So the same campaign type matches either a VIP type
     * or a campaign type, depending on that flag.
     */
    public static List<AbstractCampaign> getCampaignListByType(List<AbstractCampaign> allCampaignRule, GlobalDiscountType type) {
        if (CollectionUtils.isEmpty(allCampaignRule) || type == null) {
            return Lists.newArrayList();
        }
        List<AbstractCampaign> re = Lists.newArrayList();
        for (AbstractCampaign campaign : allCampaignRule) {
            if (campaign.ifOnlyCrmMemberUsable()) {
                if (GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, campaign.getCampaignType()).equals(type)) {
                    re.add(campaign);
                }
            } else {
                if (GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, campaign.getCampaignType()).equals(type)) {
                    re.add(campaign);
                }
            }
        }
        return re;
    }

    /**
     * Sorts the given list in place, newest creation time first, and returns that same list. A
     * null creation time sorts as 0, so such a campaign falls behind any campaign with a positive
     * time. Example: times [5, null, 9] become [9, 5, null]. Collections.sort is stable, so
     * campaigns with equal times keep their relative order.
     */
    public static List<AbstractCampaign> rankCampaignByCreateTime(List<AbstractCampaign> serviceCampaignListByType) {
        if (CollectionUtils.isEmpty(serviceCampaignListByType)) {
            return Lists.newArrayList();
        }
        // 按照创建时间降序
        Collections.sort(serviceCampaignListByType, new Comparator<AbstractCampaign>() {
            @Override
            public int compare(AbstractCampaign o1, AbstractCampaign o2) {
                Long t1 = o1.getCreatedTime();
                Long t2 = o2.getCreatedTime();
                if (t1 == null) {
                    t1 = 0L;
                }
                if (t2 == null) {
                    t2 = 0L;
                }
                // Passing t2 before t1 reverses the natural order, which gives the descending
                // sort.
                return Long.compare(t2, t1);
            }
        });
        return serviceCampaignListByType;
    }

    /**
     * Uses the same first-seen deduplication as aggregateCouponsBySummaryKey, keyed on template id
     * instead. Example: template ids [7, 7, 8] keep the first and third coupons.
     */
    public static List<CouponInfo> aggregateCouponsByTemplateId(List<CouponInfo> couponInfoList) {
        if (CollectionUtils.isEmpty(couponInfoList)) {
            return Lists.newArrayList();
        }
        List<CouponInfo> re = Lists.newArrayList();
        List<Long> aggregateSummaryKey = Lists.newArrayList();
        for (CouponInfo couponInfo : couponInfoList) {
            if (aggregateSummaryKey.contains(couponInfo.getTemplateId())) {
                continue;
            }
            re.add(couponInfo);
            aggregateSummaryKey.add(couponInfo.getTemplateId());
        }
        return re;
    }

    /**
     * 会员价是否可以使用
     *
     * @param autoApplyDiscountSet
     *
     * @return
     */
    public static boolean canUseMemberPrice(AutoApplyDiscountSet autoApplyDiscountSet) {
        // A null set means no restriction, so member price is allowed. ALL allows it, BLACK
        // forbids it only when the range flags member price, and WHITE allows it only when the
        // range flags it. So a WHITE set with no range forbids member price.
        if (autoApplyDiscountSet == null) {
            return true;
        }
        DiscountTypeRange discountTypeRange = autoApplyDiscountSet.getDiscountTypeRange();
        AutoApplyDiscountSet.BlackOrWhiteEnum isBlack = autoApplyDiscountSet.getBlackOrWhite();
        switch (isBlack) {
            case ALL:
                return true;
            case BLACK:
                if (discountTypeRange != null && discountTypeRange.isHasMemberPrice()) {
                    return false;
                } else {
                    return true;
                }
            case WHITE:
                if (discountTypeRange != null && discountTypeRange.isHasMemberPrice()) {
                    return true;
                } else {
                    return false;
                }
        }
        // This fallback true applies only to an enum value that none of the three cases handles.
        return true;
    }

    /**
     * 计价方式不传默认全部 true
     *
     * @param autoApplyDiscountSet
     *
     * @return
     */
    public static boolean canUseOldMemberDiscount(AutoApplyDiscountSet autoApplyDiscountSet) {
        // Applies the same black or white rule as canUseMemberPrice, but to the range's old member
        // discount flag.
        if (autoApplyDiscountSet == null) {
            return true;
        }
        DiscountTypeRange discountTypeRange = autoApplyDiscountSet.getDiscountTypeRange();
        AutoApplyDiscountSet.BlackOrWhiteEnum isBlack = autoApplyDiscountSet.getBlackOrWhite();
        switch (isBlack) {
            case ALL:
                return true;
            case BLACK:
                if (discountTypeRange != null && discountTypeRange.isHasOldMemberDiscount()) {
                    return false;
                } else {
                    return true;
                }
            case WHITE:
                if (discountTypeRange != null && discountTypeRange.isHasOldMemberDiscount()) {
                    return true;
                } else {
                    return false;
                }
        }
        return true;
    }


    /**
     * 活动在业务内是否可用
     *
     * @param autoApplyDiscountSet
     *
     * @return
     */
    public static boolean canUseCampaign(AutoApplyDiscountSet autoApplyDiscountSet, long campaignId) {
        // Applies the same black or white rule to whether campaignId is in the range's campaign
        // ids. A missing or empty id set counts as not listed, so BLACK allows the campaign and
        // WHITE rejects it. Example: WHITE with ids {10, 11} gives true for campaign 10 and false
        // for 12.
        if (autoApplyDiscountSet == null) {
            return true;
        }
        DiscountTypeRange discountTypeRange = autoApplyDiscountSet.getDiscountTypeRange();
        AutoApplyDiscountSet.BlackOrWhiteEnum isBlack = autoApplyDiscountSet.getBlackOrWhite();
        switch (isBlack) {
            case ALL:
                return true;
            case BLACK:
                if (discountTypeRange != null && CollectionUtils.isNotEmpty(discountTypeRange.getCampaignIds()) && discountTypeRange.getCampaignIds().contains(campaignId)) {
                    return false;
                } else {
                    return true;
                }
            case WHITE:
                if (discountTypeRange != null && CollectionUtils.isNotEmpty(discountTypeRange.getCampaignIds()) && discountTypeRange.getCampaignIds().contains(campaignId)) {
                    return true;
                } else {
                    return false;
                }
        }
        return true;
    }


    /**
     * 优惠券在算价上下文中是否可用
     *
     * @param autoApplyDiscountSet
     *
     * @return
     */
    public static List<CouponInfo> getCanAutoUseCoupons(AutoApplyDiscountSet autoApplyDiscountSet, List<CouponInfo> allUsableCouponInfoList) {
        // With no set, every coupon passes and the input list itself is returned rather than a new
        // list. Otherwise each coupon is checked by template id through canUseCoupon, and the
        // coupons that pass go into a new list.
        if (CollectionUtils.isEmpty(allUsableCouponInfoList)) {
            return Lists.newArrayList();
        }
        if (autoApplyDiscountSet == null) {
            return allUsableCouponInfoList;
        }
        List<CouponInfo> couponInfos = Lists.newArrayList();
        for (CouponInfo couponInfo : allUsableCouponInfoList) {
            if (canUseCoupon(autoApplyDiscountSet, couponInfo.getTemplateId().longValue())) {
                couponInfos.add(couponInfo);
            }
        }
        return couponInfos;
    }

    /**
     * Applies the same black or white rule keyed on the range's template ids. Example: BLACK with
     * templates {3} gives false for template 3 and true for template 4.
     */
    private static boolean canUseCoupon(AutoApplyDiscountSet autoApplyDiscountSet, Long templateId) {
        if (autoApplyDiscountSet == null) {
            return true;
        }
        DiscountTypeRange discountTypeRange = autoApplyDiscountSet.getDiscountTypeRange();
        AutoApplyDiscountSet.BlackOrWhiteEnum isBlack = autoApplyDiscountSet.getBlackOrWhite();
        switch (isBlack) {
            case ALL:
                return true;
            case BLACK:
                if (discountTypeRange != null && CollectionUtils.isNotEmpty(discountTypeRange.getTemplateIds()) && discountTypeRange.getTemplateIds().contains(templateId)) {
                    return false;
                } else {
                    return true;
                }
            case WHITE:
                if (discountTypeRange != null && CollectionUtils.isNotEmpty(discountTypeRange.getTemplateIds()) && discountTypeRange.getTemplateIds().contains(templateId)) {
                    return true;
                } else {
                    return false;
                }
        }
        return true;
    }


    /**
     * Each report method does nothing when the cat service is null. Otherwise it builds one event
     * named by the matching CatParam getter and reports it at the matching CatLevel. This method
     * and the other one-occurrence reports send the value "1", so each call counts once.
     */
    public static void reportNonLocalOptimalUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getLowlocalOptimalUsed());
            localOptimalEvent.setValue("1");
            localOptimalCalculateCatService.report(CatLevel.NON_LOCAL_OPTIMAL_USED, localOptimalEvent);
        }
    }

    /**
     * Counterpart for runs that used local optimal: the event is named by getHignLocalOptimalUsed
     * and reported at LOCAL_OPTIMAL_USED.
     */
    public static void reportLocalOptimalUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getHignLocalOptimalUsed());
            localOptimalEvent.setValue("1");
            localOptimalCalculateCatService.report(CatLevel.LOCAL_OPTIMAL_USED, localOptimalEvent);
        }
    }

    /**
     * Sends the discount count itself as the event value, as a decimal string, so 12 is sent as
     * "12".
     */
    public static void reportDiscountsCountUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService, int discountsCount) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getDiscountsCount());
            localOptimalEvent.setValue(String.valueOf(discountsCount));
            localOptimalCalculateCatService.report(CatLevel.DISCOUNTS_COUNT, localOptimalEvent);
        }
    }

    /**
     * Sends the share group count as the event value, in the same way as the discount count.
     */
    public static void reportShareGroupCountUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService, int shareGroupCount) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getShareGroupCount());
            localOptimalEvent.setValue(String.valueOf(shareGroupCount));
            localOptimalCalculateCatService.report(CatLevel.SHARE_GROUP_COUNT, localOptimalEvent);
        }
    }

    /**
     * Counts one thread pool timeout per call.
     */
    public static void reportThreadPoolTimeOutCountUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getThreadPoolTimeOutCount());
            localOptimalEvent.setValue("1");
            localOptimalCalculateCatService.report(CatLevel.THREAD_POOL_TIMEOUT_COUNT, localOptimalEvent);
        }
    }

    /**
     * Counts one occurrence of exceeding the maximum discount count.
     */
    public static void reportExceedMaxDiscountCountUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getExceedMaxDiscountCount());
            localOptimalEvent.setValue("1");
            localOptimalCalculateCatService.report(CatLevel.EXCEED_MAX_DISCOUNT_COUNT, localOptimalEvent);
        }
    }

    /**
     * Counts one occurrence of exceeding the maximum share group count.
     */
    public static void reportExceedMaxShareGroupCountUsage(CatParam catParam, ILocalOptimalCatService localOptimalCalculateCatService) {
        if (localOptimalCalculateCatService != null) {
            LocalOptimalEvent localOptimalEvent = new LocalOptimalEvent();
            localOptimalEvent.setCatName(catParam.getExceedMaxShareGroupCount());
            localOptimalEvent.setValue("1");
            localOptimalCalculateCatService.report(CatLevel.EXCEED_MAX_SHARE_GROUP_COUNT, localOptimalEvent);
        }
    }

    /**
     * Maps.newHashMap(map) copies only the map structure: keys and values are shared with param.
     * This overload sets no AutoApplyDiscountSet, unlike the two-argument one.
     */
    public static CalculateLocalOptimalContext generateLocalOptimalContext(CalculateLocalOptimalParam param) {
        CalculateLocalOptimalContext localOptimalContext = new CalculateLocalOptimalContext();
        // 将自动赠送商品数量映射复制一份放入上下文中，避免改动到入参
        if (CollectionUtils.isEmpty(param.getAutoAddGiftSkuCountMap())) {
            localOptimalContext.setAutoAddGiftSkuCountMap(Maps.newHashMap());
        } else {
            localOptimalContext.setAutoAddGiftSkuCountMap(Maps.newHashMap(param.getAutoAddGiftSkuCountMap()));
        }
        return localOptimalContext;
    }

    /**
     * Returns the sku ids of the gifts a match result can add. For goods buy-free, that is the
     * result's additional sku id list as returned by its getter. For order full-free, it is the
     * union of present sku ids over all available rules. Any other campaign type yields an empty
     * list.
     */
    public static List<Long> getSkuidList(AbstractCampaignMatchResult campaignMatchResult) {
        List<Long> re = Lists.newArrayList();
        if (GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN.getSubTypeValue() == campaignMatchResult.getCampaignType()) {
            GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) campaignMatchResult;
            re = goodsBuyFreeMatchResult.getAdditionalSkuIds();
        } else if (GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN.getSubTypeValue() == campaignMatchResult.getCampaignType()) {
            OrderFullFreeMatchResult orderFullFreeMatchResult = (OrderFullFreeMatchResult) campaignMatchResult;
            // The HashSet merges skus shared by several rules, so rules with [1, 2] and [2, 3]
            // give {1, 2, 3}, in no fixed order.
            Set<Long> skuids = new HashSet<>();
            List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> availableRuleList = orderFullFreeMatchResult.getAvailableRuleList();
            for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule orderFullFreeElementCampaignRule : availableRuleList) {
                skuids.addAll(orderFullFreeElementCampaignRule.getPresentSkuIdList());
            }
            re = new ArrayList<>(skuids);
        }
        return re;
    }


    /**
     * Collects, in list order, the ids of coupons whose summary key equals the given key. A blank
     * key or an empty list gives an empty result. The comparison calls equals on the given key, so
     * a coupon with a null key never matches.
     */
    public static List<Long> findCouponIdBySummaryKey(String couponSummaryKey, List<CouponInfo> availableSameSummaryKeCouponList) {
        if (StringUtil.isBlank(couponSummaryKey) || CollectionUtils.isEmpty(availableSameSummaryKeCouponList)) {
            return Lists.newArrayList();
        }
        List<Long> re = Lists.newArrayList();
        for (CouponInfo couponInfo : availableSameSummaryKeCouponList) {
            if (couponSummaryKey.equals(couponInfo.getCouponSummaryKey())) {
                re.add(couponInfo.getCouponId());
            }
        }
        return re;
    }

    /**
     * Maps each coupon id to its summary key, and for a repeated id the later coupon's key wins.
     */
    public static Map<Long, String> findCouponIdToSummaryKeyMap(List<CouponInfo> availableSameSummaryKeCouponList) {
        if (CollectionUtils.isEmpty(availableSameSummaryKeCouponList)) {
            return Maps.newHashMap();
        }
        Map<Long, String> re = Maps.newHashMap();
        for (CouponInfo couponInfo : availableSameSummaryKeCouponList) {
            re.put(couponInfo.getCouponId(), couponInfo.getCouponSummaryKey());
        }
        return re;
    }

    /**
     * Turns the exception's full stack trace into text and passes the level, the text and the
     * exception to the log service. Nothing is logged when the service is null.
     */
    public static void printLog(ILocalOptimalLogService localOptimalLogService, LocalOptimalLogLevel localOptimalLogLevel, Exception e) {
        String log = stackTraceToString(e);
        if (localOptimalLogService != null) {
            localOptimalLogService.print(localOptimalLogLevel, log, e);
        }
    }

    /**
     * Prints the stack trace, including any causes, into an in-memory writer and returns it as
     * text, so e must not be null.
     */
    public static String stackTraceToString(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    /**
     * Builds the same gift-map copy as the one-argument overload, plus a WHITE-mode
     * AutoApplyDiscountSet listing only the discounts in the share group, so the canUse checks
     * accept exactly what the group holds. The setters are called straight on the range returned
     * by a new AutoApplyDiscountSet. Items with no share relation add nothing.
     */
    public static CalculateLocalOptimalContext generateLocalOptimalContext(CalculateLocalOptimalParam param, ShareGroupEntity order) {
        // 将自动赠送商品数量映射复制一份放入上下文中，避免改动到入参
        CalculateLocalOptimalContext localOptimalContext = new CalculateLocalOptimalContext();
        if (CollectionUtils.isEmpty(param.getAutoAddGiftSkuCountMap())) {
            localOptimalContext.setAutoAddGiftSkuCountMap(Maps.newHashMap());
        } else {
            localOptimalContext.setAutoAddGiftSkuCountMap(Maps.newHashMap(param.getAutoAddGiftSkuCountMap()));
        }

        // 生成AutoApplyDiscountSet
        AutoApplyDiscountSet autoApplyDiscountSet = new AutoApplyDiscountSet();
        // WHITE mode means an empty group allows nothing: with no items, every canUse check that
        // reads this set returns false.
        autoApplyDiscountSet.setBlackOrWhite(AutoApplyDiscountSet.BlackOrWhiteEnum.WHITE);
        for (ShareGroupEntityItem shareGroupEntityItem : order.getShareGroupEntityItemList()) {
            if (shareGroupEntityItem.getShareRelationEntity() == null) {
                continue;
            }


            SharedRelationEntity shareRelationEntity = shareGroupEntityItem.getShareRelationEntity();
            // The member price and member discount branches are tested before the general VIP
            // branch; if that order changed, these relations would be recorded as campaign ids
            // instead of setting their flags.
            if (shareRelationEntity.getMode() == DiscountMode.VIP.getValue() && shareRelationEntity.getSubTypeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                autoApplyDiscountSet.getDiscountTypeRange().setHasMemberPrice(true);
            } else if (shareRelationEntity.getMode() == DiscountMode.VIP.getValue() && shareRelationEntity.getSubTypeValue() == MemberDiscountType.DISCOUNT.getValue()) {
                autoApplyDiscountSet.getDiscountTypeRange().setHasOldMemberDiscount(true);
            } else if (shareRelationEntity.getMode() == DiscountMode.CAMPAIGN.getValue() || shareRelationEntity.getMode() == DiscountMode.VIP.getValue()) {
                autoApplyDiscountSet.getDiscountTypeRange().getCampaignIds().add(Long.valueOf(shareRelationEntity.getDiscountEntityId()));
            } else if (shareRelationEntity.getMode() == DiscountMode.COUPON.getValue()) {
                autoApplyDiscountSet.getDiscountTypeRange().getTemplateIds().add(Long.valueOf(shareRelationEntity.getDiscountEntityId()));
            }
        }
        localOptimalContext.setAutoApplyDiscountSet(autoApplyDiscountSet);
        return localOptimalContext;
    }

    /**
     * 消除超过每日最大限制数的会员卡券
     *
     * @param allSameBatchMemberCoupon
     *
     * @return
     */
    public static List<CouponInfo> filterAavailableMemberCoupon(List<CouponInfo> allSameBatchMemberCoupon) {
        // Limits the coupons of each template id to that template's remaining daily quota, keeping
        // the earliest coupons in list order. The quota is read from the last coupon of each
        // template, because later puts overwrite earlier ones. A null quota lets every coupon of
        // that template through. Example: three coupons of template 5, the last with quota 2, keep
        // the first two and drop the third.
        if (CollectionUtils.isEmpty(allSameBatchMemberCoupon)) {
            return Lists.newArrayList();
        }
        Map<Long, Integer> idCanUse = Maps.newHashMap();
        for (CouponInfo couponInfo : allSameBatchMemberCoupon) {
            idCanUse.put(couponInfo.getTemplateId(), couponInfo.getRemainingDailyQuota());
        }
        List<CouponInfo> couponInfos = Lists.newArrayList();

        for (CouponInfo couponInfo : allSameBatchMemberCoupon) {
            Integer count = idCanUse.get(couponInfo.getTemplateId());
            if (count == null) {
                couponInfos.add(couponInfo);
                continue;
            }
            if (count > 0) {
                if (count > 0) {
                    couponInfos.add(couponInfo);
                    // Decrements the remaining quota, so once it reaches 0 later coupons of the
                    // same template are dropped.
                    idCanUse.put(couponInfo.getTemplateId(), count - 1);
                }
            }
        }
        return couponInfos;
    }

    /**
     * Drops the coupons whose id is already applied on the order as a coupon discount. When the
     * order has no applied coupons, the input list is returned as it is.
     */
    public static List<CouponInfo> filterUsedMemberCoupon(List<CouponInfo> calculateMemberCouponInfo, CalculateOrderEntity calculateOrderEntity) {
        if (CollectionUtils.isEmpty(calculateMemberCouponInfo)) {
            return Lists.newArrayList();
        }
        List<Long> couponIds = getCouponIdFromOrder(calculateOrderEntity);
        if (CollectionUtils.isEmpty(couponIds)) {
            return calculateMemberCouponInfo;
        }
        List<CouponInfo> couponInfos = Lists.newArrayList();
        for (CouponInfo couponInfo : calculateMemberCouponInfo) {
            if (couponIds.contains(couponInfo.getCouponId())) {
                continue;
            }
            couponInfos.add(couponInfo);
        }
        return couponInfos;

    }

    /**
     * Collects the coupon ids of coupon-mode discounts on the order, skipping details that have no
     * coupon info.
     */
    private static List<Long> getCouponIdFromOrder(CalculateOrderEntity calculateOrderEntity) {
        if (CollectionUtils.isEmpty(calculateOrderEntity.getCalculateDiscountEntityList())) {
            return Lists.newArrayList();
        }
        List<Long> re = Lists.newArrayList();
        for (CalculateDiscountEntity calculateDiscountEntity : calculateOrderEntity.getCalculateDiscountEntityList()) {
            if (calculateDiscountEntity.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) calculateDiscountEntity.getDiscountDetail();
            if (couponDetail.getCouponInfo() == null) {
                continue;
            }
            re.add(couponDetail.getCouponInfo().getCouponId());
        }
        return re;
    }
}
