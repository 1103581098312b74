package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO

/**
 * These k-prefixed properties pass straight through to the matching PageTO properties, with no
 * checks or conversion.
 */
var PageTO.kPageNo
    get() = this.pageNo
    set(value) {
        this.pageNo = value
    }

var PageTO.kPageSize
    get() = this.pageSize
    set(value) {
        this.pageSize = value
    }

var PageTO.kTotalCount
    get() = this.totalCount
    set(value) {
        this.totalCount = value
    }

var PageTO.kTotalPageSize
    get() = this.totalPageSize
    set(value) {
        this.totalPageSize = value
    }
