/*
 * Turns a coupon that carries a delivery coupon rule into the calculator's promotion model by
 * overriding steps of AbstractCouponConverter. supportConvertToPromotion accepts only coupons
 * whose delivery rule is present. fillConditionList lets the promotion apply even when the order
 * price is zero. convertPromotionAction builds on the base action: it adds the rule's single level
 * and a display config that leaves goods tags, counts and prices unchanged. The coexist share
 * relations also gain this coupon's own entity.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DeliveryCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;
import java.util.Set;

public class DeliveryCouponToPromotionConverter extends AbstractCouponConverter {
    /**
     * Shared instance; the class declares no instance fields of its own.
     */
    public static final DeliveryCouponToPromotionConverter INSTANCE = new DeliveryCouponToPromotionConverter();


    @Override
    public boolean supportConvertToPromotion(CouponInfo couponInfo) {
        return couponInfo != null && couponInfo.getDeliveryCouponRule() != null;
    }

    @Override
    public void fillConditionList(Promotion activityInfo, CouponInfo couponInfo) {
        super.fillConditionList(activityInfo, couponInfo);
        // Set after the super call, so any value the base conversion wrote is replaced.
        activityInfo.setCanBeUsedWhenOrderPriceIsZero(true);
    }

    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        return super.convertPromotionBaseInfo(orderInfo, couponInfo);
    }


    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy) {
        // A null base action is passed on as null, as is a coupon without a delivery rule.
        Preferential action = super.convertPromotionAction(couponInfo, cashCouponCalStrategy);
        if (action == null) {
            return null;
        }
        DeliveryCouponRule rule = couponInfo.getDeliveryCouponRule();
        if (rule == null) {
            return null;
        }
        action.setType(rule.getPreferentialType().getCode());
        // Discounted goods come from the same goods list that meets the condition.
        action.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        // The rule derives the level from the coupon's amount condition; it is the only level, so
        // its id is fixed at 1.
        PromotionActionLevel promotionActionLevel = rule.convertToLevel(couponInfo.getAmountCondition());
        promotionActionLevel.setLevelId(1L);
        action.setLevelList(Lists.newArrayList(promotionActionLevel));
        action.setPresentSameWithCondition(false);
        // All four display flags are false, so applying this promotion does not tag goods, change
        // counts or rewrite actual or subtotal prices.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        promotionDisplayConfig.setModifyActualPrice(false);
        promotionDisplayConfig.setModifySubTotalPrice(false);
        action.setDisplayConfig(promotionDisplayConfig);
        return action;
    }


    @Override
    protected Map<SharedRelationType, Set<SharedRelationEntity>> addCouponOrderCoexistShareRelations(Map<SharedRelationType, Set<SharedRelationEntity>> currentShareRelations,
                                                                                                     CouponInfo couponInfo, boolean fromQualificationList) {
        // A non-empty map from the caller is modified in place; a null or empty one is replaced by
        // a new HashMap, so callers must use the returned map.
        Map<SharedRelationType, Set<SharedRelationEntity>> result = currentShareRelations;
        if (CollectionUtils.isEmpty(result)) {
            result = Maps.newHashMap();
        }

        Set<SharedRelationEntity> otherSet = result.get(SharedRelationType.COEXIST);
        if (otherSet == null) {
            otherSet = Sets.newHashSet();
            result.put(SharedRelationType.COEXIST, otherSet);
        }
        // The coupon's entity goes into the COEXIST set; as it is a set, an equal entity already
        // present is not added twice.
        otherSet.add(getCouponShareRelationEntity(couponInfo, fromQualificationList));
        return result;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.DELIVERY_COUPON;
    }
}
