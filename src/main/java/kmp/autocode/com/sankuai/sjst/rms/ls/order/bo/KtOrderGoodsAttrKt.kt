/*
 * Lets Kotlin code read and replace an OrderGoodsAttr's type, name and value list through
 * k-prefixed properties that delegate straight to the object.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue

public var OrderGoodsAttr.kType: Int
    get() = type
    set(value) {
        type = value
    }

public var OrderGoodsAttr.kName: String?
    get() = name
    set(value) {
        name = value
    }

public var OrderGoodsAttr.kValues: List<OrderGoodsAttrValue>?
    get() = values
    set(value) {
        values = value
    }
