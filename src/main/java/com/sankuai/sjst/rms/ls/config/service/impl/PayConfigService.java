/*
 * Reports ConfigModuleEnum.PAY's module string as the module name for this BaseConfigService
 * subclass; construction logs one info line.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 支付模块
 *
 */
@Singleton
@Log
@Slf4j
public class PayConfigService extends BaseConfigService {
    @Inject
    public PayConfigService() {
        log.info("PayConfigService 初始化");
    }

    /**
     * Differs from PaymentConfigService, which uses POS_PAYMENT.
     */
    @Override
    public String getModuleName() {
        return ConfigModuleEnum.PAY.getModule();
    }
}
