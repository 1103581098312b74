/*
 * Turns an auto-use-integral-as-cash transfer object into an AutoUseIntegralConfig, reducing its
 * int flag to a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.AutoUseIntegralConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.AutoUseIntegralAsCashSettingTO;

final class AutoUseIntegralAsCashSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildAutoUseIntegralAsCashSetting((AutoUseIntegralAsCashSettingTO) input);
    }

    public final AutoUseIntegralConfig buildAutoUseIntegralAsCashSetting(AutoUseIntegralAsCashSettingTO to) {
        // Only the value 1 turns the flag on; 0, 2 or -1 all give false in the built config.
        return new AutoUseIntegralConfig.AutoUseIntegralConfigBuilder()
                .setAutoUseIntegralAsCash(to.getAutoUseIntegralAsCash() == 1)
                .build();
    }
}
