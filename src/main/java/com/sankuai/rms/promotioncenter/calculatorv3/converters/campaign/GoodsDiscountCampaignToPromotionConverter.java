/*
 * Turns a single-goods discount campaign into a calculator Promotion, starting from the parent
 * conversion. convertToPromotion wraps the parent result, turns off upgrading, and appends the
 * campaign's exclusion conditions to the post-condition list. fillConditionList adds the
 * discount-goods conditions and allows weighed goods, and convertPromotionAction produces a
 * discount Preferential whose levels come from the campaign and run in parallel. The side-dish
 * override refuses the side-as-single-dish case when the campaign has no discount-goods
 * conditions.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 单品折扣活动，需要将排除的商品信息加入postConditionList
 *
 */
public class GoodsDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {
    /**
     * Shared stateless singleton.
     */
    public final static GoodsDiscountCampaignToPromotionConverter INSTANCE = new GoodsDiscountCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign != null && campaign instanceof GoodsDiscountCampaign;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date orderTime,
                                        DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, orderTime, discountMode);
        // A null result from the parent is passed straight back, so the settings below are applied
        // only to real promotions.
        if (promotion == null) {
            return promotion;
        }
        // 设置单品不支持升阶
        promotion.setSupportUpgrade(false);
        // 设置排除的商品信息
        fillExcludeGoodsInfo(promotion, campaign);
        return promotion;
    }

    /**
     * 将排除的商品信息填到promotion里面去
     */
    private void fillExcludeGoodsInfo(Promotion promotion, AbstractCampaign campaign) {
        // The check reads the exclude goods list, but what gets appended is the exclude condition
        // list.
        GoodsDiscountCampaign goodsDiscountCampaign = (GoodsDiscountCampaign) campaign;
        if (CollectionUtils.isNotEmpty(goodsDiscountCampaign.getExcludeGoodsList())) {
            List<ICondition> postConditionList = promotion.getPostConditionList();
            // This method never creates a post-condition list; when the promotion has none, no
            // exclusions are added.
            if (postConditionList != null) {
                postConditionList.addAll(goodsDiscountCampaign.getExcludeConditionList());
            }
        }
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date orderTime,
                                  DiscountMode discountMode) {
        super.fillConditionList(promotion, campaign, orderInfo, orderTime, discountMode);
        // 先将xs优惠商品信息填写进去
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        // Weighed goods may take part in this promotion.
        promotion.setSupportWeightGoods(true);
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        GoodsDiscountCampaign goodsDiscountCampaign = (GoodsDiscountCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(goodsDiscountCampaign, orderInfo, discountMode);
        // The purchase limit is optional; when present, weighed goods do not count toward it.
        if (preferential.getPurchaseLimit() != null) {
            preferential.getPurchaseLimit().setPurchaseLimitForWeightGoods(false); // 限购不包括称重商品
        }
        preferential.setType(PreferentialTypeEnum.DISCOUNT.getCode());
        preferential.setPresentSameWithCondition(false);
        // The goods that get the discount are the order goods that matched the condition goods
        // list itself.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        // 设置显示信息
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        displayConfig.setMarkConditionGoodsTag(false);
        // Condition goods keep their counts, since a discount changes price, not quantity.
        displayConfig.setUpdateConditionGoodsCount(false); // 不修改条件商品的数量
        preferential.setDisplayConfig(displayConfig);
        // 设置执行类型
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        // 设置优惠是否是动态的
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(goodsDiscountCampaign.exportGlobalDiscountType(discountMode)));
        // 先转换成level
        preferential.setLevelList(goodsDiscountCampaign.convertToLevelList(discountMode));

        return preferential;
    }

    @Override
    protected boolean isSideAsSingleDishSupportedDiscountForType(AbstractCampaign campaign,
                                                                 DiscountMode discountMode) {
        // A campaign with a null or empty discount-goods condition list never supports the
        // side-as-single-dish case; otherwise the parent decides.
        if (CollectionUtils.isEmpty(campaign.getDiscountGoodsConditionList())) {
            return false;
        }
        return super.isSideAsSingleDishSupportedDiscountForType(campaign, discountMode);
    }
}
