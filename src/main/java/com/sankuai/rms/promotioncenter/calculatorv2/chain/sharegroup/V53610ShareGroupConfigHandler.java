/*
 * Decides pairs with CRM stored-value payment for versions at or above the
 * NEW_VERSION_MEMBER_MONEY_FOR_TAKEOUT value. It returns true when one side is PAY_CRM_STORE_MONEY
 * and ConflictConfig accepts the other side. It returns false for two order full-reduce campaigns
 * at exactly that version, and null otherwise.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * crm 储值抵现与可配置优惠的叠加逻辑
 */
public class V53610ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {
    private static final Integer SHARE_GROUP_VERSION_CODE = VersionEnum.NEW_VERSION_MEMBER_MONEY_FOR_TAKEOUT.getValue();

    public V53610ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType left, GlobalDiscountType right, Integer version) {
        if (version == null || version.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            return null;
        }

        // 如果叠加优惠券相互有配置关系的话，直接配置支持
        boolean commonIntegralIsConfig = (left == GlobalDiscountType.PAY_CRM_STORE_MONEY
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithPayCrmMoney(right))
                || (right == GlobalDiscountType.PAY_CRM_STORE_MONEY
                && ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureWithPayCrmMoney(left));

        // 恰为本版本时，两个订单满减活动之间不可配置
        if (!commonIntegralIsConfig && version.equals(SHARE_GROUP_VERSION_CODE)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(left)
                && GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(right)) {
            return false;
        }

        if (commonIntegralIsConfig) {
            return true;
        }

        // Pairs with no PAY_CRM_STORE_MONEY side, and full-reduce pairs above the exact version,
        // end here with null.
        return null;
    }
}
