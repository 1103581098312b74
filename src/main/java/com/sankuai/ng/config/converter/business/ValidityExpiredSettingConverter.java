/*
 * Converts the shelf-life expiry reminder transfer object into an ExpiredReminderConfig that holds
 * a reminder type and a print-label flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ExpiredReminderConfig;
import com.sankuai.ng.config.sdk.business.ExpiredReminderType;
import com.sankuai.rmsconfig.config.thrift.model.business.ValidityExpiredSettingTO;

/**
 * @description: 保质期-过期提醒设置
 **/
final class ValidityExpiredSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildValidityExpiredSetting((ValidityExpiredSettingTO) src);
    }

    public final ExpiredReminderConfig buildValidityExpiredSetting(ValidityExpiredSettingTO src){
        // The reminder code is resolved by ExpiredReminderType.getType. The print-label flag is
        // true only when its source value is 1.
        return new ExpiredReminderConfig.Builder2()
                .setExpiredReminder(ExpiredReminderType.getType(src.getExpiredReminder()))
                .setExpiredPrintLabel(src.getExpiredPrintLabel() == 1)
                .build();
    }
}
