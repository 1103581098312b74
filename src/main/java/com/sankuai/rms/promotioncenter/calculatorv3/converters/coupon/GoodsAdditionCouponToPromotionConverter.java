/*
 * Turns goods-addition coupons into promotions by building on GoodsCouponToPromotionConverter and
 * overriding its hooks. isCouponInfoValid accepts a coupon only if its calculate type is
 * GOODS_ADDITION, it has a goods rule, it passes the parent's direct-change checks and its
 * additional price is not negative. fillConditionList may add a unit-price floor equal to the
 * additional price. convertPromotionAction always yields a SPECIFIED action. The action's single
 * level is the parent's first level, whose action list is replaced by one action valued at the
 * additional price.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsPriceCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

public class GoodsAdditionCouponToPromotionConverter extends GoodsCouponToPromotionConverter implements ICouponToPromotionConverter {
    public static final GoodsAdditionCouponToPromotionConverter INSTANCE = new GoodsAdditionCouponToPromotionConverter();

    @Override
    public void fillConditionList(Promotion activityInfo, CouponInfo couponInfo) {
        super.fillConditionList(activityInfo, couponInfo);

        // The base is expected to have set a non-null post-condition list; a null list would make
        // the add below throw.
        List<ICondition> postConditionList = activityInfo.getPostConditionList();
        ICondition priceCheckCondition = getPriceCheckCondition(couponInfo);
        if (priceCheckCondition != null) {
            postConditionList.add(priceCheckCondition);
        }
        activityInfo.setPostConditionList(postConditionList);

    }

    private ICondition getPriceCheckCondition(CouponInfo couponInfo) {
        // Only GOODS_ADDITION coupons get a price check; a null calculate type would throw here.
        if (!couponInfo.getCalculateType().equals(CouponType.GOODS_ADDITION.getValue())) {
            return null;
        }
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        // A check flag of 1 skips the price condition; any other value adds it.
        if (goodsCouponRule.getCheckAdditionalPrice() == 1) {
            return null;
        }
        // The additional price, as a long, becomes the bound; for example, 500 requires the goods
        // unit price to be at least 500.
        BigDecimalPeriodInterval bigDecimalPeriodInterval = new BigDecimalPeriodInterval(new BigDecimal(goodsCouponRule.getAdditionalPrice().longValue()));
        return new GoodsPriceCondition(
                GoodsUnitPriceProperty.INSTANCE,
                ConditionOperationTypeEnum.GTE.getCode(),
                bigDecimalPeriodInterval
        );
    }


    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        CouponActivity promotionBaseInfo = (CouponActivity) super.convertPromotionBaseInfo(orderInfo, couponInfo);
        promotionBaseInfo.setPromotionSubTypeCode(CouponType.GOODS_ADDITION.getValue());
        return promotionBaseInfo;
    }


    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy) {
        Preferential action = super.convertPromotionAction(couponInfo, cashCouponCalStrategy);
        // A null base action is replaced by a new Preferential, so this method never returns null.
        if (action == null) {
            action = new Preferential();
        }
        action.setType(PreferentialTypeEnum.SPECIFIED.getCode());
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return action;
        }
        action.setPresentSameWithCondition(false);
        // The levels are built with isPublic set to true.
        action.setLevelList(convertActionListForCommonGoodsCoupon(goodsCouponRule, true));
        return action;
    }

    @Override
    protected List<PromotionActionLevel> convertActionListForCommonGoodsCoupon(GoodsCouponRule rule, boolean isPublic) {
        if (rule == null) {
            return Lists.newArrayList();
        }
        // Only the parent's first level is kept; an empty parent list would throw
        // IndexOutOfBoundsException.
        PromotionActionLevel promotionActionLevel = super.convertActionListForCommonGoodsCoupon(rule, isPublic).get(0);
        PromotionAction promotionAction = new PromotionAction();
        promotionAction.setValue(BigDecimal.ONE);
        // The level's actions become a single action carrying the rule's additional price.
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(getPromotionAction(rule)));
        return Lists.newArrayList(promotionActionLevel);
    }

    @Override
    protected int getPreferentialType(GoodsCouponRule rule) {
        // The preferential type is SPECIFIED no matter what the rule holds.
        return PreferentialTypeEnum.SPECIFIED.getCode();
    }

    private PromotionAction getPromotionAction(GoodsCouponRule rule) {
        PromotionAction promotionAction = new PromotionAction();
        promotionAction.setValue(BigDecimal.valueOf(rule.getAdditionalPrice().longValue()));

        return promotionAction;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.GOODS_ADDITION_COUPON;
    }

    @Override
    protected boolean isCouponInfoValid(CouponInfo couponInfo) {
        if (couponInfo == null) {
            return false;
        }
        // Unboxing a null calculate type throws NullPointerException instead of returning false.
        if (couponInfo.getCalculateType().intValue() != (CouponType.GOODS_ADDITION.getValue())) {
            return false;
        }
        if (couponInfo.getGoodsCouponRule() == null) {
            return false;
        }
        return isCouponRuleValidForGoodsAddition(couponInfo);
    }

    private boolean isCouponRuleValidForGoodsAddition(CouponInfo couponInfo) {
        boolean validForDirectChange = isCouponRuleValidForDirectChange(couponInfo);
        if (!validForDirectChange) {
            return validForDirectChange;
        }
        // An additional price of 0 passes; any negative value, such as -1, makes the coupon
        // invalid.
        return couponInfo.getGoodsCouponRule().getAdditionalPrice().compareTo(0L) >= 0;
    }
}
