/*
 * Turns a Koubei time-card group coupon into a KoubeiCardPayRule by running the base conversion
 * and then setting the card pay-detail type. No deal amounts are copied here. The key pairs the
 * Koubei platform with the time-cards deal type, and getOrderPayRuleInstance supplies the concrete
 * rule.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class KouBeiTimeCardConverter extends AbstractGroupCouponConverter {

    public static final KouBeiTimeCardConverter INSTANCE = new KouBeiTimeCardConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // Null from the base conversion is returned as is; any non-null result must be a
        // KoubeiCardPayRule, or the cast throws.
        KoubeiCardPayRule result = (KoubeiCardPayRule) super.convert(groupCouponBO);
        if (result == null) {
            return null;
        }
        result.setPayDetailType(PayDetailTypeEnum.KOUBEI_CARD.getType());
        return result;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.KOUBEI_COUPON, DealTypeEnum.TIME_CARDS);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new KoubeiCardPayRule();
    }
}
