/*
 * Carries the CAMPAIGN_BASE_THIRTEENTH version code but gives no verdict: doHandle returns null
 * whatever the types or version.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

public class V56010ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {

    private static final Integer SHARE_GROUP_VERSION_CODE = VersionEnum.CAMPAIGN_BASE_THIRTEENTH.getValue();

    public V56010ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType leftDiscountType, GlobalDiscountType rightDiscountType, Integer version) {
        // No version check is needed, since a null version gets the same null.
        return null;
    }
}
