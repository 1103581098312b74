/*
 * Turns a package special-price campaign into a Promotion for the v3 calculator. fillConditionList
 * returns early for unsupported campaigns. Otherwise it adds the base and discount-goods
 * conditions and then one post-condition on combo ID, on SKU ID, or on both joined by OR.
 * convertPromotionAction produces a package-specified Preferential aimed at the most expensive
 * goods. It runs in parallel, takes its discount goods from the condition goods, and has one
 * consecutively numbered level per usable element rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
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
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class GoodsPackageSpecialCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter{

    public static final GoodsPackageSpecialCampaignToPromotionConverter INSTANCE = new GoodsPackageSpecialCampaignToPromotionConverter();

    private List<PromotionActionLevel> levelList = Lists.newArrayList();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign abstractCampaign) {
        // Both null and non-matching campaigns return false here.
        if (abstractCampaign==null || !(abstractCampaign instanceof GoodsPackageSpecialCampaign)){
            return false;
        }
        return true;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date calDate, DiscountMode mode) {
        // Unsupported campaigns leave the promotion as it was; the guard also keeps the cast below
        // from failing.
        if(!supportConvertToPromotion(campaign)){
            return;
        }
        GoodsPackageSpecialCampaign goodsPackageDiscountCampaign = (GoodsPackageSpecialCampaign) campaign;
        // The base-class and discount-goods conditions are filled before the post-condition list
        // is read, so whatever they put there is kept.
        super.fillConditionList(promotion, goodsPackageDiscountCampaign, orderInfo, calDate, mode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());

        List<ICondition> postConditionList = promotion.getPostConditionList();
        // A null list is replaced by a new one and given to the promotion, and the condition is
        // then appended to that same object.
        if(postConditionList==null){
            postConditionList = Lists.newArrayList();
        }
        promotion.setPostConditionList(postConditionList);
        //特价包增加条件
        if(CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getSkuIdList())){
            // There are no SKU IDs, so goods are limited by combo ID only; this also happens when
            // both lists are empty, giving an IN condition over the empty combo list.
            GoodsLongCharacterDistributeCondition comboCondition = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getComboIdList());
            postConditionList.add(comboCondition);
        } else if (CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getComboIdList())){
            // Only SKU IDs are configured, so goods are limited by SKU ID alone.
            GoodsLongCharacterDistributeCondition skuCondition = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getSkuIdList());
            postConditionList.add(skuCondition);
        }else {
            // With both lists filled, an item qualifies when its combo ID is in the combo list or
            // its SKU ID is in the SKU list; for example, combos [5] and SKUs [7] accept an item
            // with combo 5 or with SKU 7.
            GoodsLongCharacterDistributeCondition comboCondition = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getComboIdList());
            GoodsLongCharacterDistributeCondition skuCondition = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getSkuIdList());
            CombinedCondition comboSkuCondition = new CombinedCondition();
            comboSkuCondition.setConditionList(Lists.newArrayList(comboCondition,skuCondition));
            comboSkuCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            postConditionList.add(comboSkuCondition);
        }
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode mode) {
        // This cast has no guard, so the caller must pass a GoodsPackageSpecialCampaign.
        GoodsPackageSpecialCampaign goodsPackageDiscountCampaign = (GoodsPackageSpecialCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(goodsPackageDiscountCampaign, orderInfo, mode);
        preferential.setType(PreferentialTypeEnum.PACKAGE_SPECIFIED.getCode());
        preferential.setPresentSameWithCondition(goodsPackageDiscountCampaign.isSameGoodsDiscount());
        // Only the price and count flags are set: the subtotal changes but the actual price does
        // not, and discounted goods are recounted while condition goods are not. The two tag flags
        // keep whatever default PromotionDisplayConfig gives them.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(false);
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(promotionDisplayConfig);

        // The special price goes to the most expensive goods, levels run in parallel, and the
        // discount goods come from the same list as the condition goods.
        preferential.setCalRule(CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue());
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        preferential.setSupportDynamicConditionGoodsList(false);
        preferential.setLevelList(convertToLevelList(goodsPackageDiscountCampaign, mode));
        return preferential;
    }

    /**
     * A null campaign or an empty rule list returns an empty list. Each rule is converted with the
     * campaign's global discount type for the mode. Null levels are skipped without using up an
     * ID, so three rules where only the second yields null give IDs 1 and 2.
     */
    private  List<PromotionActionLevel> convertToLevelList(GoodsPackageSpecialCampaign goodsPackageDiscountCampaign, DiscountMode mode){
        if(goodsPackageDiscountCampaign == null || CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getElementRuleList())){
            return Lists.newArrayList();
        }
        List<PromotionActionLevel> promotionActionLevelList = Lists.newArrayList();
        long levelId = 1;
        for(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule elementRule : goodsPackageDiscountCampaign.getElementRuleList()){
            PromotionActionLevel level = elementRule.convertToPromotionActionLevel(goodsPackageDiscountCampaign.exportGlobalDiscountType(mode));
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
