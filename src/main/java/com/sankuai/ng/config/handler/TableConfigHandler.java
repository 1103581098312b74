/*
 * Only merges table configuration. onConfigChanged copies the delta's public tableConfig field
 * onto the origin's ConfigsTO, while parse and reset do nothing. A table-config change is
 * therefore kept in the merged response without being pushed to any provider.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class TableConfigHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A delta with no ConfigsTO, or with a null table config, leaves the origin untouched.
        if (deltaConfig.getConfigsTO() != null &&
                deltaConfig.getConfigsTO().tableConfig != null) {
            originConfig.getConfigsTO().tableConfig = deltaConfig.getConfigsTO().tableConfig;
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.TABLE_CONFIG;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getTableConfig() != null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void parse(ConfigsTO configsTO) {
    }
}
