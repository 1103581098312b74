/*
 * Converts the near-expiry reminder transfer object into an UpcomingExpirationConfig. Its reminder
 * code uses ExpiredReminderType, the same type the expiry reminder converter uses.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ExpiredReminderType;
import com.sankuai.ng.config.sdk.business.UpcomingExpirationConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ValidityUpcomingExpirationSettingTO;

/**
 * @description: 保质期-临期提醒设置
 **/
final class ValidityUpcomingExpirationSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildValidityUpcomingExpirationSetting((ValidityUpcomingExpirationSettingTO) src);
    }

    public final UpcomingExpirationConfig buildValidityUpcomingExpirationSetting(ValidityUpcomingExpirationSettingTO src){
        // The reminder code goes through ExpiredReminderType.getType, and the print-label switch
        // is true only when its source value is 1. Both fields follow the same mapping as the
        // expired-reminder converter.
        return new UpcomingExpirationConfig.Builder2()
                .setUpcomingExpirationReminder(ExpiredReminderType.getType(src.getUpcomingExpirationReminder()))
                .setUpcomingExpirationPrintLabel(src.getUpcomingExpirationPrintLabel() == 1)
                .build();
    }
}
