/*
 * ConfigsProvider implements this by forwarding to ConfigsInfo.getConfigs.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO

/**
 * 全局配置来源抽象
 */
interface ConfigsSource {
    fun getConfigs(): ConfigsTO
}
