/*
 * Converts the switch for showing promotion details in the cart into a ShpCartShowPromotionOption.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ShpCartShowPromotionOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShpCartShowPromotionSettingTO;

/**
 * 购物车中展示优惠信息开关转换器
 *
 */
final class ShpCartShowPromotionSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShpCartShowPromotionSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final ShpCartShowPromotionOption toDomain(ShpCartShowPromotionSettingTO to) {
        // The flag is true only when the stored value equals 1; 0 and every other number give
        // false, so unknown codes hide the details.
        return new ShpCartShowPromotionOption.ShpCartShowPromotionOptionBuilder()
                .setShpCartShowPromotion(to.getShpCartShowPromotion() == 1)
                .build();
    }

}
