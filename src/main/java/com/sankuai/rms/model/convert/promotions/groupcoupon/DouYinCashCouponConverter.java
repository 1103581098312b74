/*
 * Converts a DouYin voucher-type group coupon into a DouYinCashPayRule. It is registered under the
 * DouYin-platform, voucher-deal key that GroupCouponConverter uses to dispatch.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class DouYinCashCouponConverter extends AbstractGroupCouponConverter {

    public static final DouYinCashCouponConverter INSTANCE = new DouYinCashCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {

        // The cast holds because super.convert gets its object from getOrderPayRuleInstance below,
        // which returns this class's rule type. The shared black/white flag and goods list are
        // filled there first.
        DouYinCashPayRule douYinCashPayRule = (DouYinCashPayRule) super.convert(groupCouponBO);
        if (douYinCashPayRule == null) {
            return null;
        }
        douYinCashPayRule.setPayDetailType(PayDetailTypeEnum.DOUYIN_CASH.getType());

        // Deal value and deal price become the rule's deal value and voucher income, with 0 passed
        // as the fallback. Without deal info, both are left unset.
        if (groupCouponBO.getDealInfo() != null) {
            douYinCashPayRule.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0));
            douYinCashPayRule.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0));
        }

        return douYinCashPayRule;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.DOUYIN_COUPON, DealTypeEnum.VOUCHER);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new DouYinCashPayRule();
    }

}
