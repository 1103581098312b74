/*
 * Allows two order full-reduce campaigns to share once the caller's version reaches 3. In every
 * other case it returns null, giving no verdict.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;

/**
 * 订单满减活动之间允许互相配置
 */
public class V52610ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {
    private static final int SHARE_GROUP_VERSION_CODE = 3;

    public V52610ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType leftDiscountType, GlobalDiscountType rightDiscountType, Integer version) {
        // A null version, or one below 3 such as 2, gets null before the types are even looked at.
        if (version == null || version.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            return null;
        }
        if (leftDiscountType == GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN
                && rightDiscountType == GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN) {
            return true;
        }
        return null;
    }
}
