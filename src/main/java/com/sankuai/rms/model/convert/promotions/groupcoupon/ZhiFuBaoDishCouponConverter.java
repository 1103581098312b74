/*
 * Turns an Alipay package group coupon into a ZhiFuBaoDishPayRule by running the base conversion,
 * setting the Alipay dish pay-detail type and recording the deal price as voucher income. The key
 * pairs the Ali coupon platform with the package deal type, and getOrderPayRuleInstance supplies
 * the concrete rule.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class ZhiFuBaoDishCouponConverter extends AbstractGroupCouponConverter {

    public static final ZhiFuBaoDishCouponConverter INSTANCE = new ZhiFuBaoDishCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // A null base result is returned as is; a non-null one must be a ZhiFuBaoDishPayRule for
        // the cast to succeed.
        ZhiFuBaoDishPayRule result = (ZhiFuBaoDishPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.ALIPAY_DISH.getType());
        // Only the deal price is copied here, with 0 as the default and any fraction dropped by
        // intValue. Deal value is not set.
        if (groupCouponBO.getDealInfo() != null) {
            result.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(),
                    0).intValue());
        }
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.ALI_COUPON, DealTypeEnum.PACKAGE);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new ZhiFuBaoDishPayRule();
    }
}
