/*
 * Converts cash coupons, those that carry a CashCouponRule, into promotions by reusing the base
 * flow and adding steps that read that rule. The rule's campaign goods limit supplies extra
 * post-conditions and the condition goods of a single action level, whose deduction equals the
 * rule value. The calculation strategy decides which total the level and the coupon amount
 * threshold are compared against, and whether the face value raises the amount threshold. The
 * converter holds no instance fields, so the shared INSTANCE can be reused across calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy.CashCouponCalStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsDeliveryFeeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 代金券转化器
 */
public class CashCouponToPromotionConverter extends AbstractCouponConverter {

    public static final CashCouponToPromotionConverter INSTANCE = new CashCouponToPromotionConverter();

    /**
     * default   是否支持把这个优惠卡券转换成促销对象
     *
     * @param couponInfo 待转化的卡券对象
     * @return 判断结果
     */
    @Override
    public boolean supportConvertToPromotion(CouponInfo couponInfo) {
        // Only coupons with a cash rule are accepted, and the other steps here read that rule.
        return couponInfo == null ? false : couponInfo.getCashCouponRule() != null;
    }

    /**
     * 填充 条件逻辑对象
     *
     * @param promotion  被填充的促销活动对象
     * @param couponInfo 被转换的优惠券信息
     */
    @Override
    public void fillConditionList(Promotion promotion, CouponInfo couponInfo) {
        // The super call must come first, because the base replaces the post-condition list; the
        // rule's conditions are then appended after its goods-type filter.
        super.fillConditionList(promotion, couponInfo);

        List<ICondition> postConditionList = promotion.getPostConditionList();
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }

        // 解析卡券抵扣门槛信息
        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();
        // Without a cash rule only the base conditions remain.
        if (cashCouponRule == null) {
            return;
        }

        // The campaign goods limit must be non-null here. convertToLevel converts the same goods
        // limit again, so both steps start from the same goods.
        ConditionGoodsLimit conditionGoodsLimit = cashCouponRule.getCampaignGoodsLimit().convertToConditionGoodsLimitForCoupon();

