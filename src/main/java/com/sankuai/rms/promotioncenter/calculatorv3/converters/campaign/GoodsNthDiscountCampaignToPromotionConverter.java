/*
 * Converts a GoodsNthDiscountCampaign into the v3 Promotion model used by the calculator. Callers
 * check supportConvertToPromotion first, because fillConditionList and convertPromotionAction both
 * cast the campaign to GoodsNthDiscountCampaign and throw ClassCastException for any other type.
 * fillConditionList adds three things to the Promotion in order: the parent's base conditions, the
 * campaign's discount-goods conditions and an optional SKU/combo filter post-condition.
 * convertPromotionAction builds an NTH_DISCOUNT Preferential with exactly one level. That level's
 * threshold is a goods quantity, and its single action carries the discount rate.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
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
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 第二件7折
 */
public class GoodsNthDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    /**
     * Shared instance. This class declares no instance fields, so one object can serve every
     * conversion.
     */
    public static final GoodsNthDiscountCampaignToPromotionConverter INSTANCE = new GoodsNthDiscountCampaignToPromotionConverter();


    @Override
    public boolean supportConvertToPromotion(final AbstractCampaign campaign) {
        // Accepts only GoodsNthDiscountCampaign; null and other types are not supported. The
        // methods below cast to GoodsNthDiscountCampaign.
        return campaign instanceof GoodsNthDiscountCampaign;
    }

    /**
     * Passes straight through to the parent with discountMode unchanged; no Nth-discount specific
     * base information is added here.
     */
    @Override
    public Activity convertPromotionBaseInfo(final AbstractCampaign campaign, DiscountMode discountMode) {
        return super.convertPromotionBaseInfo(campaign, discountMode);
    }

    /**
     * 1. 填充基础条件
     * 2. 填充前置条件
     * 3. 填充后置条件
     *
     * @param promotion      营销活动对象
     * @param campaign       领域对象
     * @param orderInfo      原始订单数据
     * @param orderEventTime 订单事件时间
     * @param discountMode   计算方式
     */
    @Override
    public void fillConditionList(final Promotion promotion, final AbstractCampaign campaign, final OrderInfo orderInfo,
                                  final Date orderEventTime, final DiscountMode discountMode) {
        // The cast runs before the parent call, so a wrong campaign type fails with
        // ClassCastException before the promotion has been changed at all.
        final GoodsNthDiscountCampaign promotionCampaign = (GoodsNthDiscountCampaign) campaign;
        super.fillConditionList(promotion, campaign, orderInfo, orderEventTime, discountMode);

        // Runs after the parent call, so the campaign's discount-goods conditions are added on top
        // of the base conditions already filled.
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());

        // 填充后置条件 , 是否剔除特定skuId、comboId
        List<ICondition> postConditionList = promotion.getPostConditionList();
        // Reuses any post-condition list already on the promotion so earlier post-conditions are
        // kept; a fresh list is created only when none exists.
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        // The filter is added only when at least one of the two lists has entries. Both lists are
        // passed even if one of them is null or empty.
        if (CollectionUtils.isNotEmpty(promotionCampaign.getSkuIdList()) || CollectionUtils.isNotEmpty(promotionCampaign.getComboIdList())) {
            postConditionList.add(ConditionUtils.generateSkuIdAndComboIdFilterCondition(promotionCampaign.getSkuIdList(),
                    promotionCampaign.getComboIdList()));
        }
        // This runs unconditionally, so after this method the promotion's post-condition list is
        // never null, even when it stays empty.
        promotion.setPostConditionList(postConditionList);
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // 1. 基础属性填充
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        // The cast only works for campaigns accepted by supportConvertToPromotion; any other type
        // throws ClassCastException here.
        GoodsNthDiscountCampaign campaignTemp = (GoodsNthDiscountCampaign) campaign;

        // 2.特定属性
        preferential.setType(PreferentialTypeEnum.NTH_DISCOUNT.getCode());
        // Boolean.TRUE.equals makes a null sameGoodsDiscount count as false instead of failing on
        // unboxing.
        preferential.setPresentSameWithCondition(Boolean.TRUE.equals(campaignTemp.getSameGoodsDiscount()));

        // 2.阶梯优惠
        preferential.setLevelList(Lists.newArrayList());
        // 减免金额或折扣
        preferential.setCalRule(campaignTemp.getCalRule());
        // 优惠的商品来源
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS.getCode());

        // 4. 前端展示配置
        final PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        // Both price display flags are switched on. Unlike the special-price converter, this one
        // leaves the condition-goods and discount-goods count flags unset.
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        preferential.setDisplayConfig(displayConfig);

        // 2.1 优惠等级
        final PromotionActionLevel actionLevel = new PromotionActionLevel();
        // The single level gets id 1. The level list created above holds only this level.
        actionLevel.setLevelId(1L);

        // 前置条件
        final ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        // 阈值 数量, 金额，重量
        List<Property<BigDecimal>> thresholdProperty = Lists.newArrayList();
        // Quantity is the only threshold property, so the threshold counts goods and not money or
        // weight.
        thresholdProperty.add(GoodsQuantityProperty.INSTANCE);
        conditionGoodsLimit.setThresholdProperty(thresholdProperty);
        // thresholdCount must be non-null. It passes through intValue(), so only its integer part
        // is kept; for example, a thresholdCount of 2 gives a threshold of BigDecimal 2.
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(campaignTemp.getThresholdCount().intValue()));
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        // 优惠商品限制 默认赋值
        final DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Fixed at 1 and 1 for every campaign of this type; no campaign field feeds these limits.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        discountGoodsLimit.setMaxExecuteTime(1);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        // 优惠目标列表
        List<DiscountProperty> promotionTargetList = Lists.newArrayList();
        // There is one target per goods detail type. The goods line itself is discounted on its
        // actual total price without attributes. The three attribute detail types (normal, combo
        // total and combo) are discounted on the attribute's actual total price.
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        actionLevel.setPromotionTargetList(promotionTargetList);
        // 2.3 优惠动作
        PromotionAction promotionAction = new PromotionAction();
        // discountRate must be non-null. It goes through intValue(), so the action value is always
        // a whole number; for example, an integer rate of 7 gives BigDecimal 7.
        promotionAction.setValue(BigDecimal.valueOf(campaignTemp.getDiscountRate().intValue()));
        actionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));

        // Adds the only level, so the returned Preferential has exactly one level.
        preferential.getLevelList().add(actionLevel);
        return preferential;
    }
}
