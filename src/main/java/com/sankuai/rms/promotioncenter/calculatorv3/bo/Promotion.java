/*
 * Models one promotion that takes part in an order's price calculation, built from an activity (a
 * campaign or a coupon), pre- and post-condition lists, goods-type support flags, threshold
 * settings and a preferential. Its main path narrows an order's goods in a fixed order:
 * pre-conditions first, then the goods-type flags, then post-conditions, and for some promotions
 * the preferential's own goods filter, whose result is intersected with the condition result by
 * goods number. The caller's ConditionMatchContext is shared along this path and has its filtered
 * goods list replaced midway. The remaining methods classify the promotion by the activity's
 * promotion type and subtype to build grouping and shared-relation keys, report counts and
 * thresholds, and offer two equality checks: equals over every field and eq over a narrower set.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.CampaignApplyTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.CouponRuleInvalidCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeCouponTimeLimitCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderCheckoutDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderOpenTableDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderRegionCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsHasConfigedMemberPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 活动实体，下单时参与计算的活动
 */
@Data
@NoArgsConstructor(force = true)
@AllArgsConstructor
public class Promotion implements IPromotionGroupKeyExporter {

    /**
     * 活动, 可以是优惠券
     */
    private AbstractActivity activity;

    /**
     * 前置条件
     */
    private List<ICondition> preConditionList;

    /**
     * 是否支持套餐
     */
    private boolean supportComboGoods;

    /**
     * 是否支持称重商品
     */
    private boolean supportWeightGoods;

    /**
     * 是否支持加料菜
     */
    private boolean supportSideGoods;

    /**
     * 是否支持变价菜
     */
    private boolean supportPriceChangeGoods;

    /**
     * 门槛类型
     */
    private int thresholdType;

    /**
     * 门槛配置
     */
    private ThresholdConfig thresholdConfig;

    /**
     * 后置条件
     */
    private List<ICondition> postConditionList;

    /**
     * 优惠, 其中有优惠值
     */
    private Preferential preferential;

    /**
     * 是否支持升级
     */
    private Boolean supportUpgrade;

    /**
     * 是否动态折扣中 需要删除比他低优先级的 优惠菜品
     */
    private boolean needRemoveDynamicDiscountDetailWithLowerPriority;

    /**
     * 原来的活动
     */
    private AbstractCampaign originalCampaign;

    /**
     * 原来的优惠券
     */
    private CouponInfo originalCoupon;

    /**
     * 当订单价格为0 的时候依然可以使用 当前优惠券
     */
    private boolean canBeUsedWhenOrderPriceIsZero = false;


