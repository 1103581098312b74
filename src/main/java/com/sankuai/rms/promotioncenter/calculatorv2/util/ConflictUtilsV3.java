/*
 * Static pairwise conflict rules for discount schemes, with no shared state. Campaign pairs are
 * judged by apply time, the relation type configured for their two global types, and overlap of
 * effective time slots taken from a map the caller supplies keyed by discount number. A coupon and
 * a goods list are judged by whether any goods line has fewer undiscounted units than the coupon
 * needs. Private helpers hold rules for coupon overlay, coupons not shared with campaigns, and
 * goods-set disjointness.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Every method is static and works only from its arguments and their getters.
 */
public class ConflictUtilsV3 {
    /**
     * 判断两个活动方案是否互斥
     */
    public static boolean isCampaignDiscountConflict(AbstractCampaignDetail sourceDetail, AbstractCampaignDetail targetDetail,
                                                     CalculatorConfig calculatorConfig, Map<String, List<String>> applyRateTimes) {
        // A source with a non-zero applyTime earlier than the target's never conflicts with it.
        // For example, source 100 and target 200 give false; a source applyTime of 0 always goes
        // on to the checks below.
        if ((sourceDetail.getApplyTime() != 0) && sourceDetail.getApplyTime() < targetDetail.getApplyTime()) {
            return false;
        }
        // Either list may be null when the map has no entry for that discount number.
        List<String> sourceDetailApplyRateTimes = applyRateTimes.get(sourceDetail.getDiscountNo());
        List<String> targetDetailApplyRateTimes = applyRateTimes.get(targetDetail.getDiscountNo());
        // The configured relation between the two global discount types decides which rule below
        // applies.
        SharedRelationType sharedRelationType = calculatorConfig.getConflictConfig().checkConflictType(sourceDetail.getGlobalDiscountType(),
                targetDetail.getGlobalDiscountType());

        // For any relation other than ORDER_UNIQUE, the pair conflicts exactly when the source has
        // no effective time slots, whatever the target has.
        if (!SharedRelationType.ORDER_UNIQUE.equals(sharedRelationType)) {
            return CollectionUtils.isEmpty(sourceDetailApplyRateTimes);
        }
        // 如果两个活动的重叠生效时间为空时，为互斥，非空为垒加
        return CollectionUtils.isEmpty(TimeLimitUtilV2.filterOffTime(sourceDetailApplyRateTimes, targetDetailApplyRateTimes));
    }

    /**
     * 判断两个优惠券是否可以垒加
     * 同一个模板的券可以垒加，否则两张券都允许叠加时才可以垒加
     *
     * @return true 可垒加 false 不可垒加
     */
    private static boolean canCouponOverlayWithAnother(CouponDetail couponDetail, CouponDetail otherCouponDetail) {
        // Same template ids mean the two coupons can always stack; otherwise both coupons must
        // allow overlay.
        CouponInfo couponInfo = couponDetail.getCouponInfo();
        CouponInfo otherCouponInfo = otherCouponDetail.getCouponInfo();
        if (couponInfo.getTemplateId().equals(otherCouponInfo.getTemplateId())) {
            return true;
        }
        return couponInfo.isOverlay() && otherCouponInfo.isOverlay();
    }


    /**
     * 优惠券不与活动共享时，判断目标方案的折扣模式是否与其互斥
     */
    private static boolean isConflictForCouponNotShared(CouponDetail couponDetail, AbstractDiscountDetail targetAbstractDiscountDetail,
            CalculatorConfig calculatorConfig) {
        // Only non-coupon targets are considered, and only when the coupon is not shared with
        // campaigns; then the configured modes decide.
        boolean isCoupon = targetAbstractDiscountDetail.getDiscountMode() == DiscountMode.COUPON.getValue();
        if (isCoupon) {
            return false;
        }
        if (couponDetail.isCouponSharedWithCampaign()) {
            return false;
        }

        DiscountMode targetDiscountMode = DiscountMode.valueOf(targetAbstractDiscountDetail.getDiscountMode());
        if (calculatorConfig.getModesRelatedToCouponShared().contains(targetDiscountMode)) {
            return true;
        }
        return false;
    }

