/*
 * Turns a Kuaishou voucher group coupon into a KuaiShouCashPayRule. The base conversion builds it,
 * and this class then sets the cash pay-detail type and copies deal value and deal price from the
 * deal info. The key pairs the Kuaishou platform with the voucher deal type.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class KuaiShouCashCouponConverter extends AbstractGroupCouponConverter {

    public static final KuaiShouCashCouponConverter INSTANCE = new KuaiShouCashCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // A null base result ends the conversion with null; a non-null one must be a
        // KuaiShouCashPayRule for the cast to succeed.
        KuaiShouCashPayRule result = (KuaiShouCashPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.KUAISHOU_CASH.getType());
        // Both amounts go through getSafeValueWithDefault with 0 as the default and are cut to
        // int, so 19.5 becomes 19. With no deal info, the rule keeps the values the base
        // conversion set.
        if (groupCouponBO.getDealInfo() != null) {
            result.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0).intValue());
            result.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0).intValue());
        }
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.KUAISHOU_COUPON, DealTypeEnum.VOUCHER);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new KuaiShouCashPayRule();
    }
}
