/*
 * Collects the outcome of matching coupons against an order into a usable list, an unusable list
 * and two lookup maps, one keyed by coupon summary key and one keyed by coupon id. Entries arrive
 * in three ways: as ready-made infos through the add methods, from another result through the
 * first merge, or from the promotion engine's MatchPromotionResult through the second merge. Each
 * CommonMatchResult from the engine is converted into a UsableCouponInfo or an UnusableCouponInfo.
 * Every usable entry passes through addUsableCouponInfo, which keeps the list and both maps in
 * step. The nested types carry per-coupon data, and UsableCouponInfo.clone replaces its nested
 * objects with copies.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchPromotionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AdditionalFeeReduceRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsPackageSingleDiscountRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description :  优惠券匹配结果
 */
@Data
public class MatchCouponResult {

    /**
     * 可用优惠券
     */
    private List<CouponInfo> usableCouponList = new ArrayList<>();

    /**
     * 不可用优惠券
     */
    private List<UnusableCouponInfo> unusableCouponInfoList = new ArrayList<>();

    /**
     * 单品/加价购/赠送辅料/折扣优惠券id对应其命中的商品goodsNo列表
     */
    private Map<Long, List<String>> goodsCouponIdGoodsNoMap = new HashMap<>();

    /**
     * couponSummaryKey对应的可用优惠券计算结果
     */
    private Map<String, UsableCouponInfo> usableCouponInfoMap = new HashMap<>();

    /**
     * Appends with no duplicate check, so adding the same unusable coupon twice lists it twice.
     */
    public void addUnusableCouponInfo(UnusableCouponInfo unusableCouponInfo) {
        this.unusableCouponInfoList.add(unusableCouponInfo);
    }

    /**
     * The coupon always joins usableCouponList, but the maps get entries only under the conditions
     * below. Both maps use put, so a later coupon with the same summary key or coupon id replaces
     * the earlier entry while the list keeps both.
     */
    public void addUsableCouponInfo(UsableCouponInfo usableCouponInfo) {
        CouponInfo coupon = usableCouponInfo.getCoupon();
        this.usableCouponList.add(coupon);

        // 如果有couponSummaryKey则放入usableCouponInfoMap
        if (StringUtilV2.isNotBlank(coupon.getCouponSummaryKey())) {
            this.usableCouponInfoMap.put(coupon.getCouponSummaryKey(), usableCouponInfo);
        }
        // Goods, goods-addition and goods-side coupons are indexed by coupon id only when their
        // goods list is non-empty. Duplicates are kept: a list ["A","A","B"] is stored as it is,
        // one entry per discounted unit.
        if ((CouponType.GOODS.getValue() == coupon.getCalculateType()
                || CouponType.GOODS_ADDITION.getValue() == coupon.getCalculateType()
                || CouponType.GOODS_SIDE.getValue() == coupon.getCalculateType())
                && CollectionUtils.isNotEmpty(usableCouponInfo.getGoodsNoList())) {
            this.goodsCouponIdGoodsNoMap.put(coupon.getCouponId(), usableCouponInfo.getGoodsNoList());
        }

        // Discount coupons are indexed the same way. Cash and delivery coupons end up with empty
        // lists from the conversion, so they never get an entry here.
        if (CouponType.DISCOUNT.getValue() == coupon.getCalculateType()
                && CollectionUtils.isNotEmpty(usableCouponInfo.getGoodsNoList())) {
            this.goodsCouponIdGoodsNoMap.put(coupon.getCouponId(), usableCouponInfo.getGoodsNoList());
        }
    }

    /**
     * Lists are concatenated, while map entries from otherResult overwrite entries of this result
     * that have the same key. There is no null check, so otherResult and its collections must be
     * non-null.
     */
    public void merge(MatchCouponResult otherResult) {
        this.usableCouponList.addAll(otherResult.getUsableCouponList());
        this.usableCouponInfoMap.putAll(otherResult.getUsableCouponInfoMap());
        this.unusableCouponInfoList.addAll(otherResult.getUnusableCouponInfoList());
        this.goodsCouponIdGoodsNoMap.putAll(otherResult.getGoodsCouponIdGoodsNoMap());
    }

