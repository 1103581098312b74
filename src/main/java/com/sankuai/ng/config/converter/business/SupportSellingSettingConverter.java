/*
 * Converts the setting for putting dishes on and off sale into a SupportSellingConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SupportSellingConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SupportSellingSettingTO;

/**
 * 菜品是否允许上下架转换器
 *
 */
final class SupportSellingSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SupportSellingSettingTO) source);
    }

    public final SupportSellingConfig toDomain(SupportSellingSettingTO to) {
        // The flag becomes true only for a stored 1; any other number gives false.
        return new SupportSellingConfig.Builder2().setSupportSelling(to.getSupportSelling() == 1).build();
    }

}
