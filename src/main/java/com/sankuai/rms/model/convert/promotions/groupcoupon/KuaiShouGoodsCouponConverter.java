/*
 * Turns a Kuaishou package group coupon into a KuaiShouDishPayRule. After the base conversion it
 * sets the dish pay-detail type and copies deal value and deal price from the deal info. The key
 * pairs the Kuaishou platform with the package deal type, and getOrderPayRuleInstance supplies the
 * concrete rule.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class KuaiShouGoodsCouponConverter extends AbstractGroupCouponConverter {

    public static final KuaiShouGoodsCouponConverter INSTANCE = new KuaiShouGoodsCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // Null from the base conversion is passed back at once; otherwise the result must be a
        // KuaiShouDishPayRule, or the cast throws.
        KuaiShouDishPayRule result = (KuaiShouDishPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.KUAISHOU_DISH.getType());
        // Value and price are read only when deal info exists, each with a 0 default, and intValue
        // truncates any fraction.
        if (groupCouponBO.getDealInfo() != null) {
            result.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0).intValue());
            result.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0).intValue());
        }
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.KUAISHOU_COUPON,
                DealTypeEnum.PACKAGE);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new KuaiShouDishPayRule();
    }
}
