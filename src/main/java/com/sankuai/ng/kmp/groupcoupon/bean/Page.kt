/*
 * Holds four serializable paging counters that stay zero until set or decoded, and toString prints
 * all four.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

@Serializable
class Page {
    var pageNo: Int = 0

    var pageSize: Int = 0

    var totalCount: Int = 0

    var totalPageSize: Int = 0

    override fun toString(): String {
        return "Page(pageNo=$pageNo, pageSize=$pageSize, totalCount=$totalCount, totalPageSize=$totalPageSize)"
    }
}
