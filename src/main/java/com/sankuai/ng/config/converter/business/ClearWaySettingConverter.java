/*
 * Reduces a ClearWaySettingTO to a ClearWayConfig that holds one boolean, derived from its integer
 * clear way code.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ClearWayConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ClearWaySettingTO;

final class ClearWaySettingConverter implements Converter2<ClearWaySettingTO,ClearWayConfig> {

    @Override
    public ClearWayConfig convert(final ClearWaySettingTO clearWaySettingTO) {
        return convertClearWaySetting(clearWaySettingTO);
    }

    public final ClearWayConfig convertClearWaySetting(final ClearWaySettingTO clearWaySettingTO) {
        // The comparison with 1 makes code 1 true and every other code, 0 included, false.
        return new ClearWayConfig.Builder2().setClearWay(clearWaySettingTO.getClearWay() == 1)
                .build();
    }

}
