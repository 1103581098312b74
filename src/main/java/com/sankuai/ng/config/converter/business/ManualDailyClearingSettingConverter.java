/*
 * Maps a ManualDailyClearingSettingTO to a ManualDailyClearingSetting, turning its int
 * manual-clearing field into a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ManualDailyClearingSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.ManualDailyClearingSettingTO;

final class ManualDailyClearingSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Casting the Object input means a wrong type fails with ClassCastException, while a null
        // input passes the cast and fails on the getter instead.
        return buildManualDailyClearingSetting((ManualDailyClearingSettingTO) input);
    }

    public final ManualDailyClearingSetting buildManualDailyClearingSetting(ManualDailyClearingSettingTO to) {
        return new ManualDailyClearingSetting.Builder().setManualDailyClearing(to.getManualDailyClearing() == 1)
                .build();
    }
}
