package kmp.autocode.com.sankuai.ng.config.sdk.groupBuy

import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource
import kmp.autocode.com.sankuai.ng.config.interfaces.IConfigServiceObject

object SharedRelationConfigHolder {
    /**
     * The provider is read from the config service on every call. Nothing is cached here.
     */
    fun getSharedRelationConfig(): SharedRelationInfoSource {
        val relationConfig: SharedRelationInfoSource = IConfigServiceObject.getConfigService().sharedRelationConfigProvider
        return relationConfig
    }
}
