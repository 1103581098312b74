/*
 * Maps the kdsCalling code of a KdsCallingSettingTO onto the kdsCalling boolean of a
 * KdsCallingConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.KdsCallingConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.KdsCallingSettingTO;

final class KdsCallingSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Throws ClassCastException for other input types.
        return convertKdsCallingSetting((KdsCallingSettingTO) inputText);
    }

    public final KdsCallingConfig convertKdsCallingSetting(KdsCallingSettingTO kdsCallingSettingTO) {
        return new KdsCallingConfig.KdsCallingConfigBuilder()
                .setKdsCalling(kdsCallingSettingTO.getKdsCalling() == 1)
                .build();
    }
}
