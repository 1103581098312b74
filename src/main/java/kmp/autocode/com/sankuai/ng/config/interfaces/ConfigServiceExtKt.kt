/*
 * Adds getSharedRelationConfig to IConfigService, returning its groupBuyEventConfig value as a
 * SharedRelationInfoSource.
 */
package kmp.autocode.com.sankuai.ng.config.interfaces

import com.sankuai.ng.config.interfaces.IConfigService
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource

fun IConfigService.getSharedRelationConfig(): SharedRelationInfoSource = this.groupBuyEventConfig
