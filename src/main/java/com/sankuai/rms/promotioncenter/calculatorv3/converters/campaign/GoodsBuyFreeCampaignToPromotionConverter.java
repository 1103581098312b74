/*
 * Turns a buy-and-get-gifts campaign into a calculator Promotion by taking the base conversion
 * from AbstractCampaignToPromotionConverter and then adjusting its output. fillConditionList runs
 * the parent fill, adds the campaign's discount-goods conditions, and appends a sku-id/combo-id
 * filter to the post-condition list. convertPromotionAction takes the parent Preferential and
 * makes it a manual-source gift with one level. That level gates on goods quantity, picks gifts by
 * present sku and supported goods type, caps executions at the present count, and targets goods
 * and attribute prices. Both overrides cast to GoodsBuyFreeCampaign, so callers should check
 * supportConvertToPromotion first.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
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
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 *  买赠多
 *
 */
public class GoodsBuyFreeCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {
    /**
     * Shared singleton; the converter holds no per-call fields, so one instance serves every
     * campaign.
     */
    public final static GoodsBuyFreeCampaignToPromotionConverter INSTANCE = new GoodsBuyFreeCampaignToPromotionConverter();

    /**
     * Adds nothing to the parent's base-info conversion and returns its result unchanged.
     */
    @Override
    public Activity convertPromotionBaseInfo(AbstractCampaign campaign, DiscountMode discountMode) {
        return super.convertPromotionBaseInfo(campaign, discountMode);
    }

    /**
     * The cast comes before any filling, so a campaign of another type throws ClassCastException
     * and leaves the promotion untouched.
     */
    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date orderTime,
                                  DiscountMode discountMode) {
        // 这里将 买赠多的 sku id 和 combo id过滤加上
        GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) campaign;
        // Parent conditions go in first, then the discount-goods conditions, so the sku/combo
        // filter is always the last post condition added here.
        super.fillConditionList(promotion, campaign, orderInfo, orderTime, discountMode);
        // 先将xs优惠商品信息填写进去
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        // 将post condition list 的数据获取到，然后将sku id 和 combo id 过滤条件加进去
        List<ICondition> postConditionList = promotion.getPostConditionList();
        // The parent may leave the post-condition list null; a fresh list is created so the filter
        // below has somewhere to go.
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        // Setting the list back is what attaches a newly created list to the promotion; without it
        // the appended filter would be lost.
        promotion.setPostConditionList(postConditionList);
        // The filter is built from the campaign's own sku and combo id lists.
        postConditionList.add(ConditionUtils.generateSkuIdAndComboIdFilterCondition(goodsBuyFreeCampaign.getSkuIdList(),
                goodsBuyFreeCampaign.getComboIdList()));
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // Starts from the parent's Preferential and overwrites the fields that make it a gift.
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) campaign;
        // The calculation rule is fixed to the default discount order rather than taken from the
        // campaign.
        preferential.setCalRule(CalRule.DEFAULT_DISCOUNT_ORDER.getValue());
        preferential.setType(PreferentialTypeEnum.GIFT.getCode());
        // Whether the gift must match the condition goods follows the campaign's limit-present
        // flag.
        preferential.setPresentSameWithCondition(goodsBuyFreeCampaign.isLimitPresent());
        // Gift goods are marked as chosen manually, not drawn from the order automatically.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.MANUAL.getCode());
        // 设置显示信息
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        preferential.setDisplayConfig(displayConfig);
        // 将优惠和商品的条件都设置上
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        // Only one level is built, so its id is always 1.
        promotionActionLevel.setLevelId(1L);
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // The condition list starts empty; the level is gated only by the quantity threshold
        // below.
        List<ICondition> conditionList = Lists.newArrayList();
        conditionGoodsLimit.setConditionList(conditionList);
        List<Property<BigDecimal>> thresholdPropertyList = Lists.newArrayList();
        thresholdPropertyList.add(GoodsQuantityProperty.INSTANCE);
        conditionGoodsLimit.setThresholdProperty(thresholdPropertyList);
        // Condition goods are measured by quantity against the campaign's count threshold; with a
        // threshold of 3, the level applies once the counted quantity reaches 3.
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(goodsBuyFreeCampaign.getCountThreshold()));
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // A gift-selection condition is set only when present sku ids exist; otherwise the
        // discount-goods limit carries no condition.
        if (CollectionUtils.isNotEmpty(goodsBuyFreeCampaign.getPresentSkuIdList())) {
            List<ICondition> discountConditionList = Lists.newArrayList();
            discountConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), goodsBuyFreeCampaign.getPresentSkuIdList()));
            // Gift goods must match both rules: their sku is in the present list, and their goods
            // type is one that CalculatorConfig supports for the campaign's global discount type
            // under this discount mode.
            discountConditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(campaign.exportGlobalDiscountType(discountMode))));
            CombinedCondition combinedCondition = new CombinedCondition();
            combinedCondition.setConditionList(discountConditionList);
            // AND relation, so one failing sub-condition excludes the goods.
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.AND.getCode());
            discountGoodsLimit.setCondition(combinedCondition);
        }
        // The per-time threshold is zero, and executions are capped at the campaign's present
        // count; with a present count of 2, at most 2 executions are allowed.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(goodsBuyFreeCampaign.getPresentCount());
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
        // 填写优惠对象
        promotionActionLevel.setPromotionTargetList(Lists.newArrayList(
                DiscountProperty.builder().type(GoodsDetailTypeEnum.CURRENT_GOODS.getCode())
                        .propertyList(Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)).build(),
                DiscountProperty.builder().type(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode())
                        .propertyList(Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)).build(),
                DiscountProperty.builder().type(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode())
                        .propertyList(Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)).build()
        ));
        // 设置优惠行为
        PromotionAction promotionAction = new PromotionAction();
        // The level has exactly one action, whose value is zero.
        promotionAction.setValue(BigDecimal.ZERO);
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
        preferential.setLevelList(Lists.newArrayList(promotionActionLevel));

        return preferential;
    }

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Accepts only GoodsBuyFreeCampaign; null and other types are not supported. The
        // conversion methods cast to GoodsBuyFreeCampaign.
        return campaign instanceof GoodsBuyFreeCampaign;
    }
}
