/*
 * Turns the order business day standard code of its transfer object into an OrderBusinessDayType
 * held by an OrderBusinessDayConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderBusinessDayConfig;
import com.sankuai.ng.config.sdk.business.OrderBusinessDayType;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderBusinessDayStandardSettingTO;

final class OrderBusinessDayStandardSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Callers pass an Object; only an OrderBusinessDayStandardSettingTO gets through the cast,
        // other types throw ClassCastException.
        return buildOrderBusinessDayStandardSetting((OrderBusinessDayStandardSettingTO) input);
    }

    public final OrderBusinessDayConfig buildOrderBusinessDayStandardSetting(OrderBusinessDayStandardSettingTO to) {
        // Resolving the code is left to OrderBusinessDayType.getType.
        return new OrderBusinessDayConfig.OrderBusinessDayConfigBuilder()
                .setOrderBusinessDayStandard(OrderBusinessDayType.getType(to.getOrderBusinessDayStandard()))
                .build();
    }
}
