/*
 * Converts a GoodsNthSpecialCampaign into the v3 Promotion model. It follows the same flow as the
 * sibling converters: fillConditionList adds base conditions, then discount-goods conditions, then
 * an optional SKU/combo filter. convertPromotionAction builds an NTH_SPECIFIED Preferential with
 * one level; that level uses a quantity threshold and a single action holding the special price.
 * Unlike the siblings, its display config also turns on updating of the condition-goods and
 * discount-goods counts. Both methods cast the campaign, so supportConvertToPromotion must accept
 * it first.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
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
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 第二件9.9元
 */
public class GoodsNthSpecialCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    /**
     * Shared instance. The class declares no instance fields, so one object can serve every call.
     */
    public static final GoodsNthSpecialCampaignToPromotionConverter INSTANCE = new GoodsNthSpecialCampaignToPromotionConverter();

    /**
     * 领域内活动类型
     */
    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Returns false for null and for every campaign class other than GoodsNthSpecialCampaign.
        return campaign != null && campaign instanceof GoodsNthSpecialCampaign;
    }

    @Override
    public void fillConditionList(final Promotion promotion, final AbstractCampaign campaign, final OrderInfo orderInfo,
                                  final Date orderEventTime, final DiscountMode discountMode) {
        // The cast comes before the parent call, so a wrong type fails before the promotion is
        // modified.
        final GoodsNthSpecialCampaign promotionCampaign = (GoodsNthSpecialCampaign) campaign;
        super.fillConditionList(promotion, campaign, orderInfo, orderEventTime, discountMode);

        // Runs after the parent call so the discount-goods conditions are layered on top of the
        // base conditions.
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());


        // 填充后置条件 , 是否剔除特定skuId、comboId
        if (CollectionUtils.isNotEmpty(promotionCampaign.getSkuIdList()) || CollectionUtils.isNotEmpty(promotionCampaign.getComboIdList())) {
            // The list is created only when a filter is needed. Otherwise the promotion's
            // post-condition list is left as the parent set it, possibly null.
            List<ICondition> postConditionList = promotion.getPostConditionList();
            if (postConditionList == null) {
                postConditionList = Lists.newArrayList();
            }
            // Attached before appending; the promotion and this variable share one list, so the
            // added filter is kept.
            promotion.setPostConditionList(postConditionList);
            postConditionList.add(ConditionUtils.generateSkuIdAndComboIdFilterCondition(promotionCampaign.getSkuIdList(), promotionCampaign.getComboIdList()));
        }
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // 1. 基础属性填充
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        // The cast only works for campaigns accepted by supportConvertToPromotion; other types
        // throw ClassCastException.
        GoodsNthSpecialCampaign promotionCampaign = (GoodsNthSpecialCampaign) campaign;

        // 2.特定属性
        preferential.setType(PreferentialTypeEnum.NTH_SPECIFIED.getCode());
        // A null sameGoodsDiscount is treated as false rather than failing on unboxing.
        preferential.setPresentSameWithCondition(Boolean.TRUE.equals(promotionCampaign.getSameGoodsDiscount()));

        // 2.阶梯优惠
        preferential.setLevelList(Lists.newArrayList());
        // 减免金额或折扣
        preferential.setCalRule(promotionCampaign.getCalRule());
        // 优惠的商品来源
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS.getCode());
        // 4. 前端展示配置
        final PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        // Only this converter among the three also asks for the condition-goods and discount-goods
        // counts to be updated.
        displayConfig.setUpdateConditionGoodsCount(true);
        displayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(displayConfig);
        // 2.1 优惠等级
        final PromotionActionLevel actionLevel = new PromotionActionLevel();
        // Single level with id 1, the only entry in the level list.
        actionLevel.setLevelId(1L);
        // 2.2 前置条件
        final ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        // 阈值 数量，金额，重量
        List<Property<BigDecimal>> thresholdProperty = Lists.newArrayList();
        // Quantity is the only threshold property, so the threshold counts goods.
        thresholdProperty.add(GoodsQuantityProperty.INSTANCE);
        conditionGoodsLimit.setThresholdProperty(thresholdProperty);
        // thresholdCount must be non-null. intValue() keeps only its integer part; for example, a
        // count of 2 gives BigDecimal 2.
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(promotionCampaign.getThresholdCount().intValue()));

        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        // 优惠商品限制 默认赋值
        final DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Both limits are fixed at 1 for every campaign of this type.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        discountGoodsLimit.setMaxExecuteTime(1);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        // 优惠目标列表
        List<DiscountProperty> promotionTargetList = Lists.newArrayList();
        // Target prices mix those of the siblings. The goods line uses its actual total price
        // without attributes, and the normal and combo-total attribute types use the unit price.
        // Combo attributes use the attribute's actual total price.
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsUnitPriceProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsUnitPriceProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        actionLevel.setPromotionTargetList(promotionTargetList);

        // 2.3 优惠动作
        PromotionAction promotionAction = new PromotionAction();
        // specialPrice must be non-null. It passes through longValue(), so the action value is
        // always a whole number; for example, a specialPrice of 5 gives BigDecimal 5.
        promotionAction.setValue(BigDecimal.valueOf(promotionCampaign.getSpecialPrice().longValue()));
        actionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));

        // Adds the only level, so the returned Preferential has exactly one level.
        preferential.getLevelList().add(actionLevel);
        return preferential;
    }
}
