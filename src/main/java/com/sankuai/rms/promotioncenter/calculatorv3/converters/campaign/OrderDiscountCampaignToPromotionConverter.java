/*
 * Turns an order discount campaign into a calculator Promotion. It accepts only
 * OrderDiscountCampaign instances. On top of the base conditions it adds goods-scope and
 * zero-price filter conditions, and it builds a DISCOUNT preferential whose levels and exclusions
 * come from the campaign. Both fillConditionList and convertPromotionAction read the order's
 * blacklist calculation strategy, so condition goods, exclude conditions and levels all come from
 * the same strategy value.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsUnitPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.Date;

public class OrderDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderDiscountCampaignToPromotionConverter INSTANCE = new OrderDiscountCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // instanceof is already false for null. The casts in the other overrides throw
        // ClassCastException for any other campaign type.
        return campaign != null && campaign instanceof OrderDiscountCampaign;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        OrderDiscountCampaign orderDiscountCampaign = (OrderDiscountCampaign) campaign;
        super.fillConditionList(promotion, orderDiscountCampaign, orderInfo, dateTime, discountMode);
        // orderInfo and its calculate strategy are dereferenced without a null check, so both must
        // be present. Goods conditions are built from the campaign's discount goods conditions and
        // goods limit under the order's blacklist strategy.
        fillConditionListByDiscountGoodsConditionListWithStrategy(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy(), promotion, campaign
                .getDiscountGoodsConditionList(), orderDiscountCampaign.getGoodsLimit());
        // A null strategy is treated like FILTER_ZERO_GOODS_STRATEGY, so zero-price filtering is
        // the default and only another explicit value skips it. With lower bound 0 and no upper
        // bound, an item priced 0 is filtered out and one priced 0.01 is kept.
        if (orderInfo.getCalculateStrategy().getOrderDiscountFilterZeroGoodsStrategy() == null
                || CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY.equals(orderInfo.getCalculateStrategy()
                .getOrderDiscountFilterZeroGoodsStrategy())) {
            // 商品单价(>0)
            promotion.getPostConditionList()
                    .add(new GoodsUnitPriceRangeCondition(ConditionOperationTypeEnum.GT.getCode(), new BigDecimalPeriodInterval(BigDecimal.ZERO, null)));
        }
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        OrderDiscountCampaign orderDiscountCampaign = (OrderDiscountCampaign) campaign;
        // These fields are set after super, so they replace whatever the base preferential
        // carried.
        preferential.setType(PreferentialTypeEnum.DISCOUNT.getCode());
        preferential.setPresentSameWithCondition(false);
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.AUTO_EXECUTE_ONE.getCode());
        // The discount targets the same goods list that the conditions matched, and the engine
        // executes one level automatically.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        // CalculatorConfig decides whether the condition goods list may change during calculation,
        // based on the campaign's global discount type for this discount mode.
        preferential.setSupportDynamicConditionGoodsList(
                CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(orderDiscountCampaign.exportGlobalDiscountType(discountMode)));

        // Exclude conditions and the levels below use the same blacklist strategy as
        // fillConditionList, which keeps the goods scope consistent between conditions and action.
        preferential.setTargetExcludeConditionList(orderDiscountCampaign.getExcludeConditionListForCal(orderInfo.getCalculateStrategy()
                .getOrderDiscountSideBlacklistCalcStrategy()));

        // Every display flag is false, so this action changes no item actual or subtotal price,
        // adds no tags and updates no goods counts.
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(false);
        displayConfig.setModifySubTotalPrice(false);
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(displayConfig);

        preferential.setLevelList(orderDiscountCampaign.convertToLevelList(orderInfo.getCalculateStrategy()
                .getOrderDiscountSideBlacklistCalcStrategy()));

        return preferential;
    }
}
