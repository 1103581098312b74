/*
 * Turns a buy-X-get-Y-free campaign into a calculator Promotion on top of
 * AbstractCampaignToPromotionConverter. fillConditionList adds the campaign's discount-goods
 * conditions after the parent's conditions. convertPromotionAction builds an nth-discount
 * Preferential whose calc rule and levels come from the campaign itself. Whether condition goods
 * are dynamic is read from CalculatorConfig for the campaign's global discount type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;

import java.util.Date;

/**
 * <p>
 *  每X个菜免Y个菜活动
 *
 */
public class GoodsBuySingleFreeCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {
    /**
     * Shared stateless singleton used for every matching campaign.
     */
    public final static GoodsBuySingleFreeCampaignToPromotionConverter INSTANCE = new GoodsBuySingleFreeCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Only GoodsBuySingleFreeCampaign is accepted; null fails the instanceof check anyway.
        return campaign != null && campaign instanceof GoodsBuySingleFreeCampaign;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo,
            Date orderTime, DiscountMode discountMode) {
        // Unlike the buy-gift converter, no post sku/combo filter is added; only the parent's
        // conditions and the discount-goods conditions are filled.
        super.fillConditionList(promotion, campaign, orderInfo, orderTime, discountMode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // The cast comes before the parent call, so a campaign of another type fails with
        // ClassCastException before any Preferential is built.
        GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign = (GoodsBuySingleFreeCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(goodsBuySingleFreeCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.NTH_DISCOUNT.getCode());
        // True only when the per-package rule's discount goods type equals FREE_SAME_GOODS,
        // meaning the free goods must be the same goods as those that met the condition.
        preferential.setPresentSameWithCondition(
                goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue()
        );
        // Free goods are taken from the current order's condition goods that passed the filters.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS.getCode());
        // 设置显示信息
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();
        displayConfig.setModifyActualPrice(true);
        displayConfig.setModifySubTotalPrice(true);
        // Both condition-goods and gift counts are updated, since condition goods are split into a
        // paid part and a free part.
        displayConfig.setUpdateConditionGoodsCount(true); // 修改条件商品的数量
        displayConfig.setUpdateDiscountGoodsCount(true); // 需要修改赠品的数量
        preferential.setDisplayConfig(displayConfig);
        // Unlike the fixed default rule used for buy-gift campaigns, the calc rule comes from the
        // campaign's per-package rule.
        preferential.setCalRule(goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getCalRule());
        // One level is picked and applied automatically.
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.AUTO_EXECUTE_ONE.getCode());
        preferential.setSupportDynamicConditionGoodsList(
                CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(goodsBuySingleFreeCampaign.exportGlobalDiscountType(discountMode)));
        // The campaign builds its own level list for this discount mode.
        preferential.setLevelList(goodsBuySingleFreeCampaign.convertToLevelList(discountMode));
        return preferential;
    }
}