    /**
     * Returning true for any Promotion instance lets equals stay symmetric: equals asks the other
     * object whether it accepts this one, so a subclass that overrides canEqual can refuse to
     * compare equal to a plain Promotion.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Promotion;
    }

    /**
     * Compares every field, object fields by their own equals with two nulls counting as equal,
     * and returns false at the first difference; hashCode below combines the same fields, so a
     * field added to one method must also be added to the other.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Promotion)) {
            return false;
        } else {
            Promotion other = (Promotion) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Object fields are checked null-first so a null on this side only matches a null
                // on the other side, and equals is never called on null.
                Object this$activity = this.getActivity();
                Object other$activity = other.getActivity();
                if (this$activity == null) {
                    if (other$activity != null) {
                        return false;
                    }
                } else if (!this$activity.equals(other$activity)) {
                    return false;
                }

                Object this$preConditionList = this.getPreConditionList();
                Object other$preConditionList = other.getPreConditionList();
                if (this$preConditionList == null) {
                    if (other$preConditionList != null) {
                        return false;
                    }
                } else if (!this$preConditionList.equals(other$preConditionList)) {
                    return false;
                }

                // The primitive flags and thresholdType are compared by value; the chain stops at
                // the first mismatch.
                if (this.isSupportComboGoods() != other.isSupportComboGoods()) {
                    return false;
                } else if (this.isSupportWeightGoods() != other.isSupportWeightGoods()) {
                    return false;
                } else if (this.isSupportSideGoods() != other.isSupportSideGoods()) {
                    return false;
                } else if (this.isSupportPriceChangeGoods() != other.isSupportPriceChangeGoods()) {
                    return false;
                } else if (this.getThresholdType() != other.getThresholdType()) {
                    return false;
                } else {
                    Object this$thresholdConfig = this.getThresholdConfig();
                    Object other$thresholdConfig = other.getThresholdConfig();
                    if (this$thresholdConfig == null) {
                        if (other$thresholdConfig != null) {
                            return false;
                        }
                    } else if (!this$thresholdConfig.equals(other$thresholdConfig)) {
                        return false;
                    }

                    Object this$postConditionList = this.getPostConditionList();
                    Object other$postConditionList = other.getPostConditionList();
                    if (this$postConditionList == null) {
                        if (other$postConditionList != null) {
                            return false;
                        }
                    } else if (!this$postConditionList.equals(other$postConditionList)) {
                        return false;
                    }

                    Object this$preferential = this.getPreferential();
                    Object other$preferential = other.getPreferential();
                    if (this$preferential == null) {
                        if (other$preferential != null) {
                            return false;
                        }
                    } else if (!this$preferential.equals(other$preferential)) {
                        return false;
                    }

                    Object this$supportUpgrade = this.getSupportUpgrade();
                    Object other$supportUpgrade = other.getSupportUpgrade();
                    if (this$supportUpgrade == null) {
                        if (other$supportUpgrade != null) {
                            return false;
                        }
                    } else if (!this$supportUpgrade.equals(other$supportUpgrade)) {
                        return false;
                    }

                    if (this.isNeedRemoveDynamicDiscountDetailWithLowerPriority() != other.isNeedRemoveDynamicDiscountDetailWithLowerPriority()) {
                        return false;
                    } else {
                        Object this$originalCampaign = this.getOriginalCampaign();
                        Object other$originalCampaign = other.getOriginalCampaign();
                        if (this$originalCampaign == null) {
                            if (other$originalCampaign != null) {
                                return false;
                            }
                        } else if (!this$originalCampaign.equals(other$originalCampaign)) {
                            return false;
                        }

                        Object this$originalCoupon = this.getOriginalCoupon();
                        Object other$originalCoupon = other.getOriginalCoupon();
                        if (this$originalCoupon == null) {
                            if (other$originalCoupon != null) {
                                return false;
                            }
                        } else if (!this$originalCoupon.equals(other$originalCoupon)) {
                            return false;
                        }

                        // The last field decides the result once all earlier fields matched.
                        return this.isCanBeUsedWhenOrderPriceIsZero() == other.isCanBeUsedWhenOrderPriceIsZero();
                    }
                }
            }
        }
    }

    /**
     * Starts from 1 and, field by field in the same order as equals, multiplies the running value
     * by 59 and adds the field's hash, so equal promotions always hash alike. A null field adds 0,
     * true adds 79 and false adds 97, and thresholdType adds its int value directly.
     */
    public int hashCode() {
        int result = 1;
        Object $activity = this.getActivity();
        int result2 = result * 59 + ($activity == null ? 0 : $activity.hashCode());
        Object $preConditionList = this.getPreConditionList();
        result2 = result2 * 59 + ($preConditionList == null ? 0 : $preConditionList.hashCode());
        result2 = result2 * 59 + (this.isSupportComboGoods() ? 79 : 97);
        result2 = result2 * 59 + (this.isSupportWeightGoods() ? 79 : 97);
        result2 = result2 * 59 + (this.isSupportSideGoods() ? 79 : 97);
        result2 = result2 * 59 + (this.isSupportPriceChangeGoods() ? 79 : 97);
        result2 = result2 * 59 + this.getThresholdType();
        Object $thresholdConfig = this.getThresholdConfig();
        result2 = result2 * 59 + ($thresholdConfig == null ? 0 : $thresholdConfig.hashCode());
        Object $postConditionList = this.getPostConditionList();
        result2 = result2 * 59 + ($postConditionList == null ? 0 : $postConditionList.hashCode());
        Object $preferential = this.getPreferential();
        result2 = result2 * 59 + ($preferential == null ? 0 : $preferential.hashCode());
        Object $supportUpgrade = this.getSupportUpgrade();
        result2 = result2 * 59 + ($supportUpgrade == null ? 0 : $supportUpgrade.hashCode());
        result2 = result2 * 59 + (this.isNeedRemoveDynamicDiscountDetailWithLowerPriority() ? 79 : 97);
        Object $originalCampaign = this.getOriginalCampaign();
        result2 = result2 * 59 + ($originalCampaign == null ? 0 : $originalCampaign.hashCode());
        Object $originalCoupon = this.getOriginalCoupon();
        result2 = result2 * 59 + ($originalCoupon == null ? 0 : $originalCoupon.hashCode());
        result2 = result2 * 59 + (this.isCanBeUsedWhenOrderPriceIsZero() ? 79 : 97);
        return result2;
    }


