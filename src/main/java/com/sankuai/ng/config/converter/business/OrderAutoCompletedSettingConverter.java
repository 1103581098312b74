/*
 * Builds an OrderAutoCompletedConfig from two fields: the auto-completed value is copied as is and
 * the separate switch becomes a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderAutoCompletedConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderAutoCompletedSettingTO;

final class OrderAutoCompletedSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOrderAutoCompletedSetting((OrderAutoCompletedSettingTO) input);
    }

    public final OrderAutoCompletedConfig buildOrderAutoCompletedSetting(OrderAutoCompletedSettingTO to) {
        // Only the switch is compared with 1; the value stays an int, so value 2 with switch 0
        // yields value 2 and switch false.
        return new OrderAutoCompletedConfig.OrderAutoCompletedConfigBuilder()
                .setOrderAutoCompleted(to.getOrderAutoCompleted())
                .setOrderAutoCompletedSwitch(to.getOrderAutoCompletedSwitch() == 1)
                .build();
    }
}
