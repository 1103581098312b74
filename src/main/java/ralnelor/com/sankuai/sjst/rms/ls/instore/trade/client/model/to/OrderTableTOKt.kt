package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO

/**
 * These k-prefixed properties read and write straight through to the OrderTableTO fields, with no
 * checks or conversion.
 */
var OrderTableTO.kAreaId: Long
    get() = this.areaId
    set(value) {
        this.areaId = value
    }

var OrderTableTO.kTableId: Long
    get() = this.tableId
    set(value) {
        this.tableId = value
    }

var OrderTableTO.kCustomerCount: Int
    get() = this.customerCount
    set(value) {
        this.customerCount = value
    }

var OrderTableTO.kTableComment: String?
    get() = this.tableComment
    set(value) {
        this.tableComment = value
    }