	/**
	 * Picks one of two goods-filtering paths for the matching phase: coupon promotions (see
	 * isCouponType) use the coupon path and everything else uses the non-coupon path; each runs
	 * filterAvailableGoodsList with its own set of condition classes.
	 */
	public ConditionMatchResult filterAvailableGoodsListForMatch(ConditionMatchContext ctx) {
        if (isCouponType()) {
            return filterAvailableGoodsListForCouponMatch(ctx);
        }
		return filterAvailableGoodsListForNonCouponMatch(ctx);
	}

	/**
	 * 筛选出可用商品列表 用于计算
	 */
	public ConditionMatchResult filterAvailableGoodsListForCal(ConditionMatchContext ctx) {
		// These class sets go unchanged to both the pre- and post-condition match in
		// filterAvailableGoodsList. Compared with the non-coupon match path, which passes only
		// CheckCondition, this one adds the coupon-rule-invalid and checkout-time conditions plus
		// the member-price property. Unlike both match paths, the preferential's own goods filter
		// is not applied here.
		Set<Class> conditionExp = Sets.newHashSet(CouponRuleInvalidCondition.class, CheckCondition.class, OrderCheckoutDateTimeCondition.class);
		Set<Class> propertyExp = Sets.newHashSet(GoodsHasConfigedMemberPriceProperty.class);
		return filterAvailableGoodsList(ctx, conditionExp, propertyExp);
	}

    /**
     * Returns 0 when either goods list is empty, 1 for coupon or custom promotions whatever the
     * goods, 0 when no preferential is set, and otherwise the preferential's own count for the
     * given level. For example a coupon applied to three filtered goods still yields 1, while an
     * empty filtered list yields 0 even for a coupon.
     */
    public BigDecimal getVerifyCount(PromotionActionLevel level, List<GoodsInfo> allCandidateGoods, List<GoodsInfo> allFilteredGoods, BigDecimal totalPrice) {
        if (CollectionUtils.isEmpty(allCandidateGoods) || CollectionUtils.isEmpty(allFilteredGoods)) {
            return BigDecimal.ZERO;
        }

        if (DiscountMode.COUPON.getValue() == getActivity().getPromotionType()) {
            return BigDecimal.ONE;
        }

        if (DiscountMode.CUSTOM.getValue() == getActivity().getPromotionType()) {
            return BigDecimal.ONE;
        }

        if (this.preferential == null) {
            return BigDecimal.ZERO;
        }

        return preferential.getVerifyCount(level, allCandidateGoods, allFilteredGoods, totalPrice);
    }

    /**
     * Same early exits as getVerifyCount except that only the filtered list is checked and there
     * is no preferential check: empty filtered goods give 0, coupon or custom promotions give 1,
     * and every other promotion asks the level for its execute time.
     */
    public BigDecimal getActionExecuteTime(PromotionActionLevel level, List<GoodsInfo> allFilteredGoods, BigDecimal totalPrice) {
        if (CollectionUtils.isEmpty(allFilteredGoods)) {
            return BigDecimal.ZERO;
        }

        if (DiscountMode.COUPON.getValue() == getActivity().getPromotionType()) {
            return BigDecimal.ONE;
        }

        if (DiscountMode.CUSTOM.getValue() == getActivity().getPromotionType()) {
            return BigDecimal.ONE;
        }

        return level.getActionExecuteTime(allFilteredGoods, totalPrice);
    }

