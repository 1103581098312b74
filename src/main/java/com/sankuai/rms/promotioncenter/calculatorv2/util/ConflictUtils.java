/*
 * Decides which discount details (coupons, campaigns and other discounts) conflict in a promotion
 * calculation. isConflictWithAnother is the pairwise test. It takes a shared-relation type from
 * the conflict config, lets coupon sharing rules and a campaign's own shared-relation settings
 * refine it, then turns order-unique, coexist or any other relation into a verdict by
 * effective-time overlap, no conflict, or goods overlap. getConflictDetails first computes
 * effective times for the candidates plus the target, then runs that test on each candidate. The
 * other methods filter by campaign time, build an all-pairs order-conflict map, or check remaining
 * goods counts; none keeps state.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConflictUtils {
    // 按活动可用时间筛选出与之冲突的优惠
    public static List<AbstractDiscountDetail> getConflictDetailByCampaignAvailableTime(List<AbstractDiscountDetail> discountLists,
                                                                                       AbstractCampaign campaignInfo,
                                                                                       boolean applySharedTime) {
        // Null or empty input gives a new mutable empty list, never null.
        if (CollectionUtils.isEmpty(discountLists)) {
            return new ArrayList<>();
        }
        List<AbstractDiscountDetail> timeLimitConflictList = new ArrayList<>();
        // 非活动类优惠直接视为冲突；活动类优惠的生效时间被活动时间完全覆盖时视为冲突
        for (AbstractDiscountDetail discountDetail : discountLists) {
            // Only campaign-based types get a time check; every other detail falls to the else
            // branch and counts as conflicting.
            if (GlobalDiscountType.isCampaignBasedDiscountType(discountDetail.getGlobalDiscountType())) {
                List<String> appliedTimeInterval = discountDetail.getActualEffectiveTime();
                // 模拟一个全天的时间区间
                List<String> campaignTimeInterval = Lists.newArrayList("00:00-23:59");
                if (applySharedTime) {
                    // With shared time applied, the campaign's covered time replaces the full-day
                    // default, so a narrower campaign window is easier to leave empty.
                    campaignTimeInterval = DiscountTimeLimitUtils.getCampaignCoveredTime(campaignInfo);
                }

                if (CollectionUtils.isEmpty(TimeLimitUtil.filterOffTime(campaignTimeInterval, appliedTimeInterval))) {
                    timeLimitConflictList.add(discountDetail);
                }
            } else {
                timeLimitConflictList.add(discountDetail);
            }
        }
        return timeLimitConflictList;
    }

    /**
     * 在detailList中找到与targetDetail的优惠冲突的优惠列表.
     *
     * @param targetDetail 待检查优惠
     * @param candidates   被保留的前置优惠列表
     * @param config 优惠运算前置配置
     * @return 会与targetDetail冲突的前置优惠列表
     */
    public static List<AbstractDiscountDetail> getConflictDetails(AbstractDiscountDetail targetDetail,
                                                                  List<AbstractDiscountDetail> candidates,
                                                                  CalculatorConfig config,
                                                                  OrderInfo orderInfo) {
        List<AbstractDiscountDetail> conflictDetails = Lists.newArrayList();

        // With no candidates it returns before any effective times are computed.
        if (CollectionUtils.isEmpty(candidates)) {
            return conflictDetails;
        }

        // Copying keeps the caller's candidates list unchanged while the target is added, so the
        // target's effective time also ends up in the map, keyed by discount number.
        List<AbstractDiscountDetail> totalDetailsList = Lists.newArrayList(candidates);
        totalDetailsList.add(targetDetail);
        Map<String, List<String>> detailEffectiveTimes = DiscountTimeLimitUtils.getDiscountDetailActualEffectiveTimes(totalDetailsList, config, orderInfo);

        for (AbstractDiscountDetail curDetail : candidates) {
            // The target is passed first, and the order matters: the campaign time check is
            // asymmetric, using the first detail's apply time and filtering its times by the
            // second's.
            if (isConflictWithAnother(targetDetail, curDetail, config, detailEffectiveTimes)) {
                conflictDetails.add(curDetail);
            }
        }
        return conflictDetails;
    }

    /**
     * Maps each detail's discount number to every other detail it order-conflicts with, checking
     * all ordered pairs. Details that share a discount number merge into one list, and a detail
     * with no conflicts gets no key.
     */
    public static Map<String, List<AbstractDiscountDetail>> getOrderConflictTypeDiscounts(
            List<AbstractDiscountDetail> discountDetailList, CalculatorConfig config, OrderInfo orderInfo) {

        Map<String, List<AbstractDiscountDetail>> conflictMap = new HashMap<>();

        if (CollectionUtils.isEmpty(discountDetailList)) {
            return conflictMap;
        }

        for (AbstractDiscountDetail detail : discountDetailList) {
            for (AbstractDiscountDetail otherDetail : discountDetailList) {
                // A detail is never paired with itself, or with any detail it equals.
                if (detail.equals(otherDetail)) {
                    continue;
                }
                if (ConflictUtilsV2.isOrderConflictWithDetails(detail, otherDetail, orderInfo)) {

                    // 获取冲突优惠列
                    String discountNo = detail.getDiscountNo();
                    List<AbstractDiscountDetail> detailList = conflictMap.get(discountNo);
                    // The first hit for a discount number creates a mutable list so later hits can
                    // be appended.
                    if (CollectionUtils.isEmpty(detailList)) {
                        conflictMap.put(discountNo, Lists.newArrayList(otherDetail));
                        continue;
                    }

                    detailList.add(otherDetail);
                }
            }
        }

        return conflictMap;
    }


    /**
     * 判断2个优惠是否冲突
     *
     * @param discountDetail 优惠详情1
     * @param anotherDetail  优惠详情2
     * @param config         优惠运算前置配置
     * @param discountTimes  优惠时间详情
     * @return true-冲突
     */
    public static boolean isConflictWithAnother(AbstractDiscountDetail discountDetail,
                                                AbstractDiscountDetail anotherDetail,
                                                CalculatorConfig config,
                                                Map<String, List<String>> discountTimes) {

        GlobalDiscountType globalDiscountType1 = discountDetail.getGlobalDiscountType();
        GlobalDiscountType globalDiscountType2 = anotherDetail.getGlobalDiscountType();

        ConflictConfig conflictConfig = config.getConflictConfig();
        // This config-level relation is the baseline. When either side is a third-party member
        // coupon, the coupon and campaign refinements below are skipped and only this value
        // decides.
        SharedRelationType sharedRelationType = conflictConfig.checkConflictType(globalDiscountType1, globalDiscountType2);

        // 双方都不是第三方会员券时，才按券和活动的共享关系进一步判断
        if (!globalDiscountType1.equals(GlobalDiscountType.THIRD_MEMBER_COUPON)
                && !globalDiscountType2.equals(GlobalDiscountType.THIRD_MEMBER_COUPON)) {
            // 券与非券优惠不共享时视为冲突
            if (discountDetail.getDiscountMode() == DiscountMode.COUPON.getValue()) {
                // The cast relies on coupon discount mode implying a CouponDetail. Either side may
                // be the coupon, so the check runs in both directions.
                if (isConflictForCouponNotShared((CouponDetail) discountDetail, anotherDetail, config)) {
                    return true;
                }
            } else if (anotherDetail.getDiscountMode() == DiscountMode.COUPON.getValue()) {
                if (isConflictForCouponNotShared((CouponDetail) anotherDetail, discountDetail, config)) {
                    return true;
                }
            }

            // Two coupons conflict unless they can be stacked: same template, or both flagged as
            // overlayable.
            if (discountDetail.getDiscountMode() == DiscountMode.COUPON.getValue()
                    && anotherDetail.getDiscountMode() == DiscountMode.COUPON.getValue()) {
                if (!canCouponOverlayWithAnother((CouponDetail) discountDetail, (CouponDetail) anotherDetail)) {
                    return true;
                }
            }

            // 如果两者是活动和优惠，则优先使用活动和优惠的共享关系作为冲突判定
            if (discountDetail instanceof AbstractCampaignDetail) {
                // A campaign's own shared-relation settings override the config relation. When
                // both details are campaigns, discountDetail's settings are the ones used.
                sharedRelationType = getCampaignDetailConflictType((AbstractCampaignDetail) discountDetail, anotherDetail, conflictConfig);
            } else if (anotherDetail instanceof AbstractCampaignDetail) {
                sharedRelationType = getCampaignDetailConflictType((AbstractCampaignDetail) anotherDetail, discountDetail, conflictConfig);
            }
        }

        // 冲突约束优先级：订单共享互斥 > 优惠时间交集 > 不同商品（可领可用）
        if (sharedRelationType == SharedRelationType.ORDER_UNIQUE) {
            // Under order-unique, two campaign-based details can still coexist if their times
            // allow it. Any other pairing under order-unique is a conflict.
            if (GlobalDiscountType.isCampaignBasedDiscountType(discountDetail.getGlobalDiscountType())
                    && GlobalDiscountType.isCampaignBasedDiscountType(anotherDetail.getGlobalDiscountType())) {
                // 两者都是活动类优惠时按时间判断
                return isCampaignDiscountConflict((AbstractCampaignDetail) discountDetail, (AbstractCampaignDetail) anotherDetail, config, discountTimes, null);
            }
            return true;
        } else if (sharedRelationType == SharedRelationType.COEXIST) {
            return false;
        } else {
            // Any relation other than order-unique or coexist falls to a goods-level check. Types
            // whose condition goods are dynamic skip it and never conflict here.
            Set<GlobalDiscountType> dynamicDiscountTypes = config.getDiscountTypesWithDynamicConditionGoods();

            if (dynamicDiscountTypes.contains(globalDiscountType1) || dynamicDiscountTypes.contains(globalDiscountType2)) {
                return false;
            }

            // A conflict is any shared goods number across the four condition and discount list
            // pairings.
            return !checkGoodsDisjoint(discountDetail, anotherDetail);
        }
    }

    /**
     * 根据活动配置获取冲突度
     */
    private static SharedRelationType getCampaignDetailConflictType(AbstractCampaignDetail campaignDetail,
                                                                    AbstractDiscountDetail anotherDetail,
                                                                    ConflictConfig conflictConfig) {
        // The campaign's shared-relation entry for the other detail's type wins. Only when there
        // is no entry does it fall back to the same config lookup the caller starts from.
        Map<GlobalDiscountType, SharedRelationType> discountTypeConflictMap = DiscountEntityUtils.getDiscountTypeConflictMap(campaignDetail.getCampaignRule().getCampaignSharedRelation());
        if (discountTypeConflictMap.containsKey(anotherDetail.getGlobalDiscountType())) {
            return discountTypeConflictMap.get(anotherDetail.getGlobalDiscountType());
        }
        return conflictConfig.checkConflictType(campaignDetail.getGlobalDiscountType(), anotherDetail.getGlobalDiscountType());
    }

    public static boolean isCampaignDiscountConflict(AbstractCampaignDetail detail1,
                                                     AbstractCampaignDetail detail2,
                                                     CalculatorConfig config,
                                                     Map<String, List<String>> discountTimes,
                                                     OrderInfo orderInfo) {

        // An apply time of 0 is treated as unset. Otherwise a detail1 applied earlier never
        // conflicts, e.g. apply times 100 vs 200 return false, while 200 vs 100 go on to the time
        // check.
        if (detail1.getApplyTime() != 0 && detail1.getApplyTime() < detail2.getApplyTime()) {
            return false;
        }
        List<String> detailTimes1 = discountTimes.get(detail1.getDiscountNo());
        List<String> detailTimes2 = discountTimes.get(detail2.getDiscountNo());

        // Without order info, the caller has already resolved the relation as order-unique.
        SharedRelationType sharedRelationType = SharedRelationType.ORDER_UNIQUE;
        // With an order, the relation is recomputed from the order's share-relation matrix, using
        // entities built for the order's share-relation version.
        if (orderInfo != null) {
            SharedRelationEntity entity1 = SharedRelationEntity.buildEntityByDetailAndVersion(detail1, orderInfo.getShareRelationVersionFromOrder());
            SharedRelationEntity entity2 = SharedRelationEntity.buildEntityByDetailAndVersion(detail2, orderInfo.getShareRelationVersionFromOrder());
            ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
            sharedRelationType = ShareGroupHandler.getInstance().getShareRelationBetEntity(entity1, entity2, shareRelationMatrix);
        }
        // 订单互斥时，detail1的时间被detail2完全过滤掉即为冲突
        if (SharedRelationType.ORDER_UNIQUE.equals(sharedRelationType)) {
            // Per the comment above, detail1 conflicts only when nothing of its effective time
            // survives removing detail2's time.
            List<String> remainingTime = TimeLimitUtil.filterOffTime(detailTimes1, detailTimes2);
            return CollectionUtils.isEmpty(remainingTime);
        } else {
            // Under any other relation, detail1 conflicts only when it has no effective time at
            // all.
            return CollectionUtils.isEmpty(detailTimes1);
        }
    }

    private static boolean canCouponOverlayWithAnother(CouponDetail couponDetail1, CouponDetail couponDetail2) {
        CouponInfo couponInfo1 = couponDetail1.getCouponInfo();
        CouponInfo couponInfo2 = couponDetail2.getCouponInfo();
        // Coupons from the same template always stack, whatever their overlay flags say.
        boolean canOverlay = couponInfo1.getTemplateId().equals(couponInfo2.getTemplateId());
        if (canOverlay) {
            return true;
        }

        // Coupons from different templates stack only when both allow overlay; one flag alone is
        // not enough.
        canOverlay = couponInfo1.isOverlay() && couponInfo2.isOverlay();
        if (canOverlay) {
            return true;
        }
        return false;
    }

    private static boolean isConflictForCouponNotShared(CouponDetail couponDetail, AbstractDiscountDetail detail2, CalculatorConfig config) {

        // Coupon against coupon is handled by the overlay check instead, so it is never a conflict
        // here.
        boolean isCoupon = detail2.getDiscountMode() == DiscountMode.COUPON.getValue();
        if (isCoupon) {
            return false;
        }
        // A coupon shared with campaigns never conflicts with non-coupon discounts.
        if (couponDetail.isCouponSharedWithCampaign()) {
            return false;
        }
        DiscountMode couponDiscountMode = DiscountMode.valueOf(detail2.getDiscountMode());
        // Only discount modes listed in the config are restricted by coupon sharing. For example,
        // a non-shared coupon against a mode missing from that set is not a conflict.
        if (!config.getModesRelatedToCouponShared().contains(couponDiscountMode)) {
            return false;
        }
        return true;
    }

    /**
     * 判断两个优惠的条件商品和优惠商品是否两两无交集
     * 任意一个为空即判定为没交集
     */
    private static boolean checkGoodsDisjoint(AbstractDiscountDetail discountDetail, AbstractDiscountDetail anotherDetail) {
        List<String> detailConditionNos;
        // Null or empty lists become empty lists so disjoint sees no null. An empty list overlaps
        // nothing, so a detail with no goods lists never conflicts on goods.
        if (CollectionUtils.isEmpty(discountDetail.getConditionGoodsNoList())) {
            detailConditionNos = new ArrayList<>();
        } else {
            detailConditionNos = discountDetail.getConditionGoodsNoList();
        }
        List<String> detailDiscountNos;
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsNoList())) {
            detailDiscountNos = new ArrayList<>();
        } else {
            detailDiscountNos = discountDetail.getDiscountGoodsNoList();
        }
        List<String> anotherRuleConditionNos;
        if (CollectionUtils.isEmpty(anotherDetail.getConditionGoodsNoList())) {
            anotherRuleConditionNos = new ArrayList<>();
        } else {
            anotherRuleConditionNos = anotherDetail.getConditionGoodsNoList();
        }
        List<String> anotherRuleDiscountNos;
        if (CollectionUtils.isEmpty(anotherDetail.getDiscountGoodsNoList())) {
            anotherRuleDiscountNos = new ArrayList<>();
        } else {
            anotherRuleDiscountNos = anotherDetail.getDiscountGoodsNoList();
        }
        // All four pairings must be disjoint. For example, condition [A] and discount [B] against
        // another detail's condition [B] overlap, so this returns false and the caller reports a
        // conflict.
        return Collections.disjoint(detailConditionNos, anotherRuleConditionNos) && Collections.disjoint(detailConditionNos, anotherRuleDiscountNos)
                && Collections.disjoint(detailDiscountNos, anotherRuleConditionNos) && Collections.disjoint(detailDiscountNos, anotherRuleDiscountNos);
    }

    /**
     * 判断优惠的条件商品数量是否不足，不足即视为冲突
     *
     * @param goodsInfoList    此时成立的商品信息
     * @param anotherDetail    另外一个优惠
     * @return 是否冲突
     */
    public static boolean checkConflictOfGoodsCoupon(Map<String, GoodsInfo> goodsInfoList, AbstractDiscountDetail anotherDetail) {

        // Builds the required count per goods number from the other detail's condition goods.
        Map<String, Integer> anotherRuleGoodsCountMap = GoodsUtil.mapGoodsCountByGoodsNo(anotherDetail.getConditionGoodsDetailList());

        return checkConflictOfDiscountCount(anotherRuleGoodsCountMap, goodsInfoList);
    }

    /**
     * 判断是否冲突取决于商品数量是否充足
     *
     * @return 是否冲突
     */
    private static boolean checkConflictOfDiscountCount(Map<String, Integer> discountRuleGoodsMap, Map<String, GoodsInfo> goodsInfoList) {

        // A detail with no condition goods requirements never conflicts on quantity.
        if (CollectionUtils.isEmpty(discountRuleGoodsMap)) {
            return false;
        }

        // 如果优惠商品数量超过剩余商品数，即判定为无法产生优惠
        for (String goodsNo : discountRuleGoodsMap.keySet()) {
            // 已有的商品数量 - 已消耗的数量
            GoodsInfo existedGoods = goodsInfoList.get(goodsNo);
            // Goods missing from the current goods map are skipped rather than treated as short.
            // Example: count 5, already discounted 3, required 3 gives 2 < 3, so this is a
            // conflict.
            if (existedGoods != null && (existedGoods.getCount() - existedGoods.getDiscountCount() < discountRuleGoodsMap.get(goodsNo))) {
                return true;
            }
        }
        return false;
    }
}
