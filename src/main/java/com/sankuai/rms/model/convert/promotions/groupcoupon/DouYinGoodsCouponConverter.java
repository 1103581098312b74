/*
 * Converts a DouYin package-type group coupon into a DouYinDishPayRule. GroupCouponConverter finds
 * it through the DouYin-platform, package-deal key.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public class DouYinGoodsCouponConverter extends AbstractGroupCouponConverter {

    public static final DouYinGoodsCouponConverter INSTANCE = new DouYinGoodsCouponConverter();

    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // The base convert creates the rule through getOrderPayRuleInstance, so the cast matches.
        // The base has already set the black/white flag and the goods list.
        DouYinDishPayRule douYinDishPayRule = (DouYinDishPayRule) super.convert(groupCouponBO);
        if (douYinDishPayRule == null) {
            return null;
        }
        douYinDishPayRule.setPayDetailType(PayDetailTypeEnum.DOUYIN_DISH.getType());
        // Unlike the cash converter, only the deal price is carried over, as voucher income with 0
        // passed as the fallback. No deal value is set. Without deal info, voucher income stays
        // unset.
        if (groupCouponBO.getDealInfo() != null) {
            douYinDishPayRule.setVoucherIncome(ConvertHelper.getSafeValueWithDefault(groupCouponBO.getDealInfo().getDealPrice(), 0));
        }
        return douYinDishPayRule;
    }

    @Override
    public GroupCouponConverterChosenKey getGroupCouponConverterKey() {
        return new GroupCouponConverterChosenKey(CouponPlatformEnum.DOUYIN_COUPON, DealTypeEnum.PACKAGE);
    }

    @Override
    protected AbstractOrderPayRule getOrderPayRuleInstance() {
        return new DouYinDishPayRule();
    }

}
