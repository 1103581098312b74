/*
 * Maps the expired-promotion display code onto the displayOnPos flag of a generic
 * DisplayOnPosSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DisplayOnPosSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.ExpirePromotionDisplayOnPosTO;

final class ExpirePromotionDisplayOnPosConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // A null input survives the cast and fails at the getter.
        return convertExpirePromotionDisplayOnPos((ExpirePromotionDisplayOnPosTO) inputText);
    }

    public final DisplayOnPosSetting convertExpirePromotionDisplayOnPos(ExpirePromotionDisplayOnPosTO expirePromotionDisplayOnPosTO) {
        return new DisplayOnPosSetting.Builder2()
                .displayOnPos(expirePromotionDisplayOnPosTO.getDisplayOnPos() == 1)
                .build();
    }
}
