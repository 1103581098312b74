/*
 * Looks up IConfigService through ServiceLocator each time getConfigService is called, without
 * keeping the result in this object.
 */
package kmp.autocode.com.sankuai.ng.config.interfaces

import com.sankuai.ng.common.service.ServiceLocator.getService
import com.sankuai.ng.config.interfaces.IConfigService

/**
 * IConfigService 服务访问入口
 */
object ConfigServiceHolder {
    fun getConfigService(): IConfigService = getService(IConfigService::class.java)
}
