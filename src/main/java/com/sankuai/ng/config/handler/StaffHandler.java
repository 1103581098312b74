/*
 * Pushes staff data to StaffConfigManager. parse converts the payload's staff config into a
 * StaffConfig with PoiStaffListConverter and refreshes the manager with only its staff list.
 * onConfigChanged replaces the origin's staff config with the delta's when present.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.staff.PoiStaffListConverter;
import com.sankuai.ng.config.impl.staff.StaffConfigManager;
import com.sankuai.ng.config.sdk.staff.StaffConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class StaffHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.STAFF;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getStaffConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        PoiStaffListConverter converter = new PoiStaffListConverter();
        // The converted result is dereferenced for getStaffs(), so the converter must return a
        // non-null StaffConfig.
        StaffConfig staffConfig = (StaffConfig) ConverterUtils2.convertOne(configsTO.getStaffConfig(), converter);
        // Only the staff list is forwarded; other fields of the converted StaffConfig are not used
        // here.
        StaffConfigManager.getInstance().refresh(staffConfig.getStaffs());
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        if (deltaConfig.getConfigsTO().getStaffConfig() != null) {
            originConfig.getConfigsTO().setStaffConfig(deltaConfig.getConfigsTO().getStaffConfig());
        }
    }
}
