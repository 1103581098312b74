/*
 * Returns ConfigModuleEnum.POI's module string as its module name; the injectable no-argument
 * constructor logs one info line each time it runs.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 门店配置
 *
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class PoiConfigService extends BaseConfigService {
    @Inject
    public PoiConfigService() {
        log.info("PoiConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.POI.getModule();
    }
}
