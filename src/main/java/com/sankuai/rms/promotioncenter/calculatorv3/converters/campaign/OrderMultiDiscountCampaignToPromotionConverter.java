/*
 * Turns an order multi-discount campaign into a DISCOUNT promotion whose levels are built by the
 * campaign for the discount mode and executed in parallel. Conditions combine the base ones, the
 * campaign's discount-goods conditions and a post condition that requires a unit price above zero.
 * The promotion is marked as not upgradable, and discount goods are taken from the order's
 * condition goods list. INSTANCE is shared, and the converter has no fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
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
import java.util.List;

public class OrderMultiDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderMultiDiscountCampaignToPromotionConverter INSTANCE = new OrderMultiDiscountCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign != null && campaign instanceof OrderMultiDiscountCampaign;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, now, discountMode);
        // Unlike the full-free and reduce converters, this one does not set the
        // remove-lower-priority flag; it only turns off upgrading.
        promotion.setSupportUpgrade(false);
        return promotion;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        super.fillConditionList(promotion, campaign, orderInfo, now, discountMode);
        // Discount-goods conditions are added on every call, with no goods-limit check and no
        // blacklist strategy.
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());

        // The existing post-condition list is extended, or a new one is created and attached,
        // before the unit-price condition is added. Because the condition is added on each call,
        // calling this twice on one promotion adds it twice.
        List<ICondition> postConditionList = promotion.getPostConditionList();
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        promotion.setPostConditionList(postConditionList);
        //条件商品必须是单价大于0
        postConditionList.add(new GoodsUnitPriceRangeCondition(ConditionOperationTypeEnum.GT.getCode(),
                new BigDecimalPeriodInterval(BigDecimal.ZERO, null)));
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // The campaign must be an OrderMultiDiscountCampaign; any other type fails this cast
        // before the base conversion runs.
        OrderMultiDiscountCampaign orderMultiDiscountCampaign = (OrderMultiDiscountCampaign) campaign;

        Preferential preferential = super.convertPromotionAction(orderMultiDiscountCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.DISCOUNT.getCode());
        //减免金额是否同时同时满足条件商品
        preferential.setPresentSameWithCondition(false);
        //优惠商品来源类型(默认优惠商品是订单商品列表)
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());

        //展示配置
        PromotionDisplayConfig config = new PromotionDisplayConfig();
        // markDiscountGoodsTag is not set here, so it keeps the value a new PromotionDisplayConfig
        // holds. The flags that are set leave prices, tags and counts unchanged.
        config.setModifyActualPrice(false);
        config.setModifySubTotalPrice(false);
        config.setMarkConditionGoodsTag(false);
        config.setUpdateConditionGoodsCount(false);
        config.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(config);
        //条件商品是否有动态依赖关系
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(orderMultiDiscountCampaign.exportGlobalDiscountType(discountMode)));
        //执行类型
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());

        //构造转化后的阈值和减免
        preferential.setLevelList(orderMultiDiscountCampaign.convertToLevelList(discountMode));
        // Unlike the other three converters, which use USER_CHOSEN_EXECUTE_ONE, this preferential
        // runs its levels with EXECUTE_PARALLELLY.
        return preferential;
    }
}
