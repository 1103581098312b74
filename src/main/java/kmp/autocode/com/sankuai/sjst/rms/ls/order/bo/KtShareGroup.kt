/*
 * Wraps ShareGroup's two list accessors as nullable k-prefixed Kotlin properties that pass lists
 * straight to and from the receiver.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail
import com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation
import com.sankuai.sjst.rms.ls.order.bo.ShareGroup

/**
 * Declared nullable, so callers must handle a null list as well as an empty one.
 */
var ShareGroup.kDiscountGroupDetailList: List<DiscountGroupDetail>?
    get() = discountGroupDetailList
    set(value) {
        discountGroupDetailList = value
    }

var ShareGroup.kDiscountGroupRelationList: List<DiscountGroupRelation>?
    get() = discountGroupRelationList
    set(value) {
        discountGroupRelationList = value
    }
