/*
 * Converts a GoodsNthReduceCampaign into the v3 Promotion model. fillConditionList adds the
 * parent's base conditions and the campaign's discount-goods conditions. It adds a SKU/combo
 * filter post-condition only when the campaign lists SKUs or combos. convertPromotionAction builds
 * an NTH_REDUCE Preferential with one repeatable level; its threshold is a goods quantity and its
 * single action holds the reduce amount. Both methods cast the campaign, so
 * supportConvertToPromotion must accept it first.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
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
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 每满1件减1元
 */
public class GoodsNthReduceCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    /**
     * Shared instance. The class declares no instance fields, so one object serves every call.
     */
    public static GoodsNthReduceCampaignToPromotionConverter INSTANCE = new GoodsNthReduceCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Returns false for null and for any other campaign class, including the discount and
        // special-price campaigns handled by the sibling converters.
        return campaign != null && campaign instanceof GoodsNthReduceCampaign;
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
        // The cast runs before the parent call, so an unsupported type fails before the promotion
        // is touched.
        final GoodsNthReduceCampaign promotionCampaign = (GoodsNthReduceCampaign) campaign;
        super.fillConditionList(promotion, campaign, orderInfo, orderEventTime, discountMode);

        // Runs after the parent call, adding the campaign's discount-goods conditions on top of
        // the base conditions.
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());

        // 填充后置条件 , 是否剔除特定skuId、comboId
        if (CollectionUtils.isNotEmpty(promotionCampaign.getSkuIdList()) || CollectionUtils.isNotEmpty(promotionCampaign.getComboIdList())) {
            // The post-condition list is created or set only inside this branch. When neither id
            // list has entries, the promotion's post-condition list stays as the parent left it,
            // possibly null.
            List<ICondition> postConditionList = promotion.getPostConditionList();
            if (postConditionList == null) {
                postConditionList = Lists.newArrayList();
            }
            // The list is attached before the filter is appended. Because the promotion holds this
            // same list object, the condition added next still reaches it.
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
        GoodsNthReduceCampaign promotionCampaign = (GoodsNthReduceCampaign) campaign;

        // 2.特定属性
        preferential.setType(PreferentialTypeEnum.NTH_REDUCE.getCode());
        // A null sameGoodsDiscount counts as false here instead of failing on unboxing.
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
        preferential.setDisplayConfig(displayConfig);

        // 2.1 优惠等级
        final PromotionActionLevel actionLevel = new PromotionActionLevel();
        // The only level, with id 1, goes into the empty list created above.
        actionLevel.setLevelId(1L);

        // 2.2 前置条件
        final ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        // 阈值 数量，金额，重量
        List<Property<BigDecimal>> thresholdProperty = Lists.newArrayList();
        // Quantity is the sole threshold property, so the threshold counts goods.
        thresholdProperty.add(GoodsQuantityProperty.INSTANCE);
        conditionGoodsLimit.setThresholdProperty(thresholdProperty);
        // thresholdCount must be non-null, and only its integer part survives intValue(); for
        // example, a count of 1 gives a threshold of BigDecimal 1.
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(promotionCampaign.getThresholdCount().intValue()));

        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        // 优惠商品限制 默认赋值
        final DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Fixed limits of 1 and 1, the same for every campaign; no campaign field is read here.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        discountGoodsLimit.setMaxExecuteTime(1);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        // 优惠目标列表
        List<DiscountProperty> promotionTargetList = Lists.newArrayList();
        // These targets differ from the Nth-discount converter. The goods line and the normal and
        // combo-total attribute types use the unit price. Only combo attributes use the
        // attribute's actual total price.
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsUnitPriceProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsUnitPriceProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsUnitPriceProperty.INSTANCE)));
        promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        actionLevel.setPromotionTargetList(promotionTargetList);

        // 是否是可重复优惠 true -> 每满1件减1元
        actionLevel.setRepeatable(true);
        // 2.3 优惠动作
        PromotionAction promotionAction = new PromotionAction();
        // reduceValue must be non-null. It passes through longValue(), so the action value is a
        // whole number; for example, a reduceValue of 3 gives BigDecimal 3.
        promotionAction.setValue(BigDecimal.valueOf(promotionCampaign.getReduceValue().longValue()));
        actionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));

        // Adds the single level, so the returned Preferential carries exactly one level.
        preferential.getLevelList().add(actionLevel);
        return preferential;
    }

}
