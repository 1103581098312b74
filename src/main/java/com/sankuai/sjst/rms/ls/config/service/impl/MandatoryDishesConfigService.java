/*
 * Returns ConfigModuleEnum.MANDATORY_DISHES's module string as this BaseConfigService subclass's
 * module name, and writes one info log line each time an instance is constructed.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 点单必点配置
 *
 */
@Singleton
@Log
@Slf4j
public class MandatoryDishesConfigService extends BaseConfigService {
    @Inject
    public MandatoryDishesConfigService() {
        log.info("MandatoryDishesConfigService 初始化");
    }
    @Override
    public String getModuleName() {
        return ConfigModuleEnum.MANDATORY_DISHES.getModule();
    }
}
