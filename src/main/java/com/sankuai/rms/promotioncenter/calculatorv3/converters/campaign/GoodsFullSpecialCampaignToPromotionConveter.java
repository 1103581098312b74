/*
 * Turns a full-amount special-price campaign into a calculator Promotion, with the goods limited
 * to those priced in the campaign's rules. fillConditionList fills the parent and discount-goods
 * conditions, then collects positive sku and combo ids from the first element rule and appends a
 * matching post filter. convertPromotionAction builds a specified-price Preferential where the
 * user picks the goods once. Its levels are made one per element rule, skipping rules that yield
 * no level and numbering the rest from 1. Campaigns of other types are ignored: nothing is filled,
 * and the action conversion returns null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 商品满减特价
 *
 */
public class GoodsFullSpecialCampaignToPromotionConveter extends AbstractCampaignToPromotionConverter {
    /**
     * Shared stateless singleton.
     */
    public final static GoodsFullSpecialCampaignToPromotionConveter INSTANCE =
            new GoodsFullSpecialCampaignToPromotionConveter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign != null && campaign instanceof GoodsFullSpecialCampaign;
    }


    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo,
                                  Date orderTime, DiscountMode discountMode) {
        // For other campaign types the method returns before even the parent conditions are
        // filled.
        if (!(campaign instanceof GoodsFullSpecialCampaign)) {
            return;
        }
        GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
        super.fillConditionList(promotion, goodsFullSpecialCampaign, orderInfo, orderTime, discountMode);
        // 先将xs优惠商品信息填写进去
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        List<Long> skuIdList = Lists.newArrayList();
        List<Long> comboIdList = Lists.newArrayList();
        // Only the first element rule's price list feeds the post filter. getElementRuleList must
        // be non-empty, or no ids are collected. Null or non-positive sku and combo ids are skipped.
        if (!CollectionUtils.isEmpty(goodsFullSpecialCampaign.getElementRuleList())) {
            // The price list of the first rule is iterated as returned.
            for (GoodsFullSpecialCampaign.GoodsSpecialPriceRule goodsSpecialPriceRule : goodsFullSpecialCampaign.getElementRuleList().get(0).getGoodsPriceList()) {
                if (goodsSpecialPriceRule.getSkuId() != null && goodsSpecialPriceRule.getSkuId() > 0) {
                    skuIdList.add(goodsSpecialPriceRule.getSkuId());
                }
                if (goodsSpecialPriceRule.getComboId() != null && goodsSpecialPriceRule.getComboId() > 0) {
                    comboIdList.add(goodsSpecialPriceRule.getComboId());
                }
            }
        }
        List<ICondition> postConditionList = promotion.getPostConditionList();
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
            promotion.setPostConditionList(postConditionList);
        }
        // No sku ids means a combo-id filter is added, even when the combo list is empty too. For
        // example, a price list holding only sku 101 gives skus [101] and combos [], so the next
        // branch adds a sku-only filter.
        if (CollectionUtils.isEmpty(skuIdList)) {
            postConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), comboIdList));
            return;
        } else {
            if (CollectionUtils.isEmpty(comboIdList)) {
                postConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.IN.getCode(), skuIdList));
                return;
            }
            // skuId和comboId都不为空
            CombinedCondition combinedCondition = new CombinedCondition();
            List<ICondition> satisfyConditionList = Lists.newArrayList();
            satisfyConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), skuIdList));
            satisfyConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), comboIdList));
            combinedCondition.setConditionList(satisfyConditionList);
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            postConditionList.add(combinedCondition);
        }
        // Reached only in the OR branch; the list was already attached to the promotion above, so
        // this set has no further effect.
        promotion.setPostConditionList(postConditionList);
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // Other campaign types get a null Preferential instead of an exception.
        if (!(campaign instanceof GoodsFullSpecialCampaign)) {
            return null;
        }
        GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(goodsFullSpecialCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        preferential.setPresentSameWithCondition(false);
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode()); // 用户选择商品执行一次
        // Specially priced goods are the order goods that matched the condition goods list.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        // 设置显示方式
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        displayConfig.setUpdateConditionGoodsCount(false); // 不修改条件商品的数量
        displayConfig.setUpdateDiscountGoodsCount(true); // 需要改优惠商品的数量
        preferential.setDisplayConfig(displayConfig);
        preferential.setSupportDynamicConditionGoodsList(false); // 条件商品列表不是动态的
        // Levels are built by the local helper below, not by the campaign.
        preferential.setLevelList(convertToLevelList(goodsFullSpecialCampaign, discountMode));
        return preferential;
    }

    /**
     * One level per element rule, converted with the campaign's global discount type; null
     * conversions are skipped without using up an id. For example, with three rules where the
     * second gives null, the levels get ids 1 and 2.
     */
    private List<PromotionActionLevel> convertToLevelList(GoodsFullSpecialCampaign campaign, DiscountMode discountMode) {
        // A null campaign or an empty rule list gives an empty, non-null list.
        if (campaign == null || CollectionUtils.isEmpty(campaign.getElementRuleList())) {
            return Lists.newArrayList();
        }
        List<PromotionActionLevel> levelList = Lists.newArrayList();
        long levelId = 1;
        for (GoodsFullSpecialCampaign.GoodsFullSpecialElementRule goodsFullSpecialElementRule : campaign.getElementRuleList()) {
            PromotionActionLevel promotionActionLevel = goodsFullSpecialElementRule.convertToPromotionActionLevel(
                    campaign.exportGlobalDiscountType(discountMode)
            );
            if (promotionActionLevel == null) {
                continue;
            }
            promotionActionLevel.setLevelId(levelId);
            levelList.add(promotionActionLevel);
            levelId++;
        }
        return levelList;
    }
}
