/*
 * Returns ConfigModuleEnum.ONACCOUNTPOS's module string as its module name and logs one line per
 * construction; @SuppressWarnings("all") silences every compiler warning raised within the class.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 挂账模块
 *
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class OnAccountPosConfigService extends BaseConfigService {
    @Inject
    public OnAccountPosConfigService() {
        log.info("OnAccountPosConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.ONACCOUNTPOS.getModule();
    }
}
