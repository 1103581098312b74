package com.sankuai.sjst.rms.ls.order.cache;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingsDataTO;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * Keeps the mandatory-dishes (必点菜) settings of the store in memory. MDConfigListener calls
 * refresh when the config module reports a change; the first get loads them.
 */
@Slf4j
@Singleton
public class MDConfigCacheService {

    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    /**
     * The settings last fetched; null until the first successful fetch.
     */
    private volatile MDSettingsDataTO settings;

    @Inject
    public MDConfigCacheService() {
    }

    /**
     * Fetches the settings again from the config module. On a failure or an empty answer the
     * cached settings stay as they were.
     */
    public void refresh() throws TException {
        ConfigRespThrift resp = configServiceFacade.fetchByModule(ConfigModuleEnum.MANDATORY_DISHES.getModule());
        if (resp == null || resp.getConfigsTO() == null || resp.getConfigsTO().getMandatoryDishesConfig() == null) {
            log.warn("MDConfigCacheService.refresh got no mandatory dishes config, resp={}", resp);
            return;
        }
        settings = resp.getConfigsTO().getMandatoryDishesConfig();
        log.info("MDConfigCacheService refreshed, settings={}", settings);
    }

    /**
     * The cached settings, loaded on first use; null when they cannot be fetched.
     */
    public MDSettingsDataTO get() {
        if (settings == null) {
            try {
                refresh();
            } catch (TException e) {
                log.error("MDConfigCacheService.get failed to load the mandatory dishes config", e);
            }
        }
        return settings;
    }
}
