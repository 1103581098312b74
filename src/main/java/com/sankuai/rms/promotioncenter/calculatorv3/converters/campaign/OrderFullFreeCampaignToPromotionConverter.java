/*
 * Turns an order-level full-free (gift) campaign into a calculator Promotion by overriding hooks
 * of AbstractCampaignToPromotionConverter. convertToPromotion adds one flag to the base promotion,
 * and fillConditionList adds goods-limit conditions using the order's blacklist strategy.
 * convertPromotionAction builds a GIFT preferential with one action level per element rule of the
 * campaign. Each level puts a spend threshold on the actual total price of the condition goods and
 * a present count on the gift goods. It can also limit gifts to listed SKU ids and to the goods
 * types allowed for the global discount type. The converter has no instance fields, so the shared
 * INSTANCE keeps no state between calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullFreeCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    /**
     * Single shared instance; since the class has no fields, sharing it across calls carries no
     * per-call state.
     */
    public static final OrderFullFreeCampaignToPromotionConverter INSTANCE = new OrderFullFreeCampaignToPromotionConverter();

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, now, discountMode);

        // The same remove-lower-priority flag is also set by the full-reduce and full-goods-reduce
        // converters, but not by the multi-discount converter.
        promotion.setNeedRemoveDynamicDiscountDetailWithLowerPriority(true);
        return promotion;
    }

    /**
     * 转换前置条件列表
     */
    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        // Base conditions are filled first, so the strategy-based goods conditions below are added
        // after them.
        super.fillConditionList(promotion, campaign, orderInfo, now, discountMode);

        // This cast assumes the campaign is an OrderFullFreeCampaign. supportConvertToPromotion
        // accepts only that type, so other campaigns are not routed here.
        OrderFullFreeCampaign fullFreeCampaign = (OrderFullFreeCampaign) campaign;
        // Without a goods limit the promotion keeps only the base conditions, and the campaign's
        // discount-goods condition list is not converted either.
        if (fullFreeCampaign.getGoodsLimit() == null) {
            return;
        }

        //按照促销口味黑名单策略转换
        fillConditionListByDiscountGoodsConditionListWithStrategy(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy(), promotion, campaign.getDiscountGoodsConditionList(), fullFreeCampaign.getGoodsLimit());
    }

    /**
     * 转换赠送商品
     */
    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // Starts from the base preferential. The type, execute type, goods source, dynamic flag,
        // display config and level list set below override whatever the base put there.
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        OrderFullFreeCampaign fullFreeCampaign = (OrderFullFreeCampaign) campaign;
        preferential.setType(PreferentialTypeEnum.GIFT.getCode());
        //减免金额是否同时同时满足条件商品
        preferential.setPresentSameWithCondition(false);
        //执行类型
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        //优惠商品来源类型
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.MANUAL.getCode());
        //条件商品是否有动态依赖关系
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(fullFreeCampaign.exportGlobalDiscountType(discountMode)));
        //展示配置
        PromotionDisplayConfig config = new PromotionDisplayConfig();
        // Gift display: the actual price and subtotal of goods are changed and discount (gift)
        // goods are tagged. Condition goods get no tag, and neither side has its count updated.
        config.setModifyActualPrice(true);
        config.setModifySubTotalPrice(true);
        config.setMarkConditionGoodsTag(false);
        config.setUpdateConditionGoodsCount(false);
        config.setMarkDiscountGoodsTag(true);
        config.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(config);
        List<PromotionActionLevel> levelList = Lists.newArrayList();
        // Level ids start at 1 and follow the order of the element rules; for example, three rules
        // give levels 1, 2 and 3.
        long id = 1L;
        List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> elementCampaignRuleList = fullFreeCampaign.getElementCampaignRuleList();
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule orderFullFreeElementCampaignRule : elementCampaignRuleList) {
            // Every level gets the campaign-wide repeatable flag and the global discount type for
            // the current discount mode; the latter decides which goods types may be gifted.
            PromotionActionLevel promotionActionLevel = convertToPromotionActionLevel(orderFullFreeElementCampaignRule, fullFreeCampaign.isRepeatable(),
                    campaign.exportGlobalDiscountType(discountMode));
            if (promotionActionLevel == null) {
                continue;
            }
            promotionActionLevel.setLevelId(id++);
            levelList.add(promotionActionLevel);
        }
        preferential.setLevelList(levelList);
        return preferential;
    }

    /**
     * Builds one action level from an element rule. The rule's threshold is set on the
     * actual-total-price property of the condition goods, and its present count becomes the
     * per-execution quantity of the discount goods. The single action carries a value of zero.
     */
    private PromotionActionLevel convertToPromotionActionLevel(OrderFullFreeCampaign.OrderFullFreeElementCampaignRule campaignRule, boolean repeatable, GlobalDiscountType globalDiscountType) {
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        promotionActionLevel.setRepeatable(repeatable);

        //条件商品阈值
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // Example: a rule with threshold 100 gives a condition goods limit whose threshold value
        // is 100, measured on GoodsActualTotalPriceProperty.
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(campaignRule.getThreshold()));
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);
        //优惠商品限制
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        //每次执行保底赠送数量
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.valueOf(campaignRule.getPresentCount()));
        // Execution is capped at one per level; with a present count of 2, the discount-goods
        // limit covers a single execution of 2 items.
        discountGoodsLimit.setMaxExecuteTime(1);
        // With no present SKU ids, no condition is set on the discount goods, so the limit holds
        // only the count and the execution cap.
        if (CollectionUtils.isNotEmpty(campaignRule.getPresentSkuIdList())) {
            List<ICondition> conditionList = Lists.newArrayList();
            // The two conditions are joined with AND, so a gift must have a listed SKU id and also
            // a goods type supported for this global discount type.
            conditionList.add(new GoodsLongCharacterDistributeCondition(new GoodsSkuIdProperty(),
                    ConditionOperationTypeEnum.IN.getCode(), campaignRule.getPresentSkuIdList()));
            conditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(globalDiscountType)));
            CombinedCondition condition = new CombinedCondition();
            condition.setConditionList(conditionList);
            condition.setConditionRelationCode(ConditionRelationEnum.AND.getCode());
            discountGoodsLimit.setCondition(condition);
        }
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        //优惠作用的商品明细属性
        List<DiscountProperty> propertiesList = Lists.newArrayList(
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
        );
        // Each target pairs a goods detail type with the price property the gift acts on. The
        // current goods use the price without attributes, while normal, combo-total and combo
        // attribute details use the attribute price.
        promotionActionLevel.setPromotionTargetList(propertiesList);
        PromotionAction promotionAction = new PromotionAction();
        promotionAction.setValue((BigDecimal.ZERO));
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
        return promotionActionLevel;
    }

    /**
     * This returns true only for an OrderFullFreeCampaign, and false for null.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign instanceof OrderFullFreeCampaign;
    }
}
