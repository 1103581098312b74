/*
 * Converts goods-side coupons by reusing the goods-coupon converter and replacing the sub-type
 * code, discount type, goods filter and required calculate type. The parent calls
 * convertConditionGoodsLimit and isCouponInfoValid through overridable methods, so the
 * plain-exchange level and the invalid-rule post-condition pick up these versions automatically.
 * Buy-free coupons keep the parent's level builder, which takes its goods limits from the buy-free
 * rule rather than from this filter. The category filter also requires goods whose
 * GoodsIsFeedProperty is true.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsFeedProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;

public class GoodsSideCouponToPromotionConverter extends GoodsCouponToPromotionConverter implements ICouponToPromotionConverter {

    /**
     * Separate shared instance; the parent's INSTANCE remains a plain goods-coupon converter.
     */
    public static final GoodsSideCouponToPromotionConverter INSTANCE = new GoodsSideCouponToPromotionConverter();

    /**
     * The parent already sets the GOODS sub-type; this runs after it and overwrites it with
     * GOODS_SIDE, so the super call must come before the setter.
     */
    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        AbstractActivity activity = super.convertPromotionBaseInfo(orderInfo, couponInfo);
        CouponActivity couponActivity = (CouponActivity) activity;
        couponActivity.setPromotionSubTypeCode(CouponType.GOODS_SIDE.getValue());
        return couponActivity;
    }

    /**
     * Same item-type branching as the parent, using CampaignGoodsType values instead of literals;
     * the parent's convertDiscountGoodsLimit copies the first condition, so exchanged goods get
     * this same filter.
     */
    @Override
    protected ConditionGoodsLimit convertConditionGoodsLimit(GoodsCouponRule goodsCouponRule) {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        if (goodsCouponRule.getItemType() != null && goodsCouponRule.getItemType().equals(CampaignGoodsType.SKU.getValue())) {
            // Same goodsId fallback as the parent, also written back into the rule.
            if (CollectionUtils.isEmpty(goodsCouponRule.getItemIdList())
                    && goodsCouponRule.getGoodsId() != null && goodsCouponRule.getGoodsId().longValue() != 0L) {
                // itemIdList 为空时回退到 goodsId
                goodsCouponRule.setItemIdList(Lists.newArrayList(new Long[]{goodsCouponRule.getGoodsId()}));
            }
            // The SKU branch uses the feed SKU and combo filter from ConditionUtils instead of the
            // parent's general one.
            conditionGoodsLimit.setConditionList(Lists.newArrayList(new ICondition[]{ConditionUtils.generateFeedSkuIdFilterCondition(goodsCouponRule.getItemIdList(),
                    goodsCouponRule.getComboIdList())}));
        } else if (goodsCouponRule.getItemType() != null && goodsCouponRule.getItemType().equals(CampaignGoodsType.CATEGORY.getValue())) {
            GoodsLongCharacterDistributeCondition categoryCondition = new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                    ConditionOperationTypeEnum.IN.getCode(), goodsCouponRule.getItemIdList());
            GoodsBooleanCharacterDistributeCondition booleanDistributeCondition = new GoodsBooleanCharacterDistributeCondition(GoodsIsFeedProperty.INSTANCE,
                    ConditionOperationTypeEnum.EQ.getCode(),Lists.newArrayList(new Boolean[]{Boolean.TRUE}));
            // Both checks are wrapped in one AND CombinedCondition so the whole filter is the
            // first list element, which is what convertDiscountGoodsLimit copies; a goods must be
            // marked feed and belong to a listed category.
            conditionGoodsLimit.setConditionList(Lists.newArrayList(new ICondition[]{new CombinedCondition(Lists.newArrayList(new ICondition[]{booleanDistributeCondition,categoryCondition}),
                    ConditionRelationEnum.AND.getCode())}));

        }
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsDiscountableCountProperty.INSTANCE}));
        conditionGoodsLimit.setThresholdValue(BigDecimal.ZERO);
        return conditionGoodsLimit;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        // Distinguishes this converter's promotions from plain goods coupons, which report
        // GOODS_COUPON.
        return GlobalDiscountType.GOODS_SIDE_COUPON;
    }

    /**
     * Mirrors the parent's check except for the required calculate type; since fillConditionList
     * calls this override, a plain GOODS coupon sent here receives the invalid-rule condition.
     */
    @Override
    protected boolean isCouponInfoValid(CouponInfo couponInfo) {
        if(couponInfo == null){
            return false;
        }

        if(couponInfo.getCalculateType() != CouponType.GOODS_SIDE.getValue()){
            return false;
        }

        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return false;
        }

        if(goodsCouponRule.getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()){

            // Reuses the parent's direct-change check, which reads the item type through
            // CouponGoodsType rather than CampaignGoodsType.
            return isCouponRuleValidForDirectChange(couponInfo);

        }else if(goodsCouponRule.getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue()){

            if(goodsCouponRule.getGoodsBuyFreeRule() == null){
                return false;
            }
        }

        return true;
    }

}
