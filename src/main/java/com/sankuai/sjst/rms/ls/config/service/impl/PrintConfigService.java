/*
 * Returns ConfigModuleEnum.PRINT_CONFIG's module string as its module name, separate from the
 * PRINT_RECEIPT key of PrintReceiptConfigService, and logs once per instance built.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 打印模块
 *
 */
@Singleton
@Log
@Slf4j
public class PrintConfigService extends BaseConfigService {
    @Inject
    public PrintConfigService() {
        log.info("PrintConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.PRINT_CONFIG.getModule();
    }
}
