/*
 * Adapts BaseConfigService to the secondary-screen settings module by supplying its module name,
 * while all other behaviour comes from the base class; the class is marked singleton for
 * injection.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 副屏配置service
 **/
@Singleton
@Slf4j
@Log
public class SecondaryScreenConfigService extends BaseConfigService {

    @Inject
    public SecondaryScreenConfigService() {
        log.info("SecondaryScreenConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        // The name comes from the shared ConfigModuleEnum constant rather than a literal.
        return ConfigModuleEnum.SECONDARY_SCREEN.getModule();
    }
}
