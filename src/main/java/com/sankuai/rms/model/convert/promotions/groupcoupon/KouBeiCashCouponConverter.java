/*
 * Converts a Koubei voucher-type group coupon into a KoubeiCashPayRule. It is registered in
 * GroupCouponConverter's map under the Koubei-platform, voucher-deal key returned below.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class KouBeiCashCouponConverter extends AbstractGroupCouponConverter {

    public static final KouBeiCashCouponConverter INSTANCE = new KouBeiCashCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {

        // The base convert builds the rule through getOrderPayRuleInstance, which returns a
        // KoubeiCashPayRule, so the cast holds. The base returns null only when that factory does,
        // and that null is passed on.
        KoubeiCashPayRule koubeiCashPayRule = (KoubeiCashPayRule) super.convert(groupCouponBO);

        if (koubeiCashPayRule == null) {
            return null;
        }

        koubeiCashPayRule.setPayDetailType(PayDetailTypeEnum.KOUBEI_CASH.getType());

        // Deal value and deal price become the rule's deal value and voucher income, with 0 as the
        // fallback argument. With no deal info, both stay unset.
        if (groupCouponBO.getDealInfo() != null) {
            koubeiCashPayRule.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0));
            koubeiCashPayRule.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0));
        }

        return koubeiCashPayRule;


    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.KOUBEI_COUPON, DealTypeEnum.VOUCHER);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new KoubeiCashPayRule();
    }

}
