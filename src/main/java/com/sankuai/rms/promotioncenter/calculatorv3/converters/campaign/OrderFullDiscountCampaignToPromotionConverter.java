/*
 * Turns an order full-discount campaign into a Promotion whose action is a DISCOUNT preferential
 * over the condition goods list, with one user-chosen level per campaign level. Goods-scope
 * conditions are added only when the campaign has a goods limit. Every promotion produced is
 * flagged to remove lower-priority dynamic discount details. The display config leaves prices,
 * tags and goods counts unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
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

public class OrderFullDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderFullDiscountCampaignToPromotionConverter INSTANCE = new OrderFullDiscountCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Accepts only OrderFullDiscountCampaign; null and other types are not supported. The
        // methods below cast to OrderFullDiscountCampaign.
        return campaign instanceof OrderFullDiscountCampaign;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, dateTime, discountMode);
        promotion.setNeedRemoveDynamicDiscountDetailWithLowerPriority(true);
        return promotion;

    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        super.fillConditionList(promotion, campaign, orderInfo, dateTime, discountMode);
        OrderFullDiscountCampaign orderFullDiscountCampaign = (OrderFullDiscountCampaign)campaign;
        // 条件商品ID列表
        if (orderFullDiscountCampaign.getGoodsLimit() == null) {
            // With no goods limit, only the conditions filled by super remain.
            return;
        }
        // orderInfo's calculate strategy supplies the blacklist strategy that decides how the
        // discount goods conditions and the goods limit become conditions.
        fillConditionListByDiscountGoodsConditionListWithStrategy(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy(), promotion, campaign
                .getDiscountGoodsConditionList(), orderFullDiscountCampaign.getGoodsLimit());
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        OrderFullDiscountCampaign orderFullDiscountCampaign = (OrderFullDiscountCampaign)campaign;
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.DISCOUNT.getCode());
        preferential.setPresentSameWithCondition(false);

        // This is null, not an empty list, when the campaign has no levels, because
        // convertToLevelList returns null for a null or empty input.
        List<PromotionActionLevel> levelList = convertToLevelList(orderFullDiscountCampaign.getElementRuleList());
        preferential.setLevelList(levelList);

        // The user chooses which level runs, and the discounted goods are the same goods the
        // conditions matched.
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());

        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(false);
        displayConfig.setModifySubTotalPrice(false);
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(displayConfig);

        // CalculatorConfig decides, by the campaign's global discount type for this mode, whether
        // the condition goods list may change during calculation.
        preferential.setSupportDynamicConditionGoodsList(
                CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(orderFullDiscountCampaign.exportGlobalDiscountType(discountMode)));

        return preferential;
    }

    /**
     * A null or empty input gives null, and each element is dereferenced, so it must be non-null.
     * Levels that convert to null are skipped, and ids run 1, 2, 3 over the kept levels; for
     * example, [x, y→null, z] gives x id 1 and z id 2.
     */
    public List<PromotionActionLevel> convertToLevelList(List<OrderFullDiscountCampaign.OrderFullDiscountLevel> orderFullDiscountLevel) {
        if (CollectionUtils.isEmpty(orderFullDiscountLevel)) {
            return null;
        }
        List<PromotionActionLevel> resultList = Lists.newArrayList();

        long levelId = 1;
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel fullDiscountLevel : orderFullDiscountLevel) {
            PromotionActionLevel promotionActionLevel = fullDiscountLevel.convertToPromotionActionLevel();
            if (promotionActionLevel == null) {
                continue;
            }
            promotionActionLevel.setLevelId(levelId);
            resultList.add(promotionActionLevel);
            levelId++;
        }
        return resultList;
    }
}
