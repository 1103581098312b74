/*
 * Gives OrderTableTO read-write Kotlin properties that forward each read to its getter and each
 * write to the matching setter, holding no state of their own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO

var OrderTableTO.kAreaId: Long
    get() = this.areaId
    set(value) {
        this.setAreaId(value)
    }

var OrderTableTO.kTableId: Long
    get() = this.tableId
    set(value) {
        this.setTableId(value)
    }

var OrderTableTO.kCustomerCount: Int
    get() = this.customerCount
    set(value) {
        this.setCustomerCount(value)
    }

/**
 * Nullable, so a null passes straight through to setTableComment.
 */
var OrderTableTO.kTableComment: String?
    get() = this.tableComment
    set(value) {
        this.setTableComment(value)
    }
