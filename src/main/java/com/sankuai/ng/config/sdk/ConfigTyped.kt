package com.sankuai.ng.config.sdk

/**
 * 通用配置类型接口
 */
interface ConfigTyped {
    /**
     * 获取配置类型
     */
    val type: Int
}
