/*
 * Copies the paper bill number required switch into an IntSettingConfig value without turning it
 * into a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntSettingConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.PaperBillNoSettingTO;

final class PaperBillNoSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPaperBillNoSetting((PaperBillNoSettingTO) input);
    }

    public final IntSettingConfig buildPaperBillNoSetting(PaperBillNoSettingTO to) {
        // Because the raw int is kept, a value of 2 survives as 2 here, whereas the flag
        // converters would reduce it to false.
        return new IntSettingConfig.IntSettingConfigBuilder()
                .setValue(to.getPaperBillNoRequiredSwitch())
                .build();
    }
}
