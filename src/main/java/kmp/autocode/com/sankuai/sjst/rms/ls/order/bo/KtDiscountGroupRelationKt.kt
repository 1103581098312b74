/*
 * Maps the id list and relation of a DiscountGroupRelation onto k-prefixed properties, with each
 * read and write going straight to the object itself.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation

public var DiscountGroupRelation.kDiscountGroupIdList: List<Long>?
    get() = discountGroupIdList
    set(value) {
        discountGroupIdList = value
    }

public var DiscountGroupRelation.kRelation: Int
    get() = relation
    set(value) {
        relation = value
    }
