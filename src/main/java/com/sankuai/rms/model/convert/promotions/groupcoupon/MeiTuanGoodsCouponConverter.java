/*
 * Turns a Meituan package group coupon into a CouponDishPayRule and attaches a VoucherPayLimitRule
 * built from the deal limit rules, coupon info and check time. After the base conversion it sets
 * the dish pay-detail type and voucher income. It then switches the rule to cash computation when
 * the rule lists no order goods SKU ids and simple mode is enabled. The limit rule is attached
 * last, after any simple-mode change.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.constant.PayCouponComputeRuleEnum;
import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class MeiTuanGoodsCouponConverter extends AbstractGroupCouponConverter {

    public static final MeiTuanGoodsCouponConverter INSTANCE = new MeiTuanGoodsCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // Returns null straight away when the base conversion yields nothing, so no limit rule is
        // built in that case.
        CouponDishPayRule basePayRule = (CouponDishPayRule) super.convert(groupCouponBO);
        if (basePayRule == null) {
            return null;
        }
        basePayRule.setPayDetailType(PayDetailTypeEnum.COUPON_DISH.getType());
        if (groupCouponBO.getDealInfo() != null) {
            basePayRule.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0).intValue());
        }

        VoucherPayLimitRule voucherPayLimitRule = new VoucherPayLimitRule();
        // The two-argument base convert derives the time limit from the deal limit rules and
        // coupon info, and its result is set whatever it is.
        voucherPayLimitRule.setTimeLimitRule(super.convert(groupCouponBO.getDealLimitRules(), groupCouponBO.getCouponInfo()));
        if (groupCouponBO.getDealLimitRules() != null && groupCouponBO.getDealLimitRules().getDealId() != null) {
            voucherPayLimitRule.setDealId(groupCouponBO.getDealLimitRules().getDealId().toString());
        }
        voucherPayLimitRule.setCheckTime(groupCouponBO.getCheckTime());
        // Max available number is copied only when the limit rules supply it, and is converted
        // with intValue.
        if (groupCouponBO.getDealLimitRules() != null && groupCouponBO.getDealLimitRules().getMaxAvailableNum() != null) {
            voucherPayLimitRule.setMaxAvailableNum(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealLimitRules()
                    .getMaxAvailableNum(), 0).intValue());
        }
        //MTCouponSimpleModeEnable 为true时，使用简单模式
        if (CollectionUtils.isEmpty(basePayRule.getOrderGoodsSkuIds()) &&
                groupCouponBO.isMTCouponSimpleModeEnable()) {
            // Reached only when the base rule has no order goods SKU ids and the simple-mode flag
            // is on. The rule is then computed as cash. Deal value is copied only in this branch,
            // with a 0 default.
            basePayRule.setActualCouponDetailType(PayCouponComputeRuleEnum.CASH.getValue());
            if (groupCouponBO.getDealInfo() != null) {
                basePayRule.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0).intValue());
            }
        }
        // Each non-null result gets a limit rule, even one holding only the check time and time
        // limit when deal limit rules are absent.
        basePayRule.setLimitRule(voucherPayLimitRule);
        return basePayRule;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.MEITUAN_COUPONH, DealTypeEnum.PACKAGE);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new CouponDishPayRule();
    }
}
