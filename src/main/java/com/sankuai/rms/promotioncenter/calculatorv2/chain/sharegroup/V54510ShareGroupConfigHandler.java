/*
 * Allows sharing between any two types that GlobalDiscountType.isCampaignBasedDiscountType treats
 * as campaigns, once the version reaches the CAMPAIGN_BASE_TWELFTH value. A pair with
 * MEMBER_CRM_POINT_BUY_CAMPAIGN on either side gets null instead.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * 活动类的优惠(参见base包内优惠判断方法) 互相之间允许配置
 */
public class V54510ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {
    private static final Integer SHARE_GROUP_VERSION_CODE = VersionEnum.CAMPAIGN_BASE_TWELFTH.getValue();

    public V54510ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType leftDiscountType, GlobalDiscountType rightDiscountType, Integer version) {
        if (version == null || version.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            return null;
        }
        // Both sides must be campaign-based. A campaign paired with a non-campaign type falls
        // through to null, not false.
        if (GlobalDiscountType.isCampaignBasedDiscountType(leftDiscountType) && GlobalDiscountType.isCampaignBasedDiscountType(rightDiscountType)) {
            // 积分换购活动不在此处放开
            if (leftDiscountType == GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN || rightDiscountType == GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN) {
                return null;
            }
            return true;
        }
        return null;
    }
}
