/*
 * Decides pairs with a discount coupon for versions at or above the DISCOUNT_COUPON_BASE_SIXTH
 * value. It returns true when one side is DISCOUNT_COUPON and ConflictConfig accepts the other
 * side. It returns false for two order full-reduce campaigns at exactly that version, and null
 * otherwise.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * 折扣券与可配置优惠的共享逻辑
 */
public class V53310ShareGroupConfigHandler extends AbstractShareGroupConfigHandler{
    private static final Integer SHARE_GROUP_VERSION_CODE = VersionEnum.DISCOUNT_COUPON_BASE_SIXTH.getValue();

    public V53310ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType left, GlobalDiscountType right, Integer version) {
        // version.compareTo needs a non-null version, which is why the null test comes first in
        // the same condition.
        if (version == null || version.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            // 低于本版本不处理, return null
            return null;
        }

        // 这里判断如果叠加券相互有配置关系的话，直接配置支持
        boolean commonIntegralIsConfig = (left == GlobalDiscountType.DISCOUNT_COUPON
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithDiscountCoupon(right))
                || (right == GlobalDiscountType.DISCOUNT_COUPON
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithDiscountCoupon(left));

        // 恰为本版本时，两个订单满减活动之间不可配置
        if (!commonIntegralIsConfig && version.equals(SHARE_GROUP_VERSION_CODE)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(left)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(right)) {
            return false;
        }

        if (commonIntegralIsConfig) {
            return true;
        }

        // Pairs with no DISCOUNT_COUPON side, and full-reduce pairs above the exact version, end
        // here with no verdict.
        return null;
    }
}
