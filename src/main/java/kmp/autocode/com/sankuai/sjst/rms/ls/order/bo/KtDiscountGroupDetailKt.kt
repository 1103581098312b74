/*
 * Exposes a DiscountGroupDetail's group id, entity list and relation as k-prefixed Kotlin
 * properties that read and write the same-named properties directly.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail
import com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity

public var DiscountGroupDetail.kDiscountGroupId: Long
    get() = discountGroupId
    set(value) {
        discountGroupId = value
    }

/**
 * Only the entity list is nullable here.
 */
public var DiscountGroupDetail.kDiscountEntityList: List<SharedRelationEntity>?
    get() = discountEntityList
    set(value) {
        discountEntityList = value
    }

public var DiscountGroupDetail.kRelation: Int
    get() = relation
    set(value) {
        relation = value
    }
