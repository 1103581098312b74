/*
 * Forwards SharedRelationEntity fields through k-prefixed properties whose getters read the
 * accessors and whose setters call the set methods by name.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity

var SharedRelationEntity.kMode: Int
    get() = mode
    set(value) {
        setMode(value)
    }

var SharedRelationEntity.kSubTypeValue: Int
    get() = subTypeValue
    set(value) {
        setSubTypeValue(value)
    }

var SharedRelationEntity.kDiscountEntityId: String?
    get() = discountEntityId
    set(value) {
        setDiscountEntityId(value)
    }
