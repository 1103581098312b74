/*
 * Converts the order tag usage transfer object into a UseOrderTagConfig with one boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.UseOrderTagConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.UseOrderTagSettingTO;

/**
 * @description: 订单标记设置
 **/
final class UseOrderTagSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildUseOrderTagSetting((UseOrderTagSettingTO) src);
    }

    public final UseOrderTagConfig buildUseOrderTagSetting(UseOrderTagSettingTO src){
        // Only 1 enables the flag. A null src fails here with NullPointerException when its getter
        // is called.
        return new UseOrderTagConfig.Builder2()
                .setUseOrderTag(src.getUseOrderTag() == 1)
                .build();
    }
}
