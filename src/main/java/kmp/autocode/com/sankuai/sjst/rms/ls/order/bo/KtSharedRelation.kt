/*
 * Forwards SharedRelation's two SharedRelationEntity ends and its Int relation code through
 * k-prefixed properties; each end can then be edited through the SharedRelationEntity extensions.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.SharedRelation
import com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity

var SharedRelation.kEntity: SharedRelationEntity?
    get() = entity
    set(value) {
        entity = value
    }

var SharedRelation.kRelationEntity: SharedRelationEntity?
    get() = relationEntity
    set(value) {
        relationEntity = value
    }

var SharedRelation.kRelation: Int
    get() = relation
    set(value) {
        relation = value
    }
