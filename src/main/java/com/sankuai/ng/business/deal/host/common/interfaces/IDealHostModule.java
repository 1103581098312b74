package com.sankuai.ng.business.deal.host.common.interfaces;

import com.sankuai.ng.business.deal.host.common.bean.DealHostState;

/**
 * DealHost模块接口
 * 用于标识DealHost各个模块的基本信息和状态查询
 */
public interface IDealHostModule {

    /**
     * 获取模块名称
     *
     * @return 模块名称
     */
    String getModuleName();

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    DealHostState getCurrentState();

    /**
     * 获取模块初始状态
     *
     * @return 初始状态
     */
    DealHostState getInitialState();
}