    /**
     * 检查两个方案的条件商品和优惠商品是否无交集
     */
    private static boolean checkGoodsDisjoint(AbstractDiscountDetail thisAbstractDiscountDetail, AbstractDiscountDetail targetAbstractDiscountDetail) {
        List<String> thisAbstractConditionGoodsNo;
        // Null or empty goods lists become empty lists, so the disjoint checks below treat a
        // missing list as having no goods.
        if (CollectionUtils.isEmpty(thisAbstractDiscountDetail.getConditionGoodsNoList())) {
            thisAbstractConditionGoodsNo = new ArrayList<>();
        } else {
            thisAbstractConditionGoodsNo = thisAbstractDiscountDetail.getConditionGoodsNoList();
        }
        List<String> thisAbstractDiscountGoodsNo;
        if (CollectionUtils.isEmpty(thisAbstractDiscountDetail.getDiscountGoodsNoList())) {
            thisAbstractDiscountGoodsNo = new ArrayList<>();
        } else {
            thisAbstractDiscountGoodsNo = thisAbstractDiscountDetail.getDiscountGoodsNoList();
        }
        List<String> targetAbstractConditionGoodsNo;
        if (CollectionUtils.isEmpty(targetAbstractDiscountDetail.getConditionGoodsNoList())) {
            targetAbstractConditionGoodsNo = new ArrayList<>();
        } else {
            targetAbstractConditionGoodsNo = targetAbstractDiscountDetail.getConditionGoodsNoList();
        }
        List<String> targetAbstractDiscountGoodsNo;
        if (CollectionUtils.isEmpty(targetAbstractDiscountDetail.getDiscountGoodsNoList())) {
            targetAbstractDiscountGoodsNo = new ArrayList<>();
        } else {
            targetAbstractDiscountGoodsNo = targetAbstractDiscountDetail.getDiscountGoodsNoList();
        }
        // All four pairings of condition and discount goods must share no goods number. For
        // example, this scheme's condition goods [a] and the target's discount goods [a] give
        // false.
        boolean isThisConEmptyAndTargetConEmpty = Collections.disjoint(thisAbstractConditionGoodsNo, targetAbstractConditionGoodsNo);
        boolean isThisConEmptyAndOtherDisEmpty = Collections.disjoint(thisAbstractConditionGoodsNo, targetAbstractDiscountGoodsNo);
        boolean isThisDisEmptyAndTargetConEmpty = Collections.disjoint(thisAbstractDiscountGoodsNo, targetAbstractConditionGoodsNo);
        boolean isThisDisEmptyAndOtherDisEmpty = Collections.disjoint(thisAbstractDiscountGoodsNo, targetAbstractDiscountGoodsNo);
        return isThisConEmptyAndTargetConEmpty && isThisConEmptyAndOtherDisEmpty && isThisDisEmptyAndTargetConEmpty && isThisDisEmptyAndOtherDisEmpty;
    }


    /**
     * 指定优惠券与菜品清单是否冲突
     *
     * @param goodsList      菜品清单
     * @param couponDetail   指定优惠券
     * @return true 冲突 false 不冲突
     */
    public static boolean checkConflictOfGoodsCoupon(List<GoodsInfo> goodsList, AbstractDiscountDetail couponDetail) {
        // The coupon's condition goods are counted by goods number and compared with the goods
        // list keyed by goods number.
        List<GoodsDetailBean> couponDiscountDetails = couponDetail.getConditionGoodsDetailList();
        Map<String, GoodsInfo> originGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(goodsList);
        Map<String, Integer> couponInfoMap = GoodsUtilV2.mapGoodsCountByGoodsNo(couponDiscountDetails);
        return checkConflictOfDiscountCount(couponInfoMap, originGoodsInfoMap);
    }

    /**
     * 商品的未优惠数量（总数量 - 已优惠数量）小于券需要的数量时，为互斥
     *
     * @param couponInfoMap    指定优惠券需要的商品数量
     * @param originGoodsInfoMap 菜品清单
     * @return  true 互斥 false 不互斥
     */
    private static boolean checkConflictOfDiscountCount(Map<String, Integer> couponInfoMap, Map<String, GoodsInfo> originGoodsInfoMap) {
        // A coupon with no required goods never conflicts.
        if (CollectionUtils.isEmpty(couponInfoMap)) {
            return false;
        }

        for (String key : couponInfoMap.keySet()) {
            GoodsInfo relation = originGoodsInfoMap.get(key);
            // Goods the coupon needs but the list lacks are skipped and do not count as a
            // conflict.
            if (relation == null) {
                continue;
            }
            int discountCount = relation.getDiscountCount();
            int orderCount = relation.getCount();
            int couponBelongCount = couponInfoMap.get(key);
            // The first shortfall decides. For example, a line of 3 units with 2 already
            // discounted leaves 1, and a coupon needing 2 of it makes this a conflict.
            if (orderCount - discountCount < couponBelongCount) {
                return true;
            }
        }

        return false;
    }
}
