/*
 * Builds a calculator CouponInfo from a CouponSummaryVO; it is the legacy path used by
 * CouponRuleUtils.toCouponInfo when the new converter is switched off. convert copies the shared
 * fields and then fills at most one type-specific rule (cash, goods or discount), chosen by the
 * coupon type; any other type gets none. The coupon id does not come from the VO but from the
 * instance field set by the constructor or setCouponId. One instance can therefore serve several
 * coupons only if the id is set before each call.
 */
package com.sankuai.ng.business.mobile.member.pay.converter;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.verification.sdk.to.CouponGroupRuleTimeTO;
import com.sankuai.ng.member.vo.CouponGoodsRuleVO;
import com.sankuai.ng.member.vo.CouponSummaryVO;
import com.sankuai.ng.member.vo.MultiGoodsCouponRuleVO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.CouponType;

@Deprecated
public class LegacyCouponInfoConverter implements Converter2<CouponSummaryVO, CouponInfo> {

    /**
     * This id is written into every CouponInfo that this converter builds, and only setCouponId
     * replaces it.
     */
    private long couponId;

    public LegacyCouponInfoConverter(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    @Override
    public CouponInfo convert(CouponSummaryVO couponSummaryVO) {
        if (couponSummaryVO == null) {
            return null;
        }

        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setTitle(couponSummaryVO.getTitle());
        couponInfo.setCouponId(couponId);
        couponInfo.setCouponSummaryKey(couponSummaryVO.getCouponSummaryKey());
        couponInfo.setTemplateId(couponSummaryVO.getCouponTemplateId());
        couponInfo.setType(couponSummaryVO.getType());
        couponInfo.setStartTime(couponSummaryVO.getStartTime());
        couponInfo.setEndTime(couponSummaryVO.getEndTime());
        couponInfo.setOverlay(couponSummaryVO.isOverlay());
        couponInfo.setOverlayNum(couponSummaryVO.getOverlayNum());
        couponInfo.setShared(couponSummaryVO.isShared());
        couponInfo.setTimeLimit(toTimeLimit(couponSummaryVO.getTimeLimit()));
        couponInfo.setAmountCondition(couponSummaryVO.getAmountCondition());
        couponInfo.setUpperAmount(couponSummaryVO.getUpperAmount());

        // The type decides the rule: for example, a CASH coupon gets only a cash rule, and its
        // goods and discount rules stay unset.
        if (couponSummaryVO.getType() == CouponType.CASH.getValue()) {
            couponInfo.setCashCouponRule(toCashRule(couponSummaryVO));
        } else if (couponSummaryVO.getType() == CouponType.GOODS.getValue()) {
            couponInfo.setGoodsCouponRule(toGoodsRule(couponSummaryVO));
        } else if (couponSummaryVO.getType() == CouponType.DISCOUNT.getValue()) {
            couponInfo.setDiscountCouponRule(toDiscountRule(couponSummaryVO));
        }

        couponInfo.setRemainingDailyQuota(couponSummaryVO.getRemainingDailyQuota());
        couponInfo.setCalculateType(couponSummaryVO.getCalculateType());
        // The threshold config is set only when present, so no null is written into the new
        // CouponInfo.
        if (couponSummaryVO.getThresholdConfig() != null) {
            couponInfo.setThresholdConfig(couponSummaryVO.getThresholdConfig());
        }

        // A missing threshold type is passed with 0 as the default.
        couponInfo.setThresholdType(NumberUtils.orDefaultInt(couponSummaryVO.getThresholdType(), 0));

        return couponInfo;
    }

    private CouponTimeLimit toTimeLimit(CouponGroupRuleTimeTO g) {
        if (g == null) {
            return null;
        }
        CouponTimeLimit c = new CouponTimeLimit();
        c.setUnavailableDate(g.getUnavailableDate());
        c.setUnavailableTimeList(g.getUnavailableTimeList());
        c.setUnavailableWeekdayList(g.getUnavailableWeekdayList());
        return c;
    }

    private CashCouponRule toCashRule(CouponSummaryVO coupon) {
        // A cash coupon with no goods limit gets no rule at all, so its price is not carried into
        // a rule either.
        if (coupon == null || coupon.getGoodsLimit() == null) {
            return null;
        }
        CouponGoodsRuleVO goodLimit = coupon.getGoodsLimit();
        CashCouponRule cashCouponRule = new CashCouponRule();
        cashCouponRule.setComboIdList(goodLimit.getComboIdList());
        cashCouponRule.setItemIdList(goodLimit.getItemIdList());
        cashCouponRule.setItemScope(goodLimit.getItemScope());
        cashCouponRule.setItemType(goodLimit.getItemType());
        // The coupon's price becomes the rule value.
        cashCouponRule.setValue(coupon.getPrice());

        return cashCouponRule;
    }

    private GoodsCouponRule toGoodsRule(CouponSummaryVO coupon) {
        if (coupon == null) {
            return null;
        }
        GoodsCouponRule goodsCouponRule = new GoodsCouponRule();
        // Goods scope and exchange options come from the multi-goods rule; an exchange type of 0
        // or a null additional-price check leaves the rule's own value in place.
        if (coupon.getMultiGoodsCouponRule() != null) {
            MultiGoodsCouponRuleVO multiGoodsCouponRuleVO = coupon.getMultiGoodsCouponRule();
            goodsCouponRule.setComboIdList(multiGoodsCouponRuleVO.getComboIdList());
            goodsCouponRule.setItemIdList(multiGoodsCouponRuleVO.getItemIdList());
            goodsCouponRule.setItemType(multiGoodsCouponRuleVO.getItemType());
            if (multiGoodsCouponRuleVO.getExchangeType() != 0) {
                goodsCouponRule.setExchangeType(multiGoodsCouponRuleVO.getExchangeType());
            }

            if (multiGoodsCouponRuleVO.getCheckAdditionalPrice() != null) {
                goodsCouponRule.setCheckAdditionalPrice(multiGoodsCouponRuleVO.getCheckAdditionalPrice());
            }
        }

        // Sub type 21 maps to direct change and 22 to buy-free change; 23 keeps change type 0 and
        // instead records the coupon price as the additional price, and any other sub type also
        // ends at 0.
        int subType = 0;
        if (coupon.getSubType() == 21) {
            subType = GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue();
        } else if (coupon.getSubType() == 22) {
            subType = GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue();
        } else if (coupon.getSubType() == 23) {
            goodsCouponRule.setAdditionalPrice(coupon.getPrice());
        }
        goodsCouponRule.setGoodsCouponChangeRuleType(subType);

        // A buy-free rule is attached whenever one is present, whatever the sub type.
        if (coupon.getBuyFreeGoodsCouponRule() != null) {
            GoodsBuyFreeRule r = CouponRuleUtils.toBuyFreeRule(coupon.getBuyFreeGoodsCouponRule());
            goodsCouponRule.setGoodsBuyFreeRule(r);
        }

        return goodsCouponRule;
    }

    private DiscountCouponRule toDiscountRule(CouponSummaryVO coupon) {
        if (coupon == null) {
            return null;
        }
        DiscountCouponRule discountCouponRule = new DiscountCouponRule();
        // The discount is narrowed to an int before it is stored.
        discountCouponRule.setDiscount((int) coupon.getDiscount());

        if (coupon.getGoodsLimit() != null) {
            CouponGoodsRuleVO goodLimit = coupon.getGoodsLimit();
            discountCouponRule.setComboIdList(goodLimit.getComboIdList());
            discountCouponRule.setItemIdList(goodLimit.getItemIdList());
            discountCouponRule.setItemScope(goodLimit.getItemScope());
            discountCouponRule.setItemType(goodLimit.getItemType());
        }

        int subType = 0;
        // Sub type 31 maps to the all-goods discount and 32 to the package single discount; any
        // other sub type gives 0.
        if (coupon.getSubType() == 31) {
            subType = DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue();
        } else if (coupon.getSubType() == 32) {
            subType = DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue();
        }
        discountCouponRule.setDiscountCouponRuleType(subType);

        // The single-discount rule is attached whenever one is present, independent of the sub
        // type.
        if (coupon.getnSkuDiscountCouponRule() != null) {
            GoodsPackageSingleDiscountRule r = CouponRuleUtils.toSingleDiscountRule(coupon.nSkuDiscountCouponRule);
            discountCouponRule.setGoodsPackageSingleDiscountRule(r);
        }

        return discountCouponRule;
    }
}
