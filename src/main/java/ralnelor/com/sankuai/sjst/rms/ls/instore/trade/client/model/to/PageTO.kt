/*
 * Kotlin extension properties over PageTO's paging fields, each reading the Java getter and
 * writing through the matching setter, so callers can assign kPageNo and the others directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO

var PageTO.kPageNo
    get() = this.pageNo
    set(value) {
        this.setPageNo(value)
    }

var PageTO.kPageSize
    get() = this.pageSize
    set(value) {
        this.setPageSize(value)
    }

var PageTO.kTotalCount
    get() = this.totalCount
    set(value) {
        this.setTotalCount(value)
    }

var PageTO.kTotalPageSize
    get() = this.totalPageSize
    set(value) {
        this.setTotalPageSize(value)
    }
