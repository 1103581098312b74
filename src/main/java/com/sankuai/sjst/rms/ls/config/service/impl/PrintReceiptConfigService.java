/*
 * Returns ConfigModuleEnum.PRINT_RECEIPT's module string as the module name of this
 * BaseConfigService subclass; each construction writes one info log line through the log field
 * that @Slf4j adds.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 *
 *票据打印配置
 *
 */
@Singleton
@Log
@Slf4j
public class PrintReceiptConfigService extends BaseConfigService {
    @Inject
    public PrintReceiptConfigService() {
        log.info("PrintReceiptConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.PRINT_RECEIPT.getModule();
    }
}
