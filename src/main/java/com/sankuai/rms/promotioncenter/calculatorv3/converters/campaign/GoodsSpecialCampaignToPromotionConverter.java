/*
 * Turns a single-goods special-price campaign into a Promotion for the v3 calculator.
 * convertToPromotion switches off upgrades, and fillConditionList adds the discount-goods
 * conditions and allows weighed goods. convertPromotionAction builds a special-price Preferential
 * whose levels come from the campaign's own conversion. Treating side dishes as single items for
 * the discount also requires discount-goods conditions to be configured.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;

public class GoodsSpecialCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final GoodsSpecialCampaignToPromotionConverter INSTANCE = new GoodsSpecialCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign abstractCampaign) {
        if (!(abstractCampaign instanceof GoodsSpecialCampaign)) {
            return false;
        }
        return true;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date calDate, DiscountMode mode) {
        // The base class builds the promotion first, so the flag set below overrides whatever
        // value it gave.
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, calDate, mode);
        //特价类营销不支持升级
        promotion.setSupportUpgrade(false);
        return promotion;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date calDate, DiscountMode mode) {
        super.fillConditionList(promotion, campaign, orderInfo, calDate, mode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        // Weighed goods may take part in the promotion, while convertPromotionAction sets the
        // purchase limit's weight-goods flag to false.
        promotion.setSupportWeightGoods(true);
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode mode) {
        // The caller must pass a GoodsSpecialCampaign, or this cast throws ClassCastException.
        GoodsSpecialCampaign goodsSpecialCampaign = (GoodsSpecialCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, mode);
        preferential.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        AbstractPurchaseLimit purchaseLimit = preferential.getPurchaseLimit();
        // If the base Preferential has no purchase limit, nothing is changed.
        if (purchaseLimit != null){
            purchaseLimit.setPurchaseLimitForWeightGoods(false);
        }
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(true);
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(promotionDisplayConfig);
        // Fixed to false rather than read from the campaign, as the package converters do.
        preferential.setPresentSameWithCondition(false);
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        //是否动态参考条件商品由计算配置按优惠类型决定
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(goodsSpecialCampaign.exportGlobalDiscountType(mode)));

        // Level building and numbering are done by the campaign itself, not by this converter.
        preferential.setLevelList(goodsSpecialCampaign.convertToLevelList(mode));
        return preferential;
    }

    /**
     * 未配置优惠商品条件时，不支持配菜按单品参与优惠
     */
    @Override
    protected boolean isSideAsSingleDishSupportedDiscountForType(AbstractCampaign campaign, DiscountMode mode) {
        if (CollectionUtils.isEmpty(campaign.getDiscountGoodsConditionList())){
            return false;
        }

        // When discount-goods conditions are present, the base-class rule decides.
        return super.isSideAsSingleDishSupportedDiscountForType(campaign, mode);
    }
}
