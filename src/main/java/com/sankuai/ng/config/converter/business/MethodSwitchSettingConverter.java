/*
 * Turns a MethodSwitchSettingTO's int switch into the boolean of a MethodSwitchConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MethodSwitchConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.MethodSwitchSettingTO;

final class MethodSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // A null input passes the cast and then throws NullPointerException when getMethodSwitch
        // is called.
        return buildMethodSwitchSetting((MethodSwitchSettingTO) input);
    }

    public final MethodSwitchConfig buildMethodSwitchSetting(final MethodSwitchSettingTO to) {
        // Only 1 switches the method on; for example 0 or 2 both produce false.
        return new MethodSwitchConfig.MethodSwitchConfigBuilder()
                .setMethodSwitch(to.getMethodSwitch() == 1)
                .build();
    }
}
