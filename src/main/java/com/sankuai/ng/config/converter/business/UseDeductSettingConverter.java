/*
 * Converts the deduction usage transfer object into a UseDeductConfig that holds one on/off flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.UseDeductConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.UseDeductSettingTO;

/**
 * @description: 抵扣使用设置
 **/
final class UseDeductSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildUseDeductSetting((UseDeductSettingTO) src);
    }

    public final UseDeductConfig buildUseDeductSetting(UseDeductSettingTO src){
        // The flag is on only when getUseDeduct returns 1. For example, 1 gives true and 0 gives
        // false.
        return new UseDeductConfig.Builder2()
                .setUseDeduct(src.getUseDeduct() == 1)
                .build();
    }
}
