/*
 * Turns a package-discount campaign into a Promotion for the v3 calculator. fillConditionList
 * starts from the base-class conditions and adds the campaign's discount-goods conditions. It then
 * appends one post-condition that limits goods to the campaign's combo IDs, its SKU IDs, or either
 * of the two. convertPromotionAction takes the base Preferential and marks it as a package
 * discount on the most expensive goods. It also sets display flags, parallel level execution,
 * discount goods taken from the condition goods, and one numbered level per usable element rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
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

public class GoodsPackageDiscountCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter{

    /**
     * Shared instance; the class declares no fields of its own, so one object serves every call.
     */
    public static final GoodsPackageDiscountCampaignToPromotionConverter INSTANCE = new GoodsPackageDiscountCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign abstractCampaign) {
        // instanceof is false for null, so a null campaign is reported as unsupported too.
        if(!(abstractCampaign instanceof GoodsPackageDiscountCampaign)){
            return false;
        }
        return true;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date calDate, DiscountMode mode) {
        // Unsupported campaigns leave the promotion untouched, and this guard is what makes the
        // cast below succeed.
        if(!supportConvertToPromotion(campaign)){
            return;
        }
        GoodsPackageDiscountCampaign goodsPackageDiscountCampaign = (GoodsPackageDiscountCampaign) campaign;
        // The post-condition list is read only after these two calls, so anything they left on it
        // is kept and appended to.
        super.fillConditionList(promotion, campaign, orderInfo, calDate, mode);
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        List<ICondition> postConditionList = promotion.getPostConditionList();
        // A missing list is replaced by a new one and handed to the promotion; the condition added
        // below goes into that same list object.
        if(postConditionList==null){
            postConditionList = Lists.newArrayList();
        }
        promotion.setPostConditionList(postConditionList);
        //套餐、sku 限制设置为后置条件
        if(CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getSkuIdList())){
            // Reached when there are no SKU IDs, so goods are limited by combo ID alone; this
            // branch also runs when both lists are empty, giving an IN condition over the combo
            // list as it stands.
            GoodsLongCharacterDistributeCondition comboCondition = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getComboIdList());
            postConditionList.add(comboCondition);
        } else if (CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getComboIdList())){
            // Combo IDs empty but SKU IDs present: goods are limited by SKU ID alone.
            GoodsLongCharacterDistributeCondition skuCondition = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), goodsPackageDiscountCampaign.getSkuIdList());
            postConditionList.add(skuCondition);
        }else {
            // Both lists are filled: the two IN conditions are joined with OR, so combos [10] and
            // SKUs [20] accept an item whose combo ID is 10 or whose SKU ID is 20.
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
        // Unchecked cast: the caller must pass a GoodsPackageDiscountCampaign, or a
        // ClassCastException is thrown.
        GoodsPackageDiscountCampaign goodsPackageDiscountCampaign = (GoodsPackageDiscountCampaign) campaign;
        Preferential preferential = super.convertPromotionAction(goodsPackageDiscountCampaign, orderInfo, mode);
        preferential.setType(PreferentialTypeEnum.PACKAGE_DISCOUNT.getCode());
        preferential.setCalRule(CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue());
        preferential.setPresentSameWithCondition(goodsPackageDiscountCampaign.isSameGoodsDiscount());
        // The discount changes both the actual and the subtotal price, and it tags and recounts
        // the discounted goods; condition goods are neither tagged nor recounted.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setModifyActualPrice(true);
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setMarkDiscountGoodsTag(true);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(promotionDisplayConfig);
        // Levels run in parallel, and the goods to discount are taken from the same list as the
        // condition goods.
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode());
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        preferential.setSupportDynamicConditionGoodsList(false);//动态参考条件商品和优惠商品
        preferential.setLevelList(convertToLevelList(goodsPackageDiscountCampaign, mode));
        return preferential;
    }

    /**
     * Each element rule is converted with the campaign's global discount type for the given mode.
     * A null campaign or an empty rule list yields an empty list. Rules whose conversion returns
     * null are skipped without using up an ID, so IDs stay consecutive from 1: for rules A, B, C
     * where B gives null, the levels are A=1 and C=2.
     */
    private  List<PromotionActionLevel> convertToLevelList(GoodsPackageDiscountCampaign goodsPackageDiscountCampaign, DiscountMode mode){
        if(goodsPackageDiscountCampaign == null || CollectionUtils.isEmpty(goodsPackageDiscountCampaign.getElementRuleList())){
            return Lists.newArrayList();
        }
        List<PromotionActionLevel> promotionActionLevelList = Lists.newArrayList();
        long levelId = 1;
        for(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule elementRule : goodsPackageDiscountCampaign.getElementRuleList()){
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
