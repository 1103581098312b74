/*
 * Exposes the nullable QuerySharedRelationTO from getQueryResult() as the sharedRelation property,
 * evaluated on each read.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.groupBuy

import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO

val SharedRelationInfoSource.sharedRelation: QuerySharedRelationTO? get() = getQueryResult()
