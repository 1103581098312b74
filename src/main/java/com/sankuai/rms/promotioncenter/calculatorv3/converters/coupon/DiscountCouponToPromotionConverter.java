/*
 * Turns a coupon that carries a discount coupon rule into a promotion by overriding steps of
 * AbstractCouponConverter. Base conversion turns stacking off, caps the count at one and tags the
 * DISCOUNT subtype. fillConditionList adds the goods-limit conditions of the rule's campaign goods
 * limit, plus price and side-goods filters for NTH_DISCOUNT coupons. convertPromotionAction picks
 * a plan strategy by preferential type and takes its one level from convertToLevel. That level
 * comes either from the goods-package single-discount rule or is built here, listing the price
 * property to discount for each goods detail type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsSideProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsActualTotalPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsPackageBoxActualPriceForSingleMainGoods;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsSideActualPriceForSingleMainGoods;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCouponToPromotionConverter extends AbstractCouponConverter {
    public static final DiscountCouponToPromotionConverter INSTANCE = new DiscountCouponToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(CouponInfo couponInfo) {
        return couponInfo != null && couponInfo.getDiscountCouponRule() != null;
    }

    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        // The caller's CouponInfo is changed before base conversion, so the base reads overlay off
        // and an overlay count of 1.
        couponInfo.setOverlay(false);
        couponInfo.setOverlayNum(1);
        // The cast requires the base conversion to return a CouponActivity; any other type throws
        // ClassCastException.
        CouponActivity promotionBaseInfo = (CouponActivity) super.convertPromotionBaseInfo(orderInfo, couponInfo);
        promotionBaseInfo.setPromotionSubTypeCode(CouponType.DISCOUNT.getValue());
        return promotionBaseInfo;
    }

    @Override
    public void fillConditionList(Promotion activityInfo, CouponInfo couponInfo) {
        super.fillConditionList(activityInfo, couponInfo);

        // A missing list is replaced and stored back before any additions, so the conditions added
        // below land in the list the promotion holds.
        List<ICondition> postConditionList = activityInfo.getPostConditionList();
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        activityInfo.setPostConditionList(postConditionList);

        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        if (discountCouponRule == null) {
            // Without a rule the promotion keeps only the base conditions, in a list that is never
            // null.
            return;
        }
        CampaignGoodsLimit campaignGoodsLimit = discountCouponRule.getCampaignGoodsLimit();
        ConditionGoodsLimit conditionGoodsLimit;
        // Without a package single-discount rule the general coupon conversion is used; with one,
        // the discount-coupon conversion is used.
        if (discountCouponRule.getGoodsPackageSingleDiscountRule() == null) {
            conditionGoodsLimit = campaignGoodsLimit.convertToConditionGoodsLimitForCoupon();
        } else {
            conditionGoodsLimit = campaignGoodsLimit.convertToConditionGoodsLimitForDiscountCoupon();
        }
        // A null limit or an empty condition list adds nothing.
        if (conditionGoodsLimit != null && CollectionUtils.isNotEmpty(conditionGoodsLimit.getConditionList())) {
            postConditionList.addAll(conditionGoodsLimit.getConditionList());
        }
        PreferentialTypeEnum preferentialTypeEnum = discountCouponRule.getPreferentialType();
        // N 折券 增加规则， 不允许全单赠品参与活动
        if (PreferentialTypeEnum.NTH_DISCOUNT == preferentialTypeEnum) {
            // Keeps only goods whose actual total price is greater than zero, with no upper bound
            // given; a goods line priced exactly 0 fails this check.
            postConditionList.add(new GoodsActualTotalPriceRangeCondition(
                    ConditionOperationTypeEnum.GT.getCode(),
                    new BigDecimalPeriodInterval(BigDecimal.ZERO, null))
            );
            // Keeps only goods whose side flag is false, so side items do not count toward the
            // N-th discount.
            postConditionList.add(new GoodsBooleanCharacterDistributeCondition(
                    GoodsIsSideProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(),
                    Lists.newArrayList(false))
            );
        }
    }

    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy) {
        // Null is returned when the base action is null or the coupon has no discount rule.
        Preferential action = super.convertPromotionAction(couponInfo, cashCouponCalStrategy);
        if (action == null) {
            return null;
        }
        DiscountCouponRule rule = couponInfo.getDiscountCouponRule();
        if (rule == null) {
            return null;
        }
        PreferentialTypeEnum preferentialTypeEnum = rule.getPreferentialType();
        action.setType(preferentialTypeEnum.getCode());
        // NTH_DISCOUNT picks discounted goods from the condition goods; every other preferential
        // type picks from the discount goods.
        if (PreferentialTypeEnum.NTH_DISCOUNT == preferentialTypeEnum) {
            action.setDiscountPlanGenerateStrategy(new DiscountPlanGenerateStrategy(DiscountPlanGenerateStrategy.DiscountPlanGoodsChosenStrategyEnum.FROM_CONDITION_GOODS.getCode()));
        } else {
            action.setDiscountPlanGenerateStrategy(new DiscountPlanGenerateStrategy(DiscountPlanGenerateStrategy.DiscountPlanGoodsChosenStrategyEnum.FROM_DISCOUNT_GOODS.getCode()));
        }
        // Both the calculation rule and the discount goods source are copied from the rule's own
        // settings.
        action.setCalRule(rule.getCalRule().getValue());
        action.setDiscountGoodsSource(rule.getDiscountGoodsSource().getCode());
        // The single level is built by convertToLevel; as the only level, its id is fixed at 1.
        PromotionActionLevel promotionActionLevel = convertToLevel(couponInfo);

        promotionActionLevel.setLevelId(1L);
        action.setLevelList(Lists.newArrayList(promotionActionLevel));
        action.setPresentSameWithCondition(false);
        // All six display flags are false, so condition and discount goods are neither tagged nor
        // recounted, and prices are not rewritten.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(false);
        promotionDisplayConfig.setModifySubTotalPrice(false);
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setMarkDiscountGoodsTag(false);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(false);

        action.setDisplayConfig(promotionDisplayConfig);
        return action;
    }

    @Override
    protected Map<SharedRelationType, Set<SharedRelationEntity>> addCouponOrderCoexistShareRelations(Map<SharedRelationType, Set<SharedRelationEntity>> currentShareRelations,
                                                                                                     CouponInfo couponInfo, boolean fromQualificationList) {
        // Unlike the delivery converter, this ensures a COEXIST entry exists but adds no entity
        // for the coupon; a null or empty input yields a new map with one empty COEXIST set.
        Map<SharedRelationType, Set<SharedRelationEntity>> result = currentShareRelations;
        if (CollectionUtils.isEmpty((result))) {
            result = Maps.newHashMap();
        }

        Set<SharedRelationEntity> otherSet = result.get(SharedRelationType.COEXIST);
        if (otherSet == null) {
            otherSet = Sets.newHashSet();
            result.put(SharedRelationType.COEXIST, otherSet);
        }
        return result;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.DISCOUNT_COUPON;
    }

    /**
     * Builds the single level: it delegates to the package single-discount rule when present,
     * otherwise it assembles a generic level from the campaign goods limit with the rule's
     * discount as its value.
     */
    private PromotionActionLevel convertToLevel(CouponInfo couponInfo) {
        if (couponInfo.getDiscountCouponRule().getGoodsPackageSingleDiscountRule() != null) {
            return couponInfo.getDiscountCouponRule().getGoodsPackageSingleDiscountRule().convertToPromotionActionLevel(GlobalDiscountType.DISCOUNT_COUPON);
        }
        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        PromotionActionLevel level = new PromotionActionLevel();
        CampaignGoodsLimit campaignGoodsLimit = discountCouponRule.getCampaignGoodsLimit();
        ConditionGoodsLimit limit;
        if (discountCouponRule.getGoodsPackageSingleDiscountRule() == null) {
            limit = campaignGoodsLimit.convertToConditionGoodsLimitForCoupon();
        } else {
            limit = campaignGoodsLimit.convertToConditionGoodsLimitForDiscountCoupon();
        }
        // Side goods are dropped from the condition goods by appending to the limit's own
        // condition list, which must be non-null and modifiable.
        limit.getConditionList().add(
                new GoodsBooleanCharacterDistributeCondition(
                        GoodsIsSideProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(),
                        Lists.newArrayList(Boolean.FALSE))
        );
        // 优惠券: 已选商品的数量
        limit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
        // The threshold is measured by goods quantity and set to no limit, so any number of
        // selected goods qualifies.
        limit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        level.setConditionGoodsLimit(limit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Each execution discounts as many goods as were matched as condition goods, and the level
        // executes at most once; one goods line may be discounted more than once.
        discountGoodsLimit.setPerTimeThreshold(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        discountGoodsLimit.setMaxExecuteTime(1);
        level.setDiscountGoodsLimit(discountGoodsLimit);
        level.setCanDiscountOneGoodsMultiTimes(true);

        // Maps each goods detail type to the price the discount applies to: the main goods' actual
        // price without attributes; attribute prices for normal and combo goods; side prices for a
        // single main goods; and packing-box prices for normal and combo goods.
        List<DiscountProperty> goodsPropertyList = Lists.newArrayList();
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                        Lists.newArrayList(GoodsActualPriceWithoutAttrProperty.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)
                )
        );

        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_TOTAL_SIDE.getCode(),
                        Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.NORMAL_GOODS_PACKING_BOX.getCode(),
                        Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_TOTAL_GOODS_PACKING_BOX.getCode(),
                        Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        goodsPropertyList.add(
                new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_PACKING_BOX.getCode(),
                        Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)
                )
        );
        level.setPromotionTargetList(goodsPropertyList);
        level.setRepeatable(true);
        PromotionAction promotionAction = new PromotionAction();
        // The rule's discount becomes the action value; if it carries a fraction, intValue drops
        // it, so 8.5 becomes 8.
        promotionAction.setValue(BigDecimal.valueOf(discountCouponRule.getDiscount().intValue()));
        level.setPromotionActionList(Lists.newArrayList(promotionAction));
        return level;
    }
}
