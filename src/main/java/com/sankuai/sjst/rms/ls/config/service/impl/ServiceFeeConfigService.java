/*
 * Adapts BaseConfigService to the service-fee settings module by returning that module's name; all
 * other behaviour is inherited, and the class is marked singleton for injection.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 服务费配置service
 **/
@Singleton
@Slf4j
@Log
public class ServiceFeeConfigService extends BaseConfigService {

    @Inject
    public ServiceFeeConfigService() {
        log.info("ServiceFeeConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        // Taken from the ConfigModuleEnum constant so the name matches the shared definition.
        return ConfigModuleEnum.SERVICE_FEE.getModule();
    }
}