        // A null limit or an empty condition list adds nothing.
        if (conditionGoodsLimit != null && CollectionUtils.isNotEmpty(conditionGoodsLimit.getConditionList())) {
            postConditionList.addAll(conditionGoodsLimit.getConditionList());
        }
    }

    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        // The base call also builds the amount threshold, using this class's override of
        // convertCouponAmountCondition.
        Preferential preferential = super.convertPromotionAction(couponInfo, calStrategy);
        if (preferential == null) {
            return null;
        }

        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();
        // With no cash rule the result is null, even though the base already built a preferential.
        if (cashCouponRule == null) {
            return null;
        }

        // 优惠类型取自代金券规则
        preferential.setType(cashCouponRule.getPreferentialType().getCode());

        // 优惠商品同条件商品
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());

        // This single level carries the threshold and the deduction; it is the only level, so its
        // id is 1.
        PromotionActionLevel singleLevel = convertToLevel(couponInfo, calStrategy);
        singleLevel.setLevelId(1L);

        // 这里的等级就用单级
        preferential.setLevelList(Lists.newArrayList(singleLevel));

        preferential.setPresentSameWithCondition(false);

        // All six display switches are turned off for cash coupons.
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(false);
        displayConfig.setModifySubTotalPrice(false);
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(displayConfig);

        return preferential;
    }

    /**
     * 构建单级优惠等级
     */
    private PromotionActionLevel convertToLevel(CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        if (couponInfo == null || couponInfo.getCashCouponRule() == null) {
            return null;
        }

        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();

        PromotionActionLevel level = new PromotionActionLevel();

        // 处理 条件商品
        ConditionGoodsLimit conditionGoodsLimit = cashCouponRule.getCampaignGoodsLimit().convertToConditionGoodsLimitForCoupon();
        // A null rule value counts as 0, which gives both a zero threshold and a zero deduction.
        long thresholdValue = cashCouponRule.getValue() == null ? 0L : cashCouponRule.getValue();
        // This default property is replaced below unless the strategy is UNLIMITED_STRATEGY.
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
        // 不限制策略按商品实付总价比较，否则按券门槛总价比较
        if (CashCouponCalStrategy.UNLIMITED_STRATEGY == calStrategy) {
            conditionGoodsLimit.setCellingStrategy(2);
        } else {
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsCouponTotalThresholdProperty.INSTANCE));
            conditionGoodsLimit.setCellingStrategy(3);
        }
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(thresholdValue));
        level.setConditionGoodsLimit(conditionGoodsLimit);

        // 优惠商品数量同条件商品，最多执行一次
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // The count of discount goods mirrors the condition goods, and the level is executed at
        // most once.
        discountGoodsLimit.setPerTimeThreshold(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        discountGoodsLimit.setMaxExecuteTime(1);
        level.setDiscountGoodsLimit(discountGoodsLimit);

        // 各类商品明细的抵扣属性
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();
        // 当前商品
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        // 单品属性
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        // 套餐属性
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        // 套餐属性总价
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));

        // 单品配菜
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        // 套餐配菜
        discountPropertyList
                .add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));

        // Goods and side dishes are deducted on their price without attributes, while single-item,
        // combo and combo-total attributes are deducted on their own attribute price, so base
        // price and attribute price are covered by separate entries.
        level.setPromotionTargetList(discountPropertyList);

        level.setRepeatable(true);
        level.setCanDiscountOneGoodsMultiTimes(true); // 允许同一商品多次抵扣

        PromotionAction promotionAction = new PromotionAction();
        // The deduction equals the same face value that serves as the level threshold.
        promotionAction.setValue(BigDecimal.valueOf(thresholdValue));

        level.setPromotionActionList(Lists.newArrayList(promotionAction));

        return level;
    }

    /**
     * 卡券加入 共享关系
     */
    @Override
    protected Map<SharedRelationType, Set<SharedRelationEntity>> addCouponOrderCoexistShareRelations(
            Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap,
            CouponInfo couponInfo, boolean isNewVersion) {
        // A null or empty map is replaced by a new one. Otherwise the given map is changed in
        // place and returned, so callers should use the return value.
        if (CollectionUtils.isEmpty(sharedRelationTypeSetMap)) {
            sharedRelationTypeSetMap = Maps.newHashMap();
        }

        // The COEXIST set is created on first use, and the coupon's own entity is then added to
        // it.
        Set<SharedRelationEntity> sharedRelationEntities = sharedRelationTypeSetMap.get(SharedRelationType.COEXIST);
        if (null == sharedRelationEntities) {
            sharedRelationEntities = Sets.newHashSet();
            sharedRelationTypeSetMap.put(SharedRelationType.COEXIST, sharedRelationEntities);
        }
        // 将卡券本身加入共存集合
        sharedRelationEntities.add(getCouponShareRelationEntity(couponInfo, isNewVersion));

        return sharedRelationTypeSetMap;
    }

    /**
     * 返回该对象代表的 优惠券类型
     */
    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        // Drives the base class's side-dish and dynamic-condition-goods lookups.
        return GlobalDiscountType.CASH_COUPON;
    }

    /**
     * 构建 代金券券额 的最低金额门槛条件
     */
    @Override
    protected ConditionGoodsLimit convertCouponAmountCondition(CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        // Example: with a limited strategy, amountCondition 5000 and face value 2000 give 5000,
        // and a null amountCondition with face value 2000 gives 2000, so the threshold is never
        // below the face value. Under UNLIMITED_STRATEGY only a positive amountCondition counts,
        // else 0. The limited branch reads the cash rule, so the rule must be present; the base
        // convertPromotionAction reaches this step before the override's null-rule check.
        Long amountCondition = couponInfo.getAmountCondition();

        ConditionGoodsLimit couponAmountCondition = new ConditionGoodsLimit();

        List<ICondition> conditionList = Lists.newArrayList();
        // 不支持 配送费 商品
        conditionList.add(new GoodsBooleanCharacterDistributeCondition(GoodsIsDeliveryFeeProperty.INSTANCE, ConditionOperationTypeEnum.EQ.getCode(),
                Lists.newArrayList(false)));

        couponAmountCondition.setConditionList(conditionList);

        // 门槛属性取券门槛总价
        couponAmountCondition.setThresholdProperty(Lists.newArrayList(GoodsCouponTotalThresholdProperty.INSTANCE));

        // 不限制策略直接用券门槛，否则取券门槛与券面值的较大者
        if (CashCouponCalStrategy.UNLIMITED_STRATEGY == calStrategy) {
            couponAmountCondition
                    .setThresholdValue(amountCondition != null && amountCondition > 0 ? new BigDecimal(amountCondition) : BigDecimal.ZERO);
        } else {
            // Null values count as 0 before the comparison; Math.max then works on the unboxed
            // longs, so amountCondition -1 with face value 0 gives 0.
            amountCondition = amountCondition == null ? 0 : amountCondition;

            Long cashCouponRuleValue = couponInfo.getCashCouponRule().getValue();
            cashCouponRuleValue = cashCouponRuleValue == null ? 0 : cashCouponRuleValue;
            couponAmountCondition.setThresholdValue(BigDecimal.valueOf(Math.max(amountCondition, cashCouponRuleValue)));
        }

        return couponAmountCondition;
    }

}
