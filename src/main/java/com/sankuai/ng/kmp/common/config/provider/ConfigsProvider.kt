/*
 * Each getConfigs call asks ConfigsInfo again and returns its ConfigsTO unchanged, keeping no
 * state here.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.ConfigsInfo
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO

/**
 * 将 `ConfigsInfo` 适配为 KMP 侧的 `ConfigsSource`
 */
class ConfigsProvider(
    private val provider: ConfigsInfo
) : ConfigsSource {
    override fun getConfigs(): ConfigsTO {
        return provider.getConfigs()
    }
}
