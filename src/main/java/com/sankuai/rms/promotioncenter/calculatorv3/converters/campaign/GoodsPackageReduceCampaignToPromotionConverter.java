/*
 * Turns a package-reduce campaign into a Promotion for the v3 calculator. fillConditionList adds
 * the base and discount-goods conditions. Only when the campaign lists SKU IDs or combo IDs does
 * it add one post-condition, which ConditionUtils builds from both lists. convertPromotionAction
 * marks the base Preferential as a package reduction on the most expensive goods, with its own
 * display flags, parallel execution and discount goods taken from the condition goods. Its levels
 * come from the element rules and are numbered consecutively.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class GoodsPackageReduceCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter{

    public static final GoodsPackageReduceCampaignToPromotionConverter INSTANCE = new GoodsPackageReduceCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign abstractCampaign) {
        // A null campaign fails instanceof and is therefore unsupported.
        if(!(abstractCampaign instanceof GoodsPackageReduceCampaign)){
            return false;
        }
        return true;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date calDate, DiscountMode mode) {
        // There is no support check here, so a campaign of any other type makes this cast throw
        // ClassCastException.
        GoodsPackageReduceCampaign goodsPackageDiscountCampaign = (GoodsPackageReduceCampaign) campaign;
        super.fillConditionList(promotion, campaign, orderInfo, calDate, mode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        // When both lists are empty, no post-condition is added and a null post-condition list
        // stays null.
        if(!CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getSkuIdList()) || !CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getComboIdList())) {
            List<ICondition> postConditionList = promotion.getPostConditionList();
            if (postConditionList == null) {
                postConditionList = Lists.newArrayList();
            }
            promotion.setPostConditionList(postConditionList);
            // A single condition covers both lists; how SKU and combo IDs are combined is decided
            // inside ConditionUtils.
            postConditionList.add(ConditionUtils.generateSkuIdAndComboIdFilterCondition(goodsPackageDiscountCampaign.getSkuIdList(), goodsPackageDiscountCampaign.getComboIdList()));
        }
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode mode) {
        // The caller must pass a GoodsPackageReduceCampaign, or this cast throws.
        GoodsPackageReduceCampaign goodsPackageDiscountCampaign = (GoodsPackageReduceCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, mode);
        preferential.setType(PreferentialTypeEnum.PACKAGE_REDUCE.getCode());
        preferential.setPresentSameWithCondition(goodsPackageDiscountCampaign.isSameGoodsDiscount());
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        preferential.setCalRule(CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue());
        // The actual price is left unchanged while the subtotal changes, and both condition goods
        // and discounted goods are tagged; only discounted goods are recounted.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(false);
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setMarkConditionGoodsTag(true);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setMarkDiscountGoodsTag(true);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(promotionDisplayConfig);
        preferential.setSupportDynamicConditionGoodsList(false);
        // Levels are built from the campaign's element rules using the global discount type for
        // this mode.
        preferential.setLevelList(convertToActionLevel(goodsPackageDiscountCampaign, mode));
        return preferential;
    }

    /**
     * A null campaign or no rules gives an empty list. Null rules, and rules whose conversion
     * returns null, are skipped without using up an ID. IDs therefore run 1, 2, 3 over the rules
     * that produced a level: rules [r1, null, r3] give r1=1 and r3=2.
     */
    private  List<PromotionActionLevel> convertToActionLevel(GoodsPackageReduceCampaign goodsPackageDiscountCampaign, DiscountMode mode){
        if(goodsPackageDiscountCampaign == null || CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getElementRuleList())){
            return Lists.newArrayList();
        }
        List<PromotionActionLevel> promotionActionLevelList = Lists.newArrayList();
        long levelId = 1;
        for(GoodsPackageReduceCampaign.GoodsPackageReduceElementRule elementRule : goodsPackageDiscountCampaign.getElementRuleList()){
            if(elementRule==null){
                continue;
            }
            PromotionActionLevel level = elementRule.convertToActionLevel(goodsPackageDiscountCampaign.exportGlobalDiscountType(mode));
            if(level==null){
                continue;
            }
            level.setLevelId(levelId);
            levelId++;
            promotionActionLevelList.add(level);
        }
        return promotionActionLevelList;
    }

}
