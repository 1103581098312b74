/*
 * Carries the menu control section of a synced ConfigsTO into the shared MenuControlManager
 * singleton. parse converts the section with ItemTemplateConverter into a MenuControlInfo and
 * passes it to the manager. onConfigChanged merges a newly received section into the held
 * response. isAffected and parse test the same getter, so a payload without the section is neither
 * reported nor applied.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.itemtemplate.ItemTemplateConverter;
import com.sankuai.ng.config.impl.menucontrol.MenuControlManager;
import com.sankuai.ng.config.sdk.menucontrol.MenuControlInfo;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 菜单控制配置处理器
 */
public final class MenuControlHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.MENU_CONTROL_CONFIG;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getMenuControlConfig() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // Returning early on a missing section keeps the manager's previous MenuControlInfo rather
        // than replacing it with null.
        if (configsTO.getMenuControlConfig() == null) {
            return;
        }
        // The cast expects ItemTemplateConverter to yield a MenuControlInfo; a result of any other
        // type throws ClassCastException here.
        final MenuControlInfo menuControlInfo = (MenuControlInfo) ConverterUtils2.convertOne(
                configsTO.getMenuControlConfig(), new ItemTemplateConverter());
        MenuControlManager.getInstance().onUpdate(menuControlInfo);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        if (configRespThriftUpdate.getConfigsTO().getMenuControlConfig() != null) {
            configRespThrift.getConfigsTO().setMenuControlConfig(configRespThriftUpdate.getConfigsTO().getMenuControlConfig());
        }
    }

    @Override
    public void reset() {
    }
}
