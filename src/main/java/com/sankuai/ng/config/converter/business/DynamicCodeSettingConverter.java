/*
 * Converts a dynamic-code transfer object into a DynamicCodeSetting with two independent booleans,
 * each set only when its own source code is 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DynamicCodeSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DynamicCodeSettingTO;

final class DynamicCodeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDynamicCodeSetting((DynamicCodeSettingTO) inputText);
    }

    public final DynamicCodeSetting convertDynamicCodeSetting(DynamicCodeSettingTO dynamicCodeSettingTO) {
        return new DynamicCodeSetting.Builder2()
                .dynamicCode(dynamicCodeSettingTO.getDynamicCode() == 1)
                .consumerOrderWaiterConfirm(dynamicCodeSettingTO.getConsumerOrderWaiterConfirm() == 1)
                .build();
    }
}
