/*
 * Converts the buffet auto-enter-weight transfer object into a BuffetAutoWeightConfig that holds
 * one boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.BuffetAutoWeightConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.BuffetAutoEnterWeightSettingTO;

/**
 * @description: 自助餐自动录入重量设置
 **/
final class BuffetAutoEnterWeightSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildBuffetAutoEnterWeightSetting((BuffetAutoEnterWeightSettingTO) src);
    }

    public final BuffetAutoWeightConfig buildBuffetAutoEnterWeightSetting(BuffetAutoEnterWeightSettingTO src){
        // Only the value 1 turns the flag on. 0, 2 or any other value leaves it false.
        return new BuffetAutoWeightConfig.Builder2()
                .setBuffetAutoEnterWeight(src.getBuffetAutoEnterWeight() == 1)
                .build();
    }
}
