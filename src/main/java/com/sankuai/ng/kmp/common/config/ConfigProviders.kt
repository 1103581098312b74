/*
 * Factory that resolves IConfigService through ServiceLocator on every call. Each method wraps one
 * sub-config of that service (goods, business or base) in a newly created provider.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.common.service.ServiceLocator
import com.sankuai.ng.config.interfaces.IConfigService
import com.sankuai.ng.kmp.common.config.provider.BusinessConfigProvider
import com.sankuai.ng.kmp.common.config.provider.BusinessConfigSource
import com.sankuai.ng.kmp.common.config.provider.ConfigsProvider
import com.sankuai.ng.kmp.common.config.provider.ConfigsSource
import com.sankuai.ng.kmp.common.config.provider.GoodsConfigProvider2
import com.sankuai.ng.kmp.common.config.provider.GoodsConfigSource

/**
 * Config Provider 工厂。
 */
object ConfigProviders {

    /**
     * Both the service lookup and the wrapper are created on each call, so callers that need the
     * same provider across several reads should keep the returned instance.
     */
    fun getGoodsConfigProvider(): GoodsConfigSource {
        val service = ServiceLocator.getService(IConfigService::class.java)
            .goodsConfig
        return GoodsConfigProvider2(service)
    }

    fun getBusinessConfigProvider(): BusinessConfigSource {
        val service = ServiceLocator.getService(IConfigService::class.java)
            .businessConfig
        return BusinessConfigProvider(service)
    }

    /**
     * Wraps baseConfig, unlike the two factories above, which wrap goodsConfig and businessConfig.
     */
    fun getConfigProvider(): ConfigsSource {
        val configs = ServiceLocator.getService(IConfigService::class.java)
            .baseConfig
        return ConfigsProvider(configs)
    }
}
