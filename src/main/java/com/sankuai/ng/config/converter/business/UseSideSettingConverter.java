/*
 * Converts the side usage transfer object into a UseSideConfig that carries one switch.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.UseSideConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.UseSideSettingTO;

/**
 * @description: side 使用开关设置
 **/
final class UseSideSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildUseSideSetting((UseSideSettingTO) src);
    }

    public final UseSideConfig buildUseSideSetting(UseSideSettingTO src){
        // The switch compares the source with 1: 1 gives true and 0 gives false.
        return new UseSideConfig.Builder2()
                .setUseSide(src.getUseSide() == 1)
                .build();
    }
}
