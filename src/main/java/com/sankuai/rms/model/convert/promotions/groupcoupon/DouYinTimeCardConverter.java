/*
 * Converts a DouYin time-card group coupon into a DouYInCardPayRule. GroupCouponConverter
 * dispatches to it under the DouYin-platform, time-card key.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYInCardPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class DouYinTimeCardConverter extends AbstractGroupCouponConverter {

    public static final DouYinTimeCardConverter INSTANCE = new DouYinTimeCardConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // The cast matches the object returned by getOrderPayRuleInstance. The base class has
        // already filled the black/white flag and the goods list.
        DouYInCardPayRule douYInCardPayRule = (DouYInCardPayRule) super.convert(groupCouponBO);
        if (douYInCardPayRule == null) {
            return null;
        }
        douYInCardPayRule.setPayDetailType(PayDetailTypeEnum.DOUYIN_CARD.getType());
        // Deal value and deal price become the rule's deal value and voucher income, each with 0
        // passed as the fallback.
        if (groupCouponBO.getDealInfo() != null) {
            douYInCardPayRule.setDealValue(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealValue(), 0));
            douYInCardPayRule.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0));

            // Exchange rules are copied only when present, so a missing list leaves the rule's own
            // value instead of writing null. When deal info is absent, none of these fields is
            // set.
            if (groupCouponBO.getDealInfo().getExchangeRules() != null) {
                douYInCardPayRule.setExchangeRules(groupCouponBO.getDealInfo().getExchangeRules());
            }
        }
        return douYInCardPayRule;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.DOUYIN_COUPON, DealTypeEnum.TIME_CARDS);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new DouYInCardPayRule();
    }

}
