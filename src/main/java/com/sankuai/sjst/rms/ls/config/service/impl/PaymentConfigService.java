/*
 * Reports ConfigModuleEnum.POS_PAYMENT's module string as its module name, a key separate from the
 * PAY key of PayConfigService, and logs once per construction.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 支付方式配置
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class PaymentConfigService extends BaseConfigService {
    @Inject
    public PaymentConfigService() {
        log.info("PaymentConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.POS_PAYMENT.getModule();
    }

}
