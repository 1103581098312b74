/*
 * Pairs an optional page with its AdviceBean list for one response.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

class AdviceResponse {
    var page: Page? = null
    /**
     * Defaults to an empty list rather than null.
     */
    var adviceList: List<AdviceBean> = emptyList()

    override fun toString(): String {
        return "AdviceResponse(page=$page, adviceList=$adviceList)"
    }
}
