/*
 * Puts the launcher-info-show list from its transfer object into a LauncherInfoConfig, using that
 * config's own named builder.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.LauncherInfoConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.LauncherInfoShowSettingTO;

final class LauncherInfoShowSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // A null input fails at the getter, not at the cast.
        return convertLauncherInfoShowSetting((LauncherInfoShowSettingTO) inputText);
    }

    public final LauncherInfoConfig convertLauncherInfoShowSetting(LauncherInfoShowSettingTO launcherInfoShowSettingTO) {
        return new LauncherInfoConfig.LauncherInfoConfigBuilder()
                .setLauncherInfoShow(ConverterUtils2.toUnmodifiableList(launcherInfoShowSettingTO.getLauncherInfoShow()))
                .build();
    }
}
