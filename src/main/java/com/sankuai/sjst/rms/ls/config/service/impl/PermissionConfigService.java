/*
 * Reports ConfigModuleEnum.PERMISSION's module string as the module name of this BaseConfigService
 * subclass; every warning is suppressed for the class, and each construction logs one info line.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 *
 * 权限模块
 *
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class PermissionConfigService extends BaseConfigService {
    @Inject
    public PermissionConfigService() {
        log.info("PermissionConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.PERMISSION.getModule();
    }
}
