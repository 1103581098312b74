/*
 * Fetches the shared-relation configuration from the IConfigService registered with
 * ServiceLocator. It uses the imported getSharedRelationConfig extension rather than a member of
 * the service.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.groupBuy

import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource
import com.sankuai.ng.common.service.ServiceLocator
import com.sankuai.ng.config.interfaces.IConfigService
import kmp.autocode.com.sankuai.ng.config.interfaces.getSharedRelationConfig

object SharedRelationConfigHolder {
    fun getSharedRelationConfig(): SharedRelationInfoSource {
        // The lookup runs again on every call and nothing is cached, so each call reflects the
        // currently registered service.
        val relationConfig: SharedRelationInfoSource = ServiceLocator.getService(IConfigService::class.java).getSharedRelationConfig()
        return relationConfig
    }
}
