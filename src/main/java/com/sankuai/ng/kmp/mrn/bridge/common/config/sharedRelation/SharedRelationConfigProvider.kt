/*
 * Supplies BaseConfigApi with the name "SharedRelationConfigProvider.get" and a loader that
 * returns the sharedRelationConfig section of the current config.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.sharedRelation

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * Shared Relation 配置提供者。
 *
 * API 名称：SharedRelationConfigProvider.get
 */
object SharedRelationConfigProvider : BaseConfigApi() {

    override fun getApiName(): String
        = "SharedRelationConfigProvider.get"

    override fun loadConfig(): Any {
        // The !! throws when sharedRelationConfig is null, so the section has to be set before
        // this loader runs.
        return ConfigProviders.getConfigProvider().getConfigs().sharedRelationConfig!!
    }
}
