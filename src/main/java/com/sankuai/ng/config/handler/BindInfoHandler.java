/*
 * Keeps the bind-info part of the configuration in step. onConfigChanged merges a delta into the
 * held full config by replacing the whole bind-info object. isAffected tells whether a payload
 * carries one. parse converts it with BindInfoConverter and pushes the result to the
 * BindInfoConfigProvider singleton. The merge swaps the whole object rather than going field by
 * field, so a delta with a bind-info config fully supersedes the old one.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.bindinfo.BindInfoConverter;
import com.sankuai.ng.config.impl.bindinfo.BindInfoConfigProvider;
import com.sankuai.ng.config.sdk.bindInfo.BindInfo;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class BindInfoHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A null bind-info in the delta means unchanged, so the origin's value is kept.
        if (deltaConfig.getConfigsTO().getBindInfoConfig() != null){
            originConfig.getConfigsTO().setBindInfoConfig(deltaConfig.getConfigsTO().getBindInfoConfig());
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.BIND_INFO;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getBindInfoConfig() != null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void parse(ConfigsTO configsTO) {
        if (configsTO.getBindInfoConfig() == null) {
            return;
        }
        BindInfoConverter converter = new BindInfoConverter();
        BindInfo info = ConverterUtils2.convertOne(configsTO.getBindInfoConfig(), converter);
        BindInfoConfigProvider.getInstance().onUpdate(info);
    }
}
