/*
 * Maps a DeviceShowTotalPriceSettingTO onto a DeviceShowTotalPriceSetting, converting its integer
 * switch to a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DeviceShowTotalPriceSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DeviceShowTotalPriceSettingTO;

final class DeviceShowTotalPriceSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // A null input passes the cast but makes the getter call below throw NullPointerException.
        return convertDeviceShowTotalPriceSetting((DeviceShowTotalPriceSettingTO) inputText);
    }

    public final DeviceShowTotalPriceSetting convertDeviceShowTotalPriceSetting(DeviceShowTotalPriceSettingTO deviceShowTotalPriceSettingTO) {
        return new DeviceShowTotalPriceSetting.Builder2()
                .deviceShowTotalPrice(deviceShowTotalPriceSettingTO.getDeviceShowTotalPrice() == 1)
                .build();
    }
}