    /**
     * Runs only the order-time pre-conditions against a goods list. An empty list fails with
     * NO_SUITABLE_GOODS and carries that same list back. A promotion without order-time conditions
     * succeeds and returns the list unchanged.
     */
    public ConditionMatchResult filterGoodsInfoByOrderTimeCondition(List<GoodsInfo> candidateGoodsList) {
        if (CollectionUtils.isEmpty(candidateGoodsList)) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), candidateGoodsList);
        }

        List<ICondition> orderTimeConditionList = filterGoodsOrderTimeCondition();
        if (CollectionUtils.isEmpty(orderTimeConditionList)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), candidateGoodsList);
        }

        // A fresh context is built here instead of taking one from the caller, so only this
        // promotion and the given list are visible: the available and filtered lists both start as
        // the candidate list, and needCheckTime is set so the time conditions are evaluated.
        ConditionMatchContext ctx = ConditionMatchContext.builder()
                                                         // 要维护promotion
                                                         .promotion(this)
                                                         // 要维护 allGoodsList
                                                         .availableGoodsList(candidateGoodsList)
                                                         // 要维护 filteredGoodsList
                                                         // 随着条件筛选, 一直在变化的商品列表过滤后的列表
                                                         .filteredGoodsList(candidateGoodsList)
                                                         .needCheckTime(true)
                                                         .build();
        return ConditionUtils.match(orderTimeConditionList, ctx);
    }

    /**
     * Decides whether the promotion can upgrade between levels. Without a preferential or with no
     * levels the answer is false, even when the supportUpgrade field is true; otherwise a non-null
     * field value wins, and only when it is null is the answer derived from the levels.
     */
    public boolean supportUpgrade() {
        if (this.preferential == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(this.preferential.getLevelList())) {
            return false;
        }


        if (supportUpgrade != null) {
            return supportUpgrade;
        }
        // This local shadows the field of the same name; from here on the field is known to be
        // null and only the derived value is used.
        boolean supportUpgrade = false;


        // The first non-null level whose condition goods limit has both a non-empty threshold
        // property list and a non-null threshold value makes the result true; a limit with only
        // one of the two does not count.
        for (PromotionActionLevel promotionActionLevel : preferential.getLevelList()) {
            if (promotionActionLevel == null) {
                continue;
            }

            ConditionGoodsLimit conditionGoodsLimit = promotionActionLevel.getConditionGoodsLimit();
            if (conditionGoodsLimit != null
                    && CollectionUtils.isNotEmpty(conditionGoodsLimit.getThresholdProperty())
                    && conditionGoodsLimit.getThresholdValue() != null) {

                supportUpgrade = true;

                break;
            }
        }
        return supportUpgrade;
    }

    /**
     * Non-coupon matching: the condition pass gets only CheckCondition in its class set, and a
     * null or failed result is returned as is. Every promotion on this path then applies the
     * preferential's goods filter.
     */
    private ConditionMatchResult filterAvailableGoodsListForNonCouponMatch(ConditionMatchContext ctx) {
        Set<Class> conditionExp = Sets.newHashSet(CheckCondition.class);
        ConditionMatchResult conditionMatchResult = filterAvailableGoodsList(ctx, conditionExp, Sets.newHashSet());
        if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
            return conditionMatchResult;
        }

        // The preferential filters the condition-matched goods, and its result is used only as a
        // set of goods numbers. The goods kept are the condition-filtered entries whose number is
        // in that set, so the condition result's objects and order are preserved. For example,
        // condition goods A, B, C and preferential goods C, A give A, C. If the preferential
        // result is null or failed, that result is returned instead of the condition result.
        ConditionMatchResult preferentialResult = preferential.filterAvailableGoodsInfo(ctx.getOrderInfo(), conditionMatchResult.getFilteredGoods());
        if (preferentialResult != null && preferentialResult.isMatchSuccess()) {
            Set<String> promotionDish = GoodsUtilV2.getGoodsNoSetFormGoodsInfo(preferentialResult.getFilteredGoods());
            List<GoodsInfo> newAllFilteredGoods = GoodsUtilV2.filterGoodsInfoByGoodsNo(conditionMatchResult.getFilteredGoods(), promotionDish);
            conditionMatchResult.setFilteredGoods(newAllFilteredGoods);
            return conditionMatchResult;
        }
        return preferentialResult;
    }

    /**
     * Coupon matching: an order with no goods succeeds at once with an empty list, and no
     * conditions are evaluated for it.
     */
    private ConditionMatchResult filterAvailableGoodsListForCouponMatch(ConditionMatchContext ctx) {
        if (CollectionUtils.isEmpty(ctx.getOrderInfo().getGoodsInfoList())) {
            return new ConditionMatchResult(Status.SUCCESS, Lists.newArrayList());
        }

        // The coupon path passes the two default time-check condition classes in place of
        // CheckCondition to both condition passes.
        Set<Class> conditionExp = Sets.newHashSet(DefaultCheckTimeRangeCondition.class, DefaultCheckTimeCouponTimeLimitCondition.class);
        ConditionMatchResult conditionMatchResult = filterAvailableGoodsList(ctx, conditionExp, Sets.newHashSet());
        if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
            return conditionMatchResult;
        }
        // Only exchange and specified-goods preferentials narrow the goods further; every other
        // preferential type keeps the condition-matched list as the final result.
        List<Integer> preferentialTypeList = Lists.newArrayList(PreferentialTypeEnum.EXCHANGE.getCode(), PreferentialTypeEnum.SPECIFIED.getCode());
        if (!preferentialTypeList.contains(preferential.getType())) {
            return conditionMatchResult;
        }
        // Narrowing works as on the non-coupon path: goods numbers from the preferential's result
        // select entries from the condition result, and a null or failed preferential result is
        // returned in its place.
        ConditionMatchResult preferentialResult = preferential.filterAvailableGoodsInfo(ctx.getOrderInfo(), conditionMatchResult.getFilteredGoods());

        if (preferentialResult != null && preferentialResult.isMatchSuccess()) {
            Set<String> promotionDish = GoodsUtilV2.getGoodsNoSetFormGoodsInfo(preferentialResult.getFilteredGoods());
            List<GoodsInfo> newAllFilteredGoods = GoodsUtilV2.filterGoodsInfoByGoodsNo(conditionMatchResult.getFilteredGoods(), promotionDish);
            conditionMatchResult.setFilteredGoods(newAllFilteredGoods);
            return conditionMatchResult;
        }
        return preferentialResult;
    }

    /**
     * Core three-stage filter shared by the match and calculation paths: pre-conditions, then the
     * goods-type flags, then post-conditions. A null or failed result from any stage is returned
     * immediately, so later stages only see goods that passed earlier ones.
     */
    private ConditionMatchResult filterAvailableGoodsList(ConditionMatchContext ctx, Set<Class> conditionExp, Set<Class> propertyExp) {
        // 前置筛选
        ConditionMatchResult matchResult = ConditionUtils.match(preConditionList, conditionExp, propertyExp, ctx);
        if (matchResult == null || !matchResult.isMatchSuccess()) {
            return matchResult;
        }

        // 按商品类型筛选
        List<GoodsInfo> filteredGoods = matchResult.getFilteredGoods();
        // A goods entry is dropped when it is weighed, price-changeable, a combo or a side dish
        // and the matching support flag is false. Combo item main dishes are dropped whatever the
        // flags say.
        List<GoodsInfo> candidateGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : filteredGoods) {
            if (!supportWeightGoods && goodsInfo.isWeight()
                    || !supportPriceChangeGoods && goodsInfo.isPriceChangeable()
                    || !supportComboGoods && goodsInfo.isCombo()
                    || goodsInfo.isComboItemMainDish()
                    || !supportSideGoods && goodsInfo.isSide()) {
                continue;
            }
            // 套餐的话特殊处理, 只考虑加价菜
            if (goodsInfo.isSide() && !goodsInfo.isPackingBox()) {
                if (!goodsInfo.isCombo()) {
                    candidateGoodsList.add(goodsInfo);
                    continue;
                }

                GoodsInfo comboMainGoods = GoodsUtilV2.getRootGoods(goodsInfo);
                if (comboMainGoods.isComboContainSidePrice()) {
                    continue;
                }
            }
            candidateGoodsList.add(goodsInfo);
        }

        // If no goods survive the type filter, the result is a NO_SUITABLE_GOODS failure carrying
        // the empty candidate list, and post-conditions never run.
        if (CollectionUtils.isEmpty(candidateGoodsList)) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), candidateGoodsList);
        }
        // The caller's context is changed in place, so post-conditions and anything using ctx
        // afterwards see the type-filtered list instead of the pre-condition output.
        ctx.setFilteredGoodsList(candidateGoodsList);
        matchResult = ConditionUtils.match(postConditionList, conditionExp, propertyExp, ctx);
        return matchResult;
    }

    /**
     * 检查规则命中的可用的菜品列表
     *
     * @param ctx
     */
    public ConditionMatchResult checkRuleMatchedGoodsList(ConditionMatchContext ctx) {
        // Re-checks only the post-conditions, with CheckCondition in the class set, against
        // whatever goods lists the context already holds. Pre-conditions and the goods-type filter
        // are not run again.
        ConditionMatchResult matchResult = ConditionUtils.match(postConditionList, Sets.newHashSet(CheckCondition.class), ctx);
        return matchResult;
    }

    /**
     * Only the first OrderRegionCondition in the pre-conditions is considered. A region limit is
     * returned only when that condition uses NOT_IN, with its target values copied into a new list
     * as unavailable areas; any other operator, no such condition, or no pre-conditions give null.
     */
    public RegionLimit getRegionLimit() {
        if (CollectionUtils.isEmpty(preConditionList)) {
            return null;
        }

        OrderRegionCondition regionCondition = null;
        for (ICondition condition : preConditionList) {
            if (condition instanceof OrderRegionCondition) {
                regionCondition = (OrderRegionCondition) condition;
                break;
            }
        }

        if (regionCondition != null && regionCondition.getConditionOperatorCode() == ConditionOperationTypeEnum.NOT_IN.getCode()) {
            RegionLimit result = new RegionLimit();
            result.setUnavailableArea(Lists.newArrayList(regionCondition.getTargetValues()));
            return result;
        } else {
            return null;
        }
    }

    /**
     * The first time-type condition in pre-condition order decides the type, and APPLY_TIME is the
     * default. For example, a list holding a checkout-time condition followed by an
     * open-table-time condition yields CHECK_OUT_TIME.
     */
    public ExecutionType getExecuteType() {
        if (CollectionUtils.isEmpty(preConditionList)) {
            return ExecutionType.APPLY_TIME;
        }

        for (ICondition condition : preConditionList) {
            if (condition instanceof CampaignApplyTimeCondition) {
                return ExecutionType.APPLY_TIME;
            }

            if (condition instanceof OrderOpenTableDateTimeCondition) {
                return ExecutionType.OPEN_TABLE_TIME;
            }

            if (condition instanceof OrderCheckoutDateTimeCondition) {
                return ExecutionType.CHECK_OUT_TIME;
            }
            if (condition instanceof GoodsOrderDateTimeCondition) {
                return ExecutionType.ORDER_TIME;
            }
        }
        return ExecutionType.APPLY_TIME;
    }

    /**
     * True only for campaign or VIP promotions whose subtype code resolves to a non-null
     * CampaignType; a VIP subtype with no CampaignType counterpart gives false.
     */
    public boolean isCampaignType() {
        if (this.activity == null) {
            return false;
        }
        return (DiscountMode.CAMPAIGN.getValue() == this.activity.getPromotionType() ||
                DiscountMode.VIP.getValue() == this.activity.getPromotionType()
        ) && CampaignType.valueOf(this.activity.getPromotionSubTypeCode()) != null;
    }

    /**
     * Both tests are required: the activity must be a CouponActivity and its promotion type must
     * be COUPON, so a CouponActivity carrying another promotion type is not a coupon here.
     */
    public boolean isCouponType() {
        if (activity == null) {
            return false;
        }
        if (!(activity instanceof CouponActivity)) {
            return false;
        }
        return DiscountMode.COUPON.getValue() == activity.getPromotionType();
    }

    public boolean isGoodsCouponType() {
        if (!isCouponType()) {
            return false;
        }
        // Among coupons, only those whose subtype code equals the goods coupon type count.
        return CouponType.GOODS.getValue() == activity.getPromotionSubTypeCode();
    }

    /**
     * True as soon as any level allows discounting attribute prices; false without a preferential
     * or with no levels.
     */
    public boolean isAttrPriceSupportDiscount() {
        if (preferential == null) {
            return false;
        }

        List<PromotionActionLevel> actionLevels = preferential.getLevelList();
        if (CollectionUtils.isEmpty(actionLevels)) {
            return false;
        }

        for (PromotionActionLevel actionLevel : actionLevels) {
            if (actionLevel.isAttrPriceSupportDiscount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * VIP and campaign promotions count as based on a campaign, except the VIP member goods
     * special-price subtype, which is excluded by the check below.
     */
    public boolean isBasedOnCampaign() {
        if (activity == null) {
            return false;
        }

        // 会员商品特价不算基于活动
        if (activity.getPromotionType() == DiscountMode.VIP.getValue() &&
                activity.getPromotionSubTypeCode() == GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue()) {
            return false;
        }
        return activity.getPromotionType() == DiscountMode.VIP.getValue()
                || activity.getPromotionType() == DiscountMode.CAMPAIGN.getValue();
    }

    public boolean isMemberPrice() {
        if (activity == null) {
            return false;
        }
        // Both the mode and the subtype must match those of the member goods special-price
        // discount type.
        return activity.getPromotionType() == GlobalDiscountType.MEMBER_GOODS_SPECIAL.getMode().getValue()
                && activity.getPromotionSubTypeCode() == GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue();
    }


    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode discountMode) {
        // The group key combines the activity's promotion type, its subtype code and whether the
        // preferential supports dynamic condition goods; activity and preferential must both be
        // non-null here.
        PromotionGroupKey promotionGroupKey = PromotionGroupKey.builder()
                .promotionType(DiscountMode.valueOf(activity.getPromotionType()))
                .promotionSubType(activity.getPromotionSubTypeCode())
                .supportDynamicCondition(preferential.isSupportDynamicConditionGoodsList())
                .build();
        return promotionGroupKey;
    }

    public boolean supportDynamicConditionGoods() {
        // Null-safe form of the preferential's dynamic-condition flag; false when no preferential
        // is set.
        return preferential != null && preferential.isSupportDynamicConditionGoodsList();
    }


    /**
     * Always returns a new list, empty when there are no pre-conditions, holding the order-time
     * conditions in their original order.
     */
    private List<ICondition> filterGoodsOrderTimeCondition() {
        if (CollectionUtils.isEmpty(preConditionList)) {
            return Lists.newArrayList();
        }

        List<ICondition> orderTimeConditionList = Lists.newArrayList();
        for (ICondition condition : preConditionList) {
            if (ConditionUtils.isGoodsOrderTimeCondition(condition)) {
                orderTimeConditionList.add(condition);
            }
        }
        return orderTimeConditionList;
    }


    /**
     * Lighter equality than equals. Pre-condition lists are compared as sets in both directions,
     * so order and duplicates are ignored and null or empty lists match each other. Then come
     * activity eq, preferential eq, the raw supportUpgrade field and originalCoupon equals. The
     * support flags, thresholds, post-conditions, originalCampaign and the zero-price flag are not
     * compared.
     */
    public boolean eq(Promotion promotion) {
        if (promotion == null) {
            return false;
        }

        // Mutual containsAll makes [a, a, b] match [b, a] but not [a, b, c].
        if (CollectionUtils.isNotEmpty(preConditionList)) {
            if (CollectionUtils.isEmpty(promotion.getPreConditionList())
                    || !preConditionList.containsAll(promotion.getPreConditionList())
                    || !promotion.getPreConditionList().containsAll(preConditionList)) {
                return false;
            }
        } else {
            if (CollectionUtils.isNotEmpty(promotion.getPreConditionList())) {
                return false;
            }
        }

        if (!getActivity().eq(promotion.getActivity())) {
            return false;
        }

        if (!getPreferential().eq(promotion.getPreferential())) {
            return false;
        }

        // This compares the raw supportUpgrade field, not the value derived by supportUpgrade().
        if (!Objects.equals(getSupportUpgrade(), promotion.getSupportUpgrade())) {
            return false;
        }

        if (!Objects.equals(getOriginalCoupon(), promotion.getOriginalCoupon())) {
            return false;
        }


        return true;
    }

    /**
     * Returns the coupon amount threshold only for coupons that have a preferential with at least
     * one level and a coupon amount condition whose threshold is above zero; every other case
     * gives 0. For example, a threshold of 100 returns 100, while 0 or -5 returns 0.
     */
    public BigDecimal getCouponValidThreshold() {
        if (!isCouponType()) {
            return BigDecimal.ZERO;
        }

        if (preferential == null) {
            return BigDecimal.ZERO;
        }

        List<PromotionActionLevel> levelList = preferential.getLevelList();
        if (CollectionUtils.isEmpty(levelList)) {
            return BigDecimal.ZERO;
        }

        ConditionGoodsLimit couponAmountCondition = preferential.getCouponAmountCondition();
        if (couponAmountCondition == null
                || couponAmountCondition.getThresholdValue().compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }

        return couponAmountCondition.getThresholdValue();
    }

    /**
     * Non-coupon promotions get null without consulting the preferential. For coupons the check
     * passes along this promotion's zero-price flag and threshold type together with both goods
     * lists.
     */
    public UnusableReason checkCouponAmountCondition(List<GoodsInfo> candidateGoodsList, List<GoodsInfo> allFilteredGoods) {
        if (!isCouponType()) {
            return null;
        }
        return preferential.checkCouponAmountCondition(candidateGoodsList, allFilteredGoods, canBeUsedWhenOrderPriceIsZero, getThresholdType());
    }

    /**
     * True for coupons whose subtype is the delivery coupon type.
     */
    public boolean isAdditionFeePromotion() {
        return DiscountMode.COUPON.getValue() == getActivity().getPromotionType()
                && CouponType.DELIVERY.getValue() == getActivity().getPromotionSubTypeCode();

    }


    /**
     * 组合互斥关系返回
     *
     * @param versionEnum
     * @return
     */
    public SharedRelationEntity getSharedRelationEntity(VersionEnum versionEnum) {
        // The discount entity id is the coupon template id for coupons and the activity id
        // otherwise, turned into a string; mode, subtype, campaign basis and dynamic-goods support
        // come from the helpers above.
        return SharedRelationEntity.builder().mode(activity.getPromotionType())
                .subTypeValue(activity.getPromotionSubTypeCode())
                .discountEntityId(String.valueOf(isCouponType() ? ((CouponActivity)activity).getTemplateId() : activity.getId()))
                .basedOnCampaign(isBasedOnCampaign())
                .supportDynamicConditionGoods(supportDynamicConditionGoods())
                .build();
    }

    /**
     * True only for activities whose promotion type is CUSTOM; getVerifyCount and
     * getActionExecuteTime return 1 for these.
     */
    public final boolean isCustomizedCampaign() {
        if (getActivity() == null) {
            return false;
        }
        return DiscountMode.CUSTOM.getValue() == getActivity().getPromotionType();
    }

    public GlobalDiscountType acquireGlobalDiscountType() {
        // Looks up the global discount type from the activity's promotion type and subtype code;
        // the activity must be non-null.
        return GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(activity.getPromotionType()), activity.getPromotionSubTypeCode());
    }

    public final boolean isNthDiscountCoupon() {
        if (getActivity() == null) {
            return false;
        }
        // The checks run left to right, so the preferential type is read only for coupons with the
        // discount subtype, and only the N-th discount preferential type makes the result true.
        return DiscountMode.COUPON.getValue() == getActivity().getPromotionType()
                && CouponType.DISCOUNT.getValue() == getActivity().getPromotionSubTypeCode()
                && preferential.getType() == PreferentialTypeEnum.NTH_DISCOUNT.getCode();
    }

}
