package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 菜品配置
 */
@Singleton
@Log
@Slf4j
@SuppressWarnings("all")
public class GoodsConfigService extends BaseConfigService {

    @Inject
    public GoodsConfigService() {
        log.info("GoodsConfigService 初始化");
    }

    @Override
    public String getModuleName() {
        return ConfigModuleEnum.GOODS.getModule();
    }

}
