/*
 * Answers whether two global discount types may share a group, but only once the caller's
 * base-info version has reached the version code taken from VersionEnum. It returns true when one
 * side is third-party pay or points and the other is not a third-party member discount, and
 * otherwise returns null, meaning this handler gives no answer.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * 第三方支付、第三方积分与非第三方会员优惠之间的共享配置
 */
public class V56910ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {

    private static final Integer SHARE_GROUP_VERSION_CODE = VersionEnum.CAMPAIGN_BASE_FIFTEENTH.getValue();

    public V56910ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType globalDiscountType, GlobalDiscountType preGlobalDiscountType,
                            Integer baseInfoVersionCode) {
        //营销config版本未开启
        if (baseInfoVersionCode == null || baseInfoVersionCode.compareTo(SHARE_GROUP_VERSION_CODE) < 0) {
            return null;
        }
        //一方为第三方支付或积分，另一方不是第三方会员优惠
        if ((GlobalDiscountType.isThirdPayOrPoint(globalDiscountType) && !GlobalDiscountType.getAllThirdMemberDiscountType().contains(preGlobalDiscountType))
                || (GlobalDiscountType.isThirdPayOrPoint(preGlobalDiscountType) && !GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountType))) {
            // The test is symmetric, so swapping globalDiscountType and preGlobalDiscountType
            // gives the same result.
            return true;
        }
        return null;
    }
}