    /**
     * merge营销活动重构的优惠券计算结果
     */
    public void merge(MatchPromotionResult obj, List<CouponInfo> couponList, OrderInfo orderInfo) {
        // A null engine result leaves this object unchanged.
        if (obj == null) {
            return;
        }
        // Only direct-usable engine results become usable coupons. A conversion that returns null
        // is skipped silently, for example when the promotion is not a coupon, has no original
        // coupon, or has no level results.
        if (CollectionUtils.isNotEmpty(obj.getDirectUsablePromotionMatchResultList())) {
            for (CommonMatchResult usableObj : obj.getDirectUsablePromotionMatchResultList()) {
                UsableCouponInfo usableCouponInfo = convertToUsableCouponInfo(usableObj,
                        findCouponInfo(usableObj.getPromotion(), couponList), orderInfo);
                if (usableCouponInfo != null) {
                    this.addUsableCouponInfo(usableCouponInfo);
                }
            }
        }
        // An unusable engine result is dropped only when no coupon can be found for its promotion.
        if (CollectionUtils.isNotEmpty(obj.getUnusablePromotionMatchResultList())) {
            for (CommonMatchResult unusableObj : obj.getUnusablePromotionMatchResultList()) {
                UnusableCouponInfo unusableCouponInfo = convertToUnusableCouponInfo(unusableObj,
                        findCouponInfo(unusableObj.getPromotion(), couponList));
                if (unusableCouponInfo != null) {
                    this.addUnusableCouponInfo(unusableCouponInfo);
                }
            }
        }
    }

    /**
     * Returns null unless the result, the coupon and at least one level result are present. The
     * rule checks run in the order goods, discount, cash, delivery, so a later rule overwrites the
     * goodsNoList set by an earlier one.
     */
    private UsableCouponInfo convertToUsableCouponInfo(CommonMatchResult result, CouponInfo couponInfo,
            OrderInfo orderInfo) {
        if (result == null || couponInfo == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(result.getLevelMatchResult())) {
            return null;
        }

        // 只取第一个等级的匹配结果
        DiscountPlan discountPlan = (DiscountPlan)result.getLevelMatchResult().get(0);
        UsableCouponInfo usableCouponInfo = new UsableCouponInfo();
        usableCouponInfo.setCoupon(couponInfo);
        // The plan's discount count is the number of times this coupon can be applied.
        usableCouponInfo.setMaxUsableCount(discountPlan.getDiscountCount());
        if (couponInfo.getGoodsCouponRule() != null) {
            // Buy-free goods coupons get only the buy-free match result, built from the plan and
            // the promotion's level list. They leave goodsNoList and discountAmount unset.
            if (GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == couponInfo.getGoodsCouponRule()
                    .getGoodsCouponChangeRuleType()) {
                // 对给定商品买赠类的营销券
                usableCouponInfo.setGoodsBuyFreeRuleMatchResult(
                        convertToGoodsBuyFreeRuleMatchResult(discountPlan, couponInfo,
                                result.getPromotion().getPreferential().getLevelList()));
            } else {
                // 单品/辅料加价购/辅料赠送优惠券
                List<String> actualUseGoodsNoList = Lists.newArrayList();
                // 每个商品按其优惠数量重复加入goodsNo
                for (GoodsDetailBean goods : discountPlan.getDiscountGoodsList()) {
                    // Example: goods X with discount count 2 and goods Y with count 1 give
                    // ["X","X","Y"]. A count of zero or less adds nothing for that goods.
                    int useNum = goods.getDiscountCount();
                    for (int i = 0; i < useNum; i++) {
                        actualUseGoodsNoList.add(goods.getGoodsNo());
                    }
                }
                usableCouponInfo.setGoodsNoList(actualUseGoodsNoList);
                // The discount amount is filled only for this branch; every other coupon kind
                // leaves it null.
                usableCouponInfo.setDiscountAmount(discountPlan.getDiscountAmountForCoupon());
            }
        }
        if (couponInfo.getDiscountCouponRule() != null) {
            // 折扣券
            if (couponInfo.getDiscountCouponRule().getGoodsPackageSingleDiscountRule() != null) {
                // The package single-discount result is built only when the discount rule carries
                // that sub-rule.
                usableCouponInfo.setGoodsPackageSingleDiscountRuleMatchResult(
                        convertToGoodsPackageSingleDiscountRuleMatchResult(discountPlan, couponInfo));
            }
            // These branches run after the goods-rule branch and replace goodsNoList. A discount
            // rule sets it to the discounted goods, while a cash or delivery rule resets it to empty,
            // so addUsableCouponInfo does not record such a coupon in goodsCouponIdGoodsNoMap.
            List<String> discountGoodsNoList = Lists.newArrayList();
            // Unlike the goods branch, each discounted goods appears once here, whatever its
            // discount count.
            if (CollectionUtils.isNotEmpty(discountPlan.getDiscountGoodsList())) {
                for (GoodsDetailBean goods : discountPlan.getDiscountGoodsList()) {
                    discountGoodsNoList.add(goods.getGoodsNo());
                }
            }
            usableCouponInfo.setGoodsNoList(discountGoodsNoList);
        }
        if (couponInfo.getCashCouponRule() != null) {
            // 代金券
            usableCouponInfo.setGoodsNoList(Lists.newArrayList());
        }
        if (couponInfo.getDeliveryCouponRule() != null) {
            // 配送费优惠券
            usableCouponInfo.setGoodsNoList(Lists.newArrayList());
            // Delivery coupons also carry a fee-reduction result built from the same plan.
            usableCouponInfo.setDeliveryReduceRuleMatchResult(convertToAdditionalFeeReduceRuleMatchResult(discountPlan));
        }
        return usableCouponInfo;
    }

