/*
 * Exposes ShareConflictResult's conflictMap as a nullable kConflictMap extension property, keyed
 * by ShareRelationItem with a list of ShareRelationItem as each value.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem

var ShareConflictResult.kConflictMap: Map<ShareRelationItem, List<ShareRelationItem>>?
        get() = this.conflictMap
        set(conflictMap) { this.conflictMap = conflictMap }
