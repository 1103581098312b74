/*
 * Converts a MainPosCloseRotaEstablishTO into a SwitchStatusConfig whose single boolean comes from
 * the transfer object's int switch status.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SwitchStatusConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.MainPosCloseRotaEstablishTO;

final class MainPosCloseRotaEstablishConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildMainPosCloseRotaEstablish((MainPosCloseRotaEstablishTO) input);
    }

    public final SwitchStatusConfig buildMainPosCloseRotaEstablish(MainPosCloseRotaEstablishTO to) {
        // Exactly 1 means on; any other value, such as 0 or 2, means off.
        return new SwitchStatusConfig.SwitchStatusConfigBuilder()
                .setSwitchStatus(to.getSwitchStatus() == 1)
                .build();
    }
}