    private boolean isSideGoods(Map<String, GoodsInfo> goodsInfoMap, GoodsDetailBean goodsDetail) {
        GoodsInfo goodsInfo = goodsInfoMap.get(goodsDetail.getGoodsNo());
        if (goodsInfo == null) {
            // 找不到这个商品,默认是辅料
            return true;
        }
        return goodsInfo.isSide();
    }

    /**
     * Returns null only for missing inputs. When the engine gave no reasons, the early return
     * leaves unusableReasonList null rather than an empty list.
     */
    private UnusableCouponInfo convertToUnusableCouponInfo(CommonMatchResult result, CouponInfo couponInfo) {
        if (result == null || couponInfo == null) {
            return null;
        }
        UnusableCouponInfo unusableCouponInfo = new UnusableCouponInfo();
        unusableCouponInfo.setCoupon(couponInfo);

        List<UnusableReason> unusableReasonList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(result.getUnusableReasonList())) {
            return unusableCouponInfo;
        }
        // 重写不可用原因
        UnusableReasonUtilsV2.rewriteUnusableReasonList(result.getUnusableReasonList(), result.getPromotion());
        // Each engine reason becomes this class's UnusableReason, which keeps a reference to the
        // same extra object.
        for (com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason unusableReason : result
                .getUnusableReasonList()) {
            unusableReasonList.add(
                    new UnusableReason(unusableReason.getCode(), unusableReason.getMsg(), unusableReason.getExtra()));
        }
        unusableCouponInfo.setUnusableReasonList(unusableReasonList);
        return unusableCouponInfo;
    }

    /**
     * The coupon is taken from the promotion itself. The result is null for a null promotion, a
     * promotion that is not a coupon, or a promotion with no attached coupon.
     */
    private CouponInfo findCouponInfo(Promotion promotion, List<CouponInfo> couponList) {
        if (promotion == null || !promotion.isCouponType()) {
            return null;
        }

        if (promotion.getOriginalCoupon() == null) {
            return null;
        }
        return promotion.getOriginalCoupon();
    }

    private GoodsBuyFreeRuleMatchResult convertToGoodsBuyFreeRuleMatchResult(DiscountPlan discountPlan,
            CouponInfo couponInfo, List<PromotionActionLevel> levelList) {
        if (discountPlan == null || couponInfo == null) {
            return null;
        }

        GoodsBuyFreeRuleMatchResult goodsBuyFreeRuleMatchResult = new GoodsBuyFreeRuleMatchResult();
        // The coupon's use count and the condition and present goods are taken directly from the
        // plan.
        goodsBuyFreeRuleMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        goodsBuyFreeRuleMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        goodsBuyFreeRuleMatchResult.setPresentGoodsList(discountPlan.getDiscountGoodsList());
        goodsBuyFreeRuleMatchResult.setPresentGoodsCount(discountPlan.getDiscountGoodsCount().intValue());

        // The plan chooses its level from levelList. That level's discount-goods limit and its max
        // threshold must be non-null, or unboxing throws.
        int discountGoodsLimitMax = discountPlan.getLevel(levelList).getDiscountGoodsLimit().getMaxThreshold().intValue();
        // presentCount is the present goods count capped at the level maximum. Example: 5 present
        // goods with a maximum of 3 give 3, while 2 present goods with a maximum of 3 give 2.
        int presentCount = goodsBuyFreeRuleMatchResult.getPresentGoodsCount() <= discountGoodsLimitMax
                ? goodsBuyFreeRuleMatchResult.getPresentGoodsCount() : discountGoodsLimitMax;
        goodsBuyFreeRuleMatchResult.setPresentCount(presentCount);

        // The plan's map object itself is stored, so a later change made through either reference
        // shows in both.
        goodsBuyFreeRuleMatchResult.setSkuIdPresentCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());

        return goodsBuyFreeRuleMatchResult;
    }

    /**
     * The caller only invokes this when the coupon has a discount rule, so discountCouponRule is
     * non-null here.
     */
    private GoodsPackageSingleDiscountRuleMatchResult convertToGoodsPackageSingleDiscountRuleMatchResult(
            DiscountPlan discountPlan, CouponInfo couponInfo) {
        GoodsPackageSingleDiscountRuleMatchResult goodsPackageSingleDiscountRuleMatchResult =
                new GoodsPackageSingleDiscountRuleMatchResult();
        goodsPackageSingleDiscountRuleMatchResult.setDiscountCount(discountPlan.getDiscountCount());

        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        // Condition goods are merged into the result's starting list only when the rule sets a
        // threshold count above zero. Otherwise the condition list keeps whatever the new result
        // object starts with.
        if (discountCouponRule.getGoodsPackageSingleDiscountRule() != null && discountCouponRule
                .getGoodsPackageSingleDiscountRule().getThresholdCount() > 0) {
            goodsPackageSingleDiscountRuleMatchResult.setConditionGoodsList(GoodsDetailBeanUtils.mergeGoodsDetailBeanList(
                    goodsPackageSingleDiscountRuleMatchResult.getConditionGoodsList(), discountPlan.getConditionGoodsList()));
        }
        goodsPackageSingleDiscountRuleMatchResult.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        return goodsPackageSingleDiscountRuleMatchResult;
    }

    private AdditionalFeeReduceRuleMatchResult convertToAdditionalFeeReduceRuleMatchResult(DiscountPlan discountPlan) {
        if (discountPlan == null) {
            return null;
        }
        AdditionalFeeReduceRuleMatchResult reduceRuleMatchResult = new AdditionalFeeReduceRuleMatchResult();
        // The delivery coupon's use count is copied from the plan.
        reduceRuleMatchResult.setDiscountCount(discountPlan.getDiscountCount());

        List<GoodsDetailBean> discountGoodsDetailBeanList = discountPlan.getDiscountGoodsList();
        // When the plan has no discount goods, the result carries only its discount count and no
        // fee list.
        if (CollectionUtils.isEmpty(discountGoodsDetailBeanList)) {
            return reduceRuleMatchResult;
        }
        // The plan's discounted goods details are converted into the additional-fee entries that
        // the reduction applies to.
        reduceRuleMatchResult.setDiscountAdditionalFeeList(AdditionalFeeUtilsV2.convert(discountGoodsDetailBeanList));

        return reduceRuleMatchResult;
    }

    /**
     * The ConstructorProperties names let java.beans-based tools map the bean properties coupon
     * and unusableReasonList onto this constructor.
     */
    @ToString
    @Data
    @AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"coupon", "unusableReasonList"})))
    @NoArgsConstructor
    public static class UnusableCouponInfo implements Cloneable {
        private CouponInfo coupon;
        private List<UnusableReason> unusableReasonList;
    }

    @ToString
    @Data
    @AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"code", "msg", "extra"})))
    @NoArgsConstructor
    public static class UnusableReason {
        // Code, message and the engine's extra object are copied together from an engine reason.
        private int code;
        private String msg;
        private com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason.Extra extra;

        // This constructor leaves extra null.
        public UnusableReason(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        // A null input yields a reason with code 0 and a null message instead of throwing.
        public static UnusableReason create(CouponUnusableReason unusableReason) {
            if (unusableReason == null) {
                return new UnusableReason();
            }
            return new UnusableReason(unusableReason.getCode(), unusableReason.getMessage());
        }
    }

    @ToString
    @Data
    @AllArgsConstructor(
            onConstructor = @__(@ConstructorProperties({"coupon", "maxUsableCount", "goodsNoList", "discountAmount",
                    "goodsBuyFreeRuleMatchResult", "goodsPackageSingleDiscountRuleMatchResult",
                    "deliveryReduceRuleMatchResult", "commonMatchResult",})))
    @NoArgsConstructor
    public static class UsableCouponInfo implements Cloneable {
        private CouponInfo coupon;
        // Set from the first level plan's discount count during conversion.
        private Integer maxUsableCount;
        // For goods coupons this holds one entry per discounted unit, and for discount coupons one
        // entry per discounted goods. It is emptied for cash and delivery coupons.
        private List<String> goodsNoList;
        // Filled only for goods coupons that are not buy-free; null otherwise.
        private Long discountAmount;
        private GoodsBuyFreeRuleMatchResult goodsBuyFreeRuleMatchResult;
        private GoodsPackageSingleDiscountRuleMatchResult goodsPackageSingleDiscountRuleMatchResult;
        private AdditionalFeeReduceRuleMatchResult deliveryReduceRuleMatchResult;
        private CommonMatchResult commonMatchResult;

        // This constructor leaves commonMatchResult null.
        public UsableCouponInfo(CouponInfo coupon, Integer maxUsableCount, List<String> goodsNoList, Long discountAmount,
                GoodsBuyFreeRuleMatchResult goodsBuyFreeRuleMatchResult,
                GoodsPackageSingleDiscountRuleMatchResult goodsPackageSingleDiscountRuleMatchResult,
                AdditionalFeeReduceRuleMatchResult deliveryReduceRuleMatchResult) {
            this.coupon = coupon;
            this.maxUsableCount = maxUsableCount;
            this.goodsNoList = goodsNoList;
            this.discountAmount = discountAmount;
            this.goodsBuyFreeRuleMatchResult = goodsBuyFreeRuleMatchResult;
            this.goodsPackageSingleDiscountRuleMatchResult = goodsPackageSingleDiscountRuleMatchResult;
            this.deliveryReduceRuleMatchResult = deliveryReduceRuleMatchResult;
        }

        @Override
        public UsableCouponInfo clone() throws CloneNotSupportedException {
            // super.clone copies every field by reference, so the steps below replace the mutable
            // nested objects. commonMatchResult is still shared between the original and the
            // clone.
            UsableCouponInfo clone = (UsableCouponInfo) super.clone();
            if (this.coupon != null) {
                clone.setCoupon(this.coupon.clone());
            }
            // The clone always gets a new non-null list, so an original with a null goodsNoList
            // produces a clone with an empty one.
            List<String> cloneGoodsNoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(this.goodsNoList)) {
                cloneGoodsNoList.addAll(this.goodsNoList);
            }
            clone.setGoodsNoList(cloneGoodsNoList);

            // Each rule match result is cloned only when present, so a null stays null in the
            // clone.
            if (this.goodsBuyFreeRuleMatchResult != null) {
                clone.setGoodsBuyFreeRuleMatchResult(this.goodsBuyFreeRuleMatchResult.clone());
            }

            if (this.goodsPackageSingleDiscountRuleMatchResult != null) {
                clone.setGoodsPackageSingleDiscountRuleMatchResult(this.goodsPackageSingleDiscountRuleMatchResult.clone());
            }

            if (this.deliveryReduceRuleMatchResult != null) {
                clone.setDeliveryReduceRuleMatchResult(this.deliveryReduceRuleMatchResult.clone());
            }
            return clone;
        }
    }
}
