package com.sankuai.ng.kmp.mrn.bridge.common.config

/**
 * 配置API注册器接口
 */
interface ConfigApiRegistrar {

    /**
     * 注册API方法
     * 子类必须实现此方法来提供具体的注册逻辑
     */
    fun registerApi(): Any
}
