/*
 * Turns a Meituan voucher group coupon into a CouponCashPayRule with a VoucherPayLimitRule
 * attached. After the base conversion it sets the cash pay-detail type and copies deal value and
 * price when present. It then builds the limit rule from the deal limit rules, coupon info and
 * check time. Unlike the Meituan goods converter, it has no simple-mode branch.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class MeituanCashCouponConverter extends AbstractGroupCouponConverter {

    public static final MeituanCashCouponConverter INSTANCE = new MeituanCashCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // A null base result is returned at once; a non-null one must be a CouponCashPayRule, or
        // the cast throws.
        CouponCashPayRule couponCashPayRule = (CouponCashPayRule) super.convert(groupCouponBO);
        if (couponCashPayRule == null) {
            return null;
        }
        couponCashPayRule.setPayDetailType(PayDetailTypeEnum.COUPON_CASH.getType());
        // Deal value and price are copied only when the deal info supplies them; otherwise the
        // rule keeps its default amounts. intValue drops any fraction.
        if (groupCouponBO.getDealInfo() != null && groupCouponBO.getDealInfo().getDealValue() != null) {
            couponCashPayRule.setDealValue(groupCouponBO.getDealInfo().getDealValue().intValue());
        }
        if (groupCouponBO.getDealInfo() != null && groupCouponBO.getDealInfo().getDealPrice() != null) {
            couponCashPayRule.setVoucherIncome(groupCouponBO.getDealInfo().getDealPrice().intValue());
        }
        VoucherPayLimitRule voucherPayLimitRule = new VoucherPayLimitRule();
        // The time limit comes from the two-argument base convert over the deal limit rules and
        // coupon info, and is set whatever it returns.
        voucherPayLimitRule.setTimeLimitRule(super.convert(groupCouponBO.getDealLimitRules(), groupCouponBO.getCouponInfo()));

        // The deal id is stored as a string, so an id of 1001 becomes "1001". Without limit rules
        // or an id, it stays unset.
        if (groupCouponBO.getDealLimitRules() != null && groupCouponBO.getDealLimitRules().getDealId() != null) {
            voucherPayLimitRule.setDealId(groupCouponBO.getDealLimitRules().getDealId().toString());
        }
        // Check time is copied as given, with no null check.
        voucherPayLimitRule.setCheckTime(groupCouponBO.getCheckTime());
        if (groupCouponBO.getDealLimitRules() != null && groupCouponBO.getDealLimitRules().getMaxAvailableNum() != null) {
            // Max available number is passed as returned, with no intValue conversion, unlike the
            // goods converter.
            voucherPayLimitRule.setMaxAvailableNum(groupCouponBO.getDealLimitRules().getMaxAvailableNum());
        }
        // The limit rule is attached to every non-null result, even when no deal limit rules were
        // present.
        couponCashPayRule.setLimitRule(voucherPayLimitRule);

        return couponCashPayRule;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.MEITUAN_COUPONH, DealTypeEnum.VOUCHER);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new CouponCashPayRule();
    }
}
