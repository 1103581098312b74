/*
 * Loads role permission settings from a synced ConfigsTO into the shared RolePermissionManager
 * singleton. parse converts the section with PosPermissionSettingsConverter into a RoleConfig and
 * calls the manager's refresh. onConfigChanged merges a newly received section into the held
 * response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.role.PosPermissionSettingsConverter;
import com.sankuai.ng.config.impl.role.RolePermissionManager;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * 权限相关配置信息
 * </p>
 */
public class PermissionHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.PERMISSION;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPermissionConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        PosPermissionSettingsConverter converter = new PosPermissionSettingsConverter();

        // The permission section goes to the converter with no null check first; the resulting
        // RoleConfig is handed to refresh.
        RoleConfig quotas = (RoleConfig) ConverterUtils2.convertOne(configsTO.getPermissionConfig(), converter);
        RolePermissionManager.getInstance().refresh(quotas);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        // Only a non-null permission section in the update overwrites the old one.
        if (newConfig.getConfigsTO().getPermissionConfig() != null) {
            old.getConfigsTO().setPermissionConfig(newConfig.getConfigsTO().getPermissionConfig());
        }
    }

    @Override
    public void reset() {

    }
}
