/*
 * Turns a coupon that carries a goods coupon rule into a promotion, for both plain goods exchange
 * and buy-free (gift) rules. fillConditionList appends post-conditions that require at least one
 * exchangeable item with a positive price. When the coupon data fails validation it also adds a
 * condition that marks the rule invalid. convertPromotionAction builds the Preferential: its type,
 * calculation rule, display flags and one action level, choosing the exchange or buy-free level
 * builder by whether a GoodsBuyFreeRule is present. The goods filter, discount type and validity
 * check are protected methods, so a subclass can replace them and reuse the rest.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsCouponExchangeType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.CouponRuleInvalidCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsBigDecimalCharacterRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsDiscountCountRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsCouponToPromotionConverter extends AbstractCouponConverter implements ICouponToPromotionConverter{

    /**
     * Shared instance; the class declares no instance fields, so one object can serve every
     * coupon.
     */
    public static final GoodsCouponToPromotionConverter INSTANCE = new GoodsCouponToPromotionConverter();

    /**
     * Accepts any non-null coupon whose goods coupon rule is set, without looking at the calculate
     * type; a mismatched or incomplete rule is caught later by isCouponInfoValid in
     * fillConditionList.
     */
    @Override
    public boolean supportConvertToPromotion(CouponInfo couponInfo) {
        if (couponInfo == null){
            return false;
        }
        return couponInfo.getGoodsCouponRule() != null;
    }

    @Override
    public void fillConditionList(Promotion promotion, CouponInfo couponInfo) {
        // The base converter adds its conditions first, and the goods-specific ones below are
        // appended to whatever list it left on the promotion.
        super.fillConditionList(promotion, couponInfo);

        List<ICondition> postConditionList = promotion.getPostConditionList();
        // When no list exists yet a new one is created, which is why the list is written back with
        // setPostConditionList at the end.
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        //商品兑换时，如果兑换商品个数为0，则失效
        postConditionList.add(new GoodsDiscountCountRangeCondition(ConditionOperationTypeEnum.GT.getCode() , new BigDecimalPeriodInterval(BigDecimal.ZERO, null)));
       //折扣商品总价为0，则不能购买商品兑换
        postConditionList.add(new GoodsBigDecimalCharacterRangeCondition(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE,
                ConditionOperationTypeEnum.GT.getCode(),
                new BigDecimalPeriodInterval(BigDecimal.ZERO, null)));

        //优惠券数据不完整，直接不生效
        if (!isCouponInfoValid(couponInfo)) {
            // isCouponInfoValid resolves to the runtime class's version, so a subclass's own
            // calculate-type check applies here; the invalid marker is added alongside the two
            // range conditions, not in place of them.
            postConditionList.add(CouponRuleInvalidCondition.INSTANCE);
        }

        promotion.setPostConditionList(postConditionList);
    }

    /**
     * Relies on the base converter returning a CouponActivity, or the cast fails; a subclass that
     * calls this first can overwrite the GOODS sub-type set here.
     */
    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        AbstractActivity promotionBaseInfo = super.convertPromotionBaseInfo(orderInfo, couponInfo);
        CouponActivity couponActivity = (CouponActivity) promotionBaseInfo;
        couponActivity.setPromotionSubTypeCode(CouponType.GOODS.getValue());
        return  couponActivity;
    }

    /**
     * Starts from the base converter's Preferential, or a fresh one when it returns null, and
     * layers the goods-coupon settings on top; with no goods rule the base result is returned
     * unchanged.
     */
    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy) {
        Preferential preferential = super.convertPromotionAction(couponInfo, cashCouponCalStrategy);
        if (preferential == null) {
            preferential = new Preferential();
        }

        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return preferential;
        }
        // 优惠类型: 买赠/兑换
        preferential.setType(getPreferentialType(goodsCouponRule));

        //折扣方案生成策略
        preferential.setDiscountPlanGenerateStrategy(new DiscountPlanGenerateStrategy(DiscountPlanGenerateStrategy.DiscountPlanGoodsChosenStrategyEnum.FROM_DISCOUNT_GOODS.getCode()));
        //优惠计算规则
        preferential.setCalRule(convertCalRule(goodsCouponRule).getValue());
        //是否同条件同赠
        preferential.setPresentSameWithCondition(presentSameWithCondition(goodsCouponRule));
        // getCode is called directly on the discount goods source, so every goods rule that
        // reaches this point needs one set.
        preferential.setDiscountGoodsSource(goodsCouponRule.getDiscountGoodsSource().getCode());

        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        // Only buy-free coupons change the actual price shown for goods; neither kind changes the
        // subtotal directly.
        promotionDisplayConfig.setModifyActualPrice(goodsCouponRule.getGoodsBuyFreeRule() != null);
        promotionDisplayConfig.setModifySubTotalPrice(false);

        //普通兑换券不更新条件商品数量
        if (goodsCouponRule.getGoodsBuyFreeRule() == null) {
            promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        }
        //买赠不纳入商品小计
        if (goodsCouponRule.getGoodsBuyFreeRule() != null) {
            promotionDisplayConfig.setResetSubTotalPrice(true);
        }
        preferential.setDisplayConfig(promotionDisplayConfig);

        // Both builders mark the level repeatable and set their own maxExecuteTime: 1 for plain
        // exchange, the rule's presentCount for buy-free.
        if (goodsCouponRule.getGoodsBuyFreeRule() == null) {
            preferential.setLevelList(convertActionListForCommonGoodsCoupon(goodsCouponRule, true));
        } else {
            preferential.setLevelList(convertActionListForGoodsBuyFreeCoupon(goodsCouponRule, true));
        }

        return preferential;
    }

    /**
     * 优惠类型： 买赠/兑换
     * @param goodsCouponRule
     * @return
     */
    protected int getPreferentialType(GoodsCouponRule goodsCouponRule) {
        // Any rule with a GoodsBuyFreeRule counts as a gift and all others as an exchange; the
        // same presence test drives the display flags and the level builder in
        // convertPromotionAction.
        return goodsCouponRule.getGoodsBuyFreeRule() != null ? PreferentialTypeEnum.GIFT.getCode() : PreferentialTypeEnum.EXCHANGE.getCode();
    }

    /**
     * Builds the single level for a buy-free coupon, with condition goods taken from the rule's
     * condition limit and gift goods from its present limit, both discounted on their actual price
     * without attributes. For example, countThreshold 2 and presentCount 1 give a condition
     * threshold value of 2 and a maxExecuteTime of 1.
     */
    private List<PromotionActionLevel> convertActionListForGoodsBuyFreeCoupon(GoodsCouponRule goodsCouponRule, boolean executeRepeatable) {
        GoodsBuyFreeRule goodsBuyFreeRule = goodsCouponRule.getGoodsBuyFreeRule();
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        // Level id 1, since each builder returns a list holding exactly one level.
        promotionActionLevel.setLevelId(1L);

        //条件商品
        ConditionGoodsLimit conditionGoodsLimit = goodsBuyFreeRule.getConditionGoodsLimit().convertToConditionGoodsLimitForCoupon();
        // The threshold is measured as a discountable item count, so countThreshold is a quantity,
        // not an amount.
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsDiscountableCountProperty.INSTANCE})); // 门槛
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(goodsBuyFreeRule.getCountThreshold()));
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        //赠送商品
        DiscountGoodsLimit discountGoodsLimit = goodsBuyFreeRule.getPresentGoodsLimit().convertToDiscountGoodsLimit();
        discountGoodsLimit.setThresholdProperty(GoodsDiscountableCountProperty.INSTANCE);
        // The per-time threshold is zero here, unlike the 1 used for plain exchange; the gift
        // quantity is carried by maxExecuteTime instead.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(goodsBuyFreeRule.getPresentCount());
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        List<DiscountProperty> promotionTargetList = Lists.newArrayList();
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                Lists.newArrayList(new Property[]{GoodsActualTotalPriceWithoutAttrProperty.INSTANCE})));

        promotionActionLevel.setPromotionTargetList(promotionTargetList);
        // The action is left with no value set, whereas the exchange level's action value is 1.
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(new PromotionAction[]{new PromotionAction()}));

        promotionActionLevel.setRepeatable(executeRepeatable);
        promotionActionLevel.setNeedDiscountPlanItems(true);

        return Lists.newArrayList(new PromotionActionLevel[]{promotionActionLevel});
    }

    /**
     * Builds the single level for a plain exchange coupon; a null rule yields an empty list. The
     * goods filter comes from convertConditionGoodsLimit, which subclasses override, and the
     * discount side reuses that same filter, so condition goods and exchanged goods are one set.
     */
    protected List<PromotionActionLevel> convertActionListForCommonGoodsCoupon(GoodsCouponRule goodsCouponRule, boolean executeRepeatable) {
        if (goodsCouponRule == null) {
            return Lists.newArrayList();
        }
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        promotionActionLevel.setLevelId(1L);

        ConditionGoodsLimit conditionGoodsLimit = convertConditionGoodsLimit(goodsCouponRule);
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = convertDiscountGoodsLimit(conditionGoodsLimit);
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        List<DiscountProperty> promotionTargetList = Lists.newArrayList();
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                Lists.newArrayList(new Property[]{GoodsActualTotalPriceWithoutAttrProperty.INSTANCE})));
        promotionActionLevel.setPromotionTargetList(promotionTargetList);

        PromotionAction promotionAction = new PromotionAction();
        // Action value 1, together with perTimeThreshold 1 and maxExecuteTime 1 from
        // convertDiscountGoodsLimit, sets the level up around one exchanged item.
        promotionAction.setValue(BigDecimal.ONE);
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(new PromotionAction[]{promotionAction}));
        promotionActionLevel.setRepeatable(executeRepeatable);
        promotionActionLevel.setNeedDiscountPlanItems(true);

        return Lists.newArrayList(new PromotionActionLevel[]{promotionActionLevel});
    }

    /**
     * Maps the rule's item type to a goods filter: type 1 filters by SKU and combo ids, type 3 by
     * category id. Any other type sets no condition list, so the discount limit built from it gets
     * no condition either.
     */
    protected ConditionGoodsLimit convertConditionGoodsLimit(GoodsCouponRule goodsCouponRule) {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        if (goodsCouponRule.getItemType() != null && goodsCouponRule.getItemType().intValue() == 1) {
            // A null or zero goodsId counts as absent. The fallback is written into the rule
            // itself, so any later reader of this GoodsCouponRule also sees goodsId in itemIdList.
            if (CollectionUtils.isEmpty(goodsCouponRule.getItemIdList())
                    && goodsCouponRule.getGoodsId() != null && goodsCouponRule.getGoodsId().longValue() != 0L) {
                // itemIdList 为空时回退到 goodsId
                goodsCouponRule.setItemIdList(Lists.newArrayList(new Long[]{goodsCouponRule.getGoodsId()}));
            }
            conditionGoodsLimit.setConditionList(Lists.newArrayList(new ICondition[]{ConditionUtils.generateSkuIdAndComboIdFilterCondition(goodsCouponRule.getItemIdList(),
                    goodsCouponRule.getComboIdList())}));
        } else if (goodsCouponRule.getItemType() != null && goodsCouponRule.getItemType().intValue() == 3) {
            // In this branch itemIdList holds category ids, matched with IN against each goods'
            // category id.
            conditionGoodsLimit.setConditionList(Lists.newArrayList(new ICondition[]{new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), goodsCouponRule.getItemIdList())}));
        }
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsDiscountableCountProperty.INSTANCE}));
        // Zero threshold; the requirement that at least one item be exchanged comes from the
        // GoodsDiscountCountRangeCondition added in fillConditionList.
        conditionGoodsLimit.setThresholdValue(BigDecimal.ZERO);
        return conditionGoodsLimit;
    }

    /**
     * Copies only the first condition of the condition limit, which is the single condition that
     * either convertConditionGoodsLimit builds; an empty or absent list leaves the discount limit
     * without a condition.
     */
    protected DiscountGoodsLimit convertDiscountGoodsLimit(ConditionGoodsLimit conditionGoodsLimit) {
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();

        if (CollectionUtils.isNotEmpty(conditionGoodsLimit.getConditionList())) {
            discountGoodsLimit.setCondition(conditionGoodsLimit.getConditionList().get(0));
        }
        discountGoodsLimit.setThresholdProperty(GoodsDiscountableCountProperty.INSTANCE);
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        discountGoodsLimit.setMaxExecuteTime(1);

        return discountGoodsLimit;
    }

    /**
     * Picks which item gets the discount. With no rule, the cheapest goods; for plain exchange,
     * exchangeType 1 gives the most expensive and any other value (such as 2) the cheapest. For
     * buy-free, the rule's own calRule is converted through CalRule.valueOf.
     */
    private CalRule convertCalRule(GoodsCouponRule goodsCouponRule) {
        if (goodsCouponRule == null) {
            return CalRule.DISCOUNT_CHEAPEST_GOODS;
        }
        if (goodsCouponRule.getGoodsBuyFreeRule() == null) {
            return goodsCouponRule.getExchangeType() == 1 ? CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS : CalRule.DISCOUNT_CHEAPEST_GOODS;
        }
        return CalRule.valueOf(goodsCouponRule.getGoodsBuyFreeRule().getCalRule());
    }

    /**
     * True only for a buy-free rule whose goodsBuyFreeType is 1; a missing rule or a plain
     * exchange rule yields false.
     */
    private boolean presentSameWithCondition(GoodsCouponRule goodsCouponRule) {
        if (goodsCouponRule == null) {
            return false;
        }
        if (goodsCouponRule.getGoodsBuyFreeRule() == null) {
            return false;
        }
        return goodsCouponRule.getGoodsBuyFreeRule().getGoodsBuyFreeType() == 1;
    }

    /**
     * 商品兑换券
     */
    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        // Tells the base class which discount type this converter produces;
        // GoodsSideCouponToPromotionConverter returns a different value.
        return GlobalDiscountType.GOODS_COUPON;
    }


    /**
     * Decides whether CouponRuleInvalidCondition is attached. The coupon must be non-null, have
     * the GOODS calculate type and a goods rule. Direct-change rules get the detailed item check,
     * buy-free-change rules only need a GoodsBuyFreeRule, and any other change rule type passes.
     */
    protected boolean isCouponInfoValid(CouponInfo couponInfo){
        if(couponInfo == null){
            return false;
        }

        if(couponInfo.getCalculateType() != CouponType.GOODS.getValue()){
            return false;
        }

        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return false;
        }

        if(goodsCouponRule.getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()){

            return isCouponRuleValidForDirectChange(couponInfo);

        }else if(goodsCouponRule.getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue()){

            if(goodsCouponRule.getGoodsBuyFreeRule() == null){
                return false;
            }
        }

        return true;
    }

    /**
     * 对直接兑换的兑换券进行有效性校验
     * @param couponInfo
     * @return
     */
    protected boolean isCouponRuleValidForDirectChange(CouponInfo couponInfo){
        // Checks a direct-change rule by item type: an unknown type or SPU fails, SKU needs item
        // or combo ids, and CATEGORY needs category ids and skips the exchange type check. The
        // remaining cases pass only if exchangeType maps to a GoodsCouponExchangeType. For
        // example, SKU with an empty itemIdList but one combo id clears the id check and then
        // depends on exchangeType.
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        // Expects a coupon with a goods rule, as isCouponInfoValid ensures before calling.
        CouponGoodsType couponGoodsType = CouponGoodsType.valueOf(goodsCouponRule.getItemType());
        if(couponGoodsType!= null && couponGoodsType != CouponGoodsType.SPU){
            if(couponGoodsType == CouponGoodsType.SKU &&
                    CollectionUtils.isEmpty(goodsCouponRule.getItemIdList()) && CollectionUtils.isEmpty(goodsCouponRule.getComboIdList())){
                return false;
            }

            if(couponGoodsType == CouponGoodsType.CATEGORY){
                return !CollectionUtils.isEmpty(goodsCouponRule.getItemIdList());
            }

            GoodsCouponExchangeType goodsCouponExchangeType = GoodsCouponExchangeType.valueOf(goodsCouponRule.getExchangeType());
            return goodsCouponExchangeType != null;
        }
        return false;
    }

    /**
     * Returns the map unchanged, so goods coupons add no coupon-order coexistence relations of
     * their own, whatever isCashier is.
     */
    @Override
    protected Map<SharedRelationType, Set<SharedRelationEntity>> addCouponOrderCoexistShareRelations(Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationMap,
                                                                                                     CouponInfo couponInfo, boolean isCashier) {
        return sharedRelationMap;
    }
}
