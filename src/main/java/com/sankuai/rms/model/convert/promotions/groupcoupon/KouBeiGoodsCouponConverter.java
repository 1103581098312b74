/*
 * Turns a Koubei package group coupon into a KoubeiDishPayRule. The base conversion builds the
 * rule, and this class then sets the dish pay-detail type and records the deal price as voucher
 * income. getOrderPayRuleInstance supplies the concrete rule object, and the key pairs the Koubei
 * platform with the package deal type.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class KouBeiGoodsCouponConverter extends AbstractGroupCouponConverter {

    public static final KouBeiGoodsCouponConverter INSTANCE = new KouBeiGoodsCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // A null from the base conversion is returned unchanged; any other result must be a
        // KoubeiDishPayRule, or the cast throws ClassCastException.
        KoubeiDishPayRule result = (KoubeiDishPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.KOUBEI_DISH.getType());
        // Voucher income is set only when deal info exists, with 0 passed as the default. intValue
        // drops any fraction, so 12.9 becomes 12. Without deal info, the rule keeps whatever the
        // base conversion gave it.
        if (groupCouponBO.getDealInfo() != null) {
            result.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(),
                    0).intValue());
        }
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.KOUBEI_COUPON, DealTypeEnum.PACKAGE);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new KoubeiDishPayRule();
    }
}
