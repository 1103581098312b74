/*
 * Reports whether online payment is enabled by fetching the PAY module's configuration through the
 * injected config facade and reading its pay status; any failure along the way is logged and
 * becomes null.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.erp.payadmin.model.v2.PayConfigTO;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description 配置服务
 */
@Singleton
@Slf4j
@Service
public class CloudConfigServiceImpl implements CloudConfigService {

    /**
     * Set by the members injector after construction; getPaymentConfig needs it set first.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    public CloudConfigServiceImpl() {
    }

    /**
     * 查询支付配置
     */
    private PayConfigTO getPaymentConfig() {
        // Any exception is caught here, including a null at any step of the fetchByModule,
        // getConfigsTO, getPayConfig chain.
        try {
            return configServiceFacade.fetchByModule(ConfigModuleEnum.PAY.getModule()).getConfigsTO().getPayConfig();
        } catch (Exception e) {
            log.error("获取配置信息异常, {}", e.getMessage(), e);
        }
        return null;
    }

    /**
     * 查询是否开通了在线支付
     *
     * @return 支付状态
     */
    @Override
    public Integer getOnlinePaymentStatus() {
        PayConfigTO paymentConfig = getPaymentConfig();
        // Null means the config could not be read, so callers must tell it apart from a real
        // status.
        return paymentConfig == null ? null : paymentConfig.getPayStatus();
    }

}
