/*
 * Turns an Alipay voucher group coupon into a ZhiFuBaoCashPayRule. The base conversion builds the
 * rule, and this class then sets the Alipay cash pay-detail type and copies deal value and deal
 * price from the deal info. The key pairs the Ali coupon platform with the voucher deal type.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class ZhiFuBaoCashCouponConverter extends AbstractGroupCouponConverter {

    public static final ZhiFuBaoCashCouponConverter INSTANCE = new ZhiFuBaoCashCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // Null from the base conversion is returned unchanged; otherwise the result must be a
        // ZhiFuBaoCashPayRule, or the cast throws.
        ZhiFuBaoCashPayRule result = (ZhiFuBaoCashPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.ALIPAY_CASH.getType());
        // Both amounts are read only when deal info exists, with 0 as the default, and are
        // truncated by intValue, so 8.7 becomes 8. Without deal info, the base values remain.
        if (groupCouponBO.getDealInfo() != null) {
            result.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(),
                    0).intValue());
            result.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(),
                    0).intValue());
        }
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.ALI_COUPON, DealTypeEnum.VOUCHER);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new ZhiFuBaoCashPayRule();
    }
}
