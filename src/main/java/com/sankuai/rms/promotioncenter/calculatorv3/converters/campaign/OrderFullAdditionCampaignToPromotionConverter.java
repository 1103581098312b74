/*
 * Turns an order full-addition campaign into a Promotion. Its action is a SPECIFIED preferential
 * with manually chosen discount goods and user-chosen levels, one level per usable campaign rule.
 * Condition goods are restricted only when the campaign has a goods limit. convertToPromotion also
 * flags the promotion to remove lower-priority dynamic discount details, but only when a
 * preferential was produced.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class OrderFullAdditionCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderFullAdditionCampaignToPromotionConverter INSTANCE = new OrderFullAdditionCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign != null && campaign instanceof OrderFullAdditionCampaign;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, dateTime, discountMode);
        // Returns the promotion unchanged when the base produced none or produced no preferential,
        // so the removal flag is set only on promotions that carry an action.
        if (promotion == null || promotion.getPreferential() == null) {
            return promotion;
        }
        promotion.setNeedRemoveDynamicDiscountDetailWithLowerPriority(true);
        return promotion;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        // For null or any other campaign type the method returns before calling super, so no base
        // conditions are added either. The guard also protects the cast below.
        if (!supportConvertToPromotion(campaign)) {
            return;
        }
        OrderFullAdditionCampaign orderFullAdditionCampaign = (OrderFullAdditionCampaign)campaign;
        super.fillConditionList(promotion, orderFullAdditionCampaign, orderInfo, dateTime, discountMode);
        // 条件商品ID列表
        if (orderFullAdditionCampaign.getGoodsLimit() == null) {
            // With no goods limit, no goods-scope conditions are added and only the base
            // conditions from super remain.
            return;
        }
        // The order's blacklist strategy decides how the discount goods conditions and the goods
        // limit become conditions, so orderInfo's calculate strategy must be non-null here.
        fillConditionListByDiscountGoodsConditionListWithStrategy(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy(), promotion, campaign
                .getDiscountGoodsConditionList(), orderFullAdditionCampaign.getGoodsLimit());
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // The cast has no type check, so this method works only with an OrderFullAdditionCampaign.
        OrderFullAdditionCampaign orderFullAdditionCampaign = (OrderFullAdditionCampaign)campaign;

        Preferential preferential = super.convertPromotionAction(orderFullAdditionCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        preferential.setPresentSameWithCondition(false);
        // With the MANUAL source, discount goods are not taken from the condition goods list, as
        // they are in the order discount converters.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.MANUAL.getCode());

        // Actual and subtotal prices are modified, while tagging and goods-count updates stay off.
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkUseDiscountTag(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(displayConfig);

        preferential.setSupportDynamicConditionGoodsList(
                CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(orderFullAdditionCampaign.exportGlobalDiscountType(discountMode)));

        // The user picks which single level applies, instead of the engine executing one
        // automatically.
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        // When the campaign has no rules this is an empty list, never null.
        List<PromotionActionLevel> levelList = convertToLevelList(orderFullAdditionCampaign, discountMode);
        // The level list is assigned before fillLevelDiscountLimitLevelId is called, so that call
        // sees these levels.
        preferential.setLevelList(levelList);

        // 填充档位可用上限ID
        preferential.fillLevelDiscountLimitLevelId();

        return preferential;
    }

    /**
     * Builds levels in rule order and skips both null rules and rules whose conversion yields
     * null. Level ids run 1, 2, 3 over the kept levels only; for example, rules [a, null, b→null,
     * c] give a id 1 and c id 2. A null campaign or an empty rule list gives a new empty list.
     */
    private List<PromotionActionLevel> convertToLevelList(OrderFullAdditionCampaign orderFullAdditionCampaign, DiscountMode discountMode) {
        if (orderFullAdditionCampaign == null || CollectionUtils.isEmpty(orderFullAdditionCampaign.getElementCampaignRuleList())) {
            return Lists.newArrayList();
        }
        List<PromotionActionLevel> resultList = Lists.newArrayList();

        long levelId = 1;
        for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule elementCampaignRule : orderFullAdditionCampaign.getElementCampaignRuleList()) {
            if (elementCampaignRule == null) {
                continue;
            }
            // Each rule receives the campaign-wide repeatable flag and the global discount type
            // for the current discount mode.
            PromotionActionLevel promotionActionLevel = elementCampaignRule.convertToLevel(
                orderFullAdditionCampaign.isRepeatable(), orderFullAdditionCampaign.exportGlobalDiscountType(discountMode));
            if (promotionActionLevel == null) {
                continue;
            }
            promotionActionLevel.setLevelId(levelId);
            resultList.add(promotionActionLevel);
            // Incremented only after a level is kept, so skipped rules leave no gaps in the ids.
            levelId++;
        }
        return resultList;
    }
}
