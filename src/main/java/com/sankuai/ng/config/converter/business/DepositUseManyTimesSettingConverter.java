/*
 * Produces a DepositUseManyTimesSetting whose depositUseManyTimes flag mirrors the transfer
 * object's integer code.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DepositUseManyTimesSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DepositUseManyTimesSettingTO;

final class DepositUseManyTimesSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Throws ClassCastException for other input types.
        return convertDepositUseManyTimesSetting((DepositUseManyTimesSettingTO) inputText);
    }

    public final DepositUseManyTimesSetting convertDepositUseManyTimesSetting(DepositUseManyTimesSettingTO depositUseManyTimesSettingTO) {
        return new DepositUseManyTimesSetting.Builder2()
                .depositUseManyTimes(depositUseManyTimesSettingTO.getDepositUseManyTimes() == 1)
                .build();
    }
}
