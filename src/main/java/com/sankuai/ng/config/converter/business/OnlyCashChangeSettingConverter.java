/*
 * Converts the only-cash-change int flag of its transfer object into the boolean of an
 * OnlyCashChangeConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OnlyCashChangeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OnlyCashChangeSettingTO;

final class OnlyCashChangeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOnlyCashChangeSetting((OnlyCashChangeSettingTO) input);
    }

    public final OnlyCashChangeConfig buildOnlyCashChangeSetting(OnlyCashChangeSettingTO to) {
        // The comparison is strict equality with 1: a stored 1 gives true, while 0, -1 or 2 give
        // false.
        return new OnlyCashChangeConfig.OnlyCashChangeConfigBuilder()
                .setOnlyCashChange(to.getOnlyCashChange() == 1)
                .build();
    }
}
