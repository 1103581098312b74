/*
 * Converts a goods-addition campaign into a version-3 promotion whose action is a manually chosen,
 * specified goods offer applied at one user-chosen level. It reuses the base conversion and adds
 * the preferential settings, the campaign's discount goods post-conditions and its condition-goods
 * filters. Only GoodsAdditionCampaign objects are accepted; for anything else the preferential
 * comes back null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.util.Date;
import java.util.List;

public class GoodsAdditionCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    /**
     * Shared instance; the class declares no other fields, so one object serves every call.
     */
    public static final GoodsAdditionCampaignToPromotionConverter INSTANCE = new GoodsAdditionCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        // Null also fails instanceof, so the explicit null check gives the same false result.
        if (!(campaign instanceof GoodsAdditionCampaign)) {
            return false;
        }
        return true;
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // Guards the cast below. The base convertToPromotion still produces a promotion in this
        // case, just with a null preferential.
        if (!supportConvertToPromotion(campaign)){
            return null;
        }
        GoodsAdditionCampaign goodsAdditionCampaign = (GoodsAdditionCampaign)campaign;
        // The base call sets the filter conditions through this class's cast-based override, which
        // is reached only after the type check above. It also attaches any purchase and discount
        // limits.
        Preferential preferential = super.convertPromotionAction(goodsAdditionCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        preferential.setPresentSameWithCondition(false);
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.MANUAL.getCode());
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(true);
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(promotionDisplayConfig);
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        // Both the dynamic flag and the level list are keyed by the campaign's GlobalDiscountType
        // under the given mode.
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(goodsAdditionCampaign.exportGlobalDiscountType(discountMode)));
        preferential.setLevelList(goodsAdditionCampaign.convertToLevelList(campaign.exportGlobalDiscountType(discountMode)));
        // Runs last, after the base limits and the converted levels are both on the preferential.
        preferential.fillLevelDiscountLimitLevelId();
        return preferential;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date effectDate, DiscountMode discountMode) {
        // Base conditions run first, so the campaign's discount goods conditions are appended
        // after the goods type condition.
        super.fillConditionList(promotion, campaign, orderInfo, effectDate, discountMode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
    }

    @Override
    public List<ICondition> convertToFilterConditionsOfConditionGoodsForAllPromotionLevel(AbstractCampaign campaign) {
        // The cast relies on the caller; in this class it is reached only through
        // convertPromotionAction after supportConvertToPromotion has passed.
        return ((GoodsAdditionCampaign)campaign).convertToFilterConditionsOfConditionGoodsForAllPromotionLevel();
    }

}
