package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 收银业务设置
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class BusinessSettingConfigService extends BaseConfigService {

    @Inject
    public BusinessSettingConfigService() {
        log.info("BusinessSettingConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.POS_BUSINESS_SETTING.getModule();
    }

}
