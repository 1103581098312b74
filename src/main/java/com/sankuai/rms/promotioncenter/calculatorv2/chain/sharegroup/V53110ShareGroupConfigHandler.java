/*
 * Decides pairs with CRM points payment for versions at or above the MEMBER_INTEGRAL_BASE_FORTH
 * value. It returns true when one side is PAY_CRM_POINT_PAY and ConflictConfig accepts the other
 * side. It returns false for two order full-reduce campaigns at exactly that version, and null
 * otherwise.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * crm 积分抵现与可配置优惠的叠加逻辑
 */
public class V53110ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {
    private static final int SHARE_GROUP_VERSION_CODE = VersionEnum.MEMBER_INTEGRAL_BASE_FORTH.getValue();

    public V53110ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType leftDiscountType, GlobalDiscountType rightDiscountType, Integer version) {
        if (version == null || version.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            return null;
        }

        // The test is symmetric, so (PAY_CRM_POINT_PAY, X) and (X, PAY_CRM_POINT_PAY) get the same
        // answer. A pair of two PAY_CRM_POINT_PAY values counts only if ConflictConfig accepts
        // PAY_CRM_POINT_PAY itself.
        boolean commonIntegralIsConfig = (leftDiscountType == GlobalDiscountType.PAY_CRM_POINT_PAY
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithPayCrmPointPay(rightDiscountType))
                || (rightDiscountType == GlobalDiscountType.PAY_CRM_POINT_PAY
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithPayCrmPointPay(leftDiscountType));

        // 恰为本版本时，两个订单满减活动之间不可配置
        if (!commonIntegralIsConfig && version.equals(SHARE_GROUP_VERSION_CODE)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(leftDiscountType)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(rightDiscountType)) {
            return false;
        }

        if (commonIntegralIsConfig) {
            return true;
        }

        // Above the exact version, two full-reduce campaigns reach this line and get null, not the
        // false given at the exact version.
        return null;
    }
}
