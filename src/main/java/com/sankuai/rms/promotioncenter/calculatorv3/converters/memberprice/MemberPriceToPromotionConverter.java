/*
 * Expresses the member prices of an order's goods as a promotion. convertToPromotion fills fixed
 * activity data and support flags, adds two post conditions, and builds a preferential from the
 * order's goods. The preferential groups goods by member price: each distinct price becomes one
 * SKU-typed action over the SKU ids sharing it. All actions sit in a single repeatable level whose
 * condition threshold is the no-limit constant. Goods are skipped when their member price is
 * missing, negative, or equal to their unit price.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.memberprice;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsUnitPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsHasConfigedMemberPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberPriceToPromotionConverter {
    /** 默认促销id */
    private static final Long DEFAULT_MEMBER_PRICE_PROMOTION_ID = 1L;

    /**
     * Private constructor; use INSTANCE.
     */
    private MemberPriceToPromotionConverter() {
    }

    public static final MemberPriceToPromotionConverter INSTANCE = new MemberPriceToPromotionConverter();

    public Promotion convertToPromotion(OrderInfo orderInfo) {
        // A null order gives a null promotion. An order with no goods still gets a full promotion,
        // but its preferential has no level.
        if (orderInfo == null) {
            return null;
        }
        Promotion promotion = new Promotion();
        promotion.setActivity(this.convertPromotionBaseInfo());
        promotion.setSupportSideGoods(true);
        // Price-changed goods are the only kind switched off here; side, combo and weight goods
        // stay supported.
        promotion.setSupportPriceChangeGoods(false);
        promotion.setSupportComboGoods(true);
        promotion.setSupportWeightGoods(true);

        // 条件列表
        promotion.setPostConditionList(this.convertToPromotionConditionList());

        // The goods list may be null or empty; convertToPreferential handles both by returning a
        // preferential without levels.
        promotion.setPreferential(this.convertToPreferential(orderInfo.getGoodsInfoList()));

        return promotion;
    }

    public Activity convertPromotionBaseInfo() {
        Activity activity = new Activity();
        // Marks the activity as the VIP discount mode with the member-price subtype, which is how
        // it is told apart from configured campaigns.
        activity.setPromotionType(DiscountMode.VIP.getValue());
        activity.setPromotionSubTypeCode(MemberDiscountType.MEMBER_PRICE.getValue());
        activity.setId(DEFAULT_MEMBER_PRICE_PROMOTION_ID);
        activity.setTitle("会员价");
        return activity;
    }

    public List<ICondition> convertToPromotionConditionList() {
        List<ICondition> conditionList = Lists.newArrayList();
        // First condition: the goods' configured-member-price property must equal true.
        ICondition configedMemberPriceCondition = new GoodsBooleanCharacterDistributeCondition(GoodsHasConfigedMemberPriceProperty.INSTANCE,
                ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(true));
        conditionList.add(configedMemberPriceCondition);

        // Second condition: the unit price is checked with GT against a zero interval, so goods
        // with a unit price of zero or less are excluded.
        ICondition unitPriceCondition = new GoodsUnitPriceRangeCondition(ConditionOperationTypeEnum.GT.getCode(), new BigDecimalPeriodInterval(BigDecimal.ZERO));
        conditionList.add(unitPriceCondition);

        return conditionList;
    }

    public Preferential convertToPreferential(List<GoodsInfo> goodsInfoList) {
        Preferential preferential = new Preferential();
        // 优惠类型
        preferential.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        preferential.setPresentSameWithCondition(false);
        // 优惠商品与条件商品相同
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        // 多梯度促销执行关系
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        // 展示行为配置
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setMarkUseDiscountTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(displayConfig);

        // Returns before any level is created, so empty input yields a preferential with display
        // settings but no level list set here.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return preferential;
        }
        // 聚合会员价相同的商品
        Map<BigDecimal, Set<Long>> priceToSkuIdSetMap = Maps.newHashMap();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Null and negative member prices are skipped, but zero passes, so a member price of 0
            // still produces an action.
            if (goodsInfo.getMemberPrice() == null || goodsInfo.getMemberPrice() < 0) {
                continue;
            }
            // Goods whose member price equals their unit price would get no change and are left
            // out.
            if (goodsInfo.getMemberPrice().equals(goodsInfo.getUnitPrice())) {
                continue;
            }
            // Example: SKU 11 and SKU 12 at member price 1200, and SKU 13 at 900, build the map
            // {1200: [11, 12], 900: [13]}.
            BigDecimal goodsMemberPrice = BigDecimal.valueOf(goodsInfo.getMemberPrice());
            Set<Long> skuIdSet = priceToSkuIdSetMap.get(goodsMemberPrice);
            if (skuIdSet == null) {
                priceToSkuIdSetMap.put(goodsMemberPrice,
                        Sets.newHashSet(goodsInfo.getSkuId()));
            } else {
                // A SKU appearing in several order lines is stored once, since the ids are kept in
                // a set.
                skuIdSet.add(goodsInfo.getSkuId());
            }
        }
        // 创建优惠梯度
        PromotionActionLevel level = new PromotionActionLevel();
        // Only this one level exists, so id 1 is the sole level id of the preferential.
        level.setLevelId(1L);
        // 条件梯度使用不限制
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        List<Property<BigDecimal>> thresholdPropertyList = Lists.newArrayList();
        thresholdPropertyList.add(GoodsQuantityProperty.INSTANCE);
        conditionGoodsLimit.setThresholdProperty(thresholdPropertyList);
        // The condition threshold is measured on goods quantity but set to the no-limit constant.
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        level.setConditionGoodsLimit(conditionGoodsLimit);
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        // 执行次数与条件商品数相同
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
        level.setDiscountGoodsLimit(discountGoodsLimit);
        // Each goods is discounted on its own actual total price without attributes, not on
        // another goods' price.
        List<DiscountProperty> discountPropertyList = Lists.newArrayList(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        level.setPromotionTargetList(discountPropertyList);

        // 打折action
        List<PromotionAction> actionList = Lists.newArrayList();
        // HashMap order is unspecified, so the order of actions may vary between runs. Continuing
        // the example, this yields two actions: value 1200 for SKUs 11 and 12, and value 900 for
        // SKU 13.
        for (Map.Entry<BigDecimal, Set<Long>> entry : priceToSkuIdSetMap.entrySet()) {
            PromotionAction action = new PromotionAction();
            action.setIdType(CampaignGoodsType.SKU.getValue());
            action.setIdSet(entry.getValue());
            // The action value is the member price itself, used together with the SPECIFIED
            // preferential type set above.
            action.setValue(entry.getKey());
            actionList.add(action);
        }
        level.setPromotionActionList(actionList);
        level.setRepeatable(true);
        // If every goods was skipped, the level is still added, with an empty action list.
        preferential.setLevelList(Lists.newArrayList(level));

        return preferential;
    }
}
