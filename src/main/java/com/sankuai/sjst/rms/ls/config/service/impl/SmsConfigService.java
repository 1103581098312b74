/*
 * Adapts BaseConfigService to the SMS settings module by returning that module's name; everything
 * else is inherited, and the class is marked singleton for injection.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 短信配置类service
 **/
@Singleton
@Slf4j
@Log
public class SmsConfigService extends BaseConfigService {

    @Inject
    public SmsConfigService() {
        log.info("SmsConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        // Uses the ConfigModuleEnum constant so the name matches the shared definition.
        return ConfigModuleEnum.SMS.getModule();
    }
}
