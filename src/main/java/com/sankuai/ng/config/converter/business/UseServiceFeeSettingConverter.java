/*
 * Converts the service fee usage transfer object into a UseServiceFeeConfig with one boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.UseServiceFeeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.UseServiceFeeSettingTO;

/**
 * @description: 服务费使用设置
 **/
final class UseServiceFeeSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildUseServiceFeeSetting((UseServiceFeeSettingTO) src);
    }

    public final UseServiceFeeConfig buildUseServiceFeeSetting(UseServiceFeeSettingTO src){
        // useServiceFee is true for a source value of 1 and false for 0 or any other value.
        return new UseServiceFeeConfig.Builder2()
                .setUseServiceFee(src.getUseServiceFee() == 1)
                .build();
    }
}
