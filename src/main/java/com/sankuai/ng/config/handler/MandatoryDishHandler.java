/*
 * Feeds the mandatory-dish settings from a synced ConfigsTO into the shared MandatoryDishManager
 * singleton. isAffected checks whether the section is present. parse turns each MDSetting entry
 * into a list item with MDSettingConverter and hands the whole list to the manager.
 * onConfigChanged copies a newly received section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.mandatoryDish.MDSettingConverter;
import com.sankuai.ng.config.impl.mandatoryDish.MandatoryDishManager;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

/**
 * <p>
 * 必点菜 handler
 * </p>
 */
public class MandatoryDishHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.MANDATORY_DISH;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
       return configsTO.getMandatoryDishesConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        MDSettingConverter mdSettingConverter = new MDSettingConverter();
        // The section is read with no null check first, so a ConfigsTO without mandatory-dish
        // config makes this line throw NullPointerException; callers need isAffected to be true
        // before calling parse.
        List mandatoryDishInfos = ConverterUtils2.convertList(configsTO.getMandatoryDishesConfig().getMDSettingTOs(), mdSettingConverter);
        MandatoryDishManager.getInstance().onUpdate(mandatoryDishInfos);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift configRespThrift, ConfigRespThrift configRespThriftUpdate) {
        if(configRespThriftUpdate.getConfigsTO().getMandatoryDishesConfig()!=null){
            configRespThrift.getConfigsTO().setMandatoryDishesConfig(configRespThriftUpdate.getConfigsTO().getMandatoryDishesConfig());
        }
    }

    /**
     * The manager's last list is not cleared here, so it stays in place after reset.
     */
    @Override
    public void reset() {

    }
}
