/*
 * Holds four router strings that default to ""; EMPTY is a single shared, mutable instance, and
 * toString prints the fields under the label APPMRNRouter.
 */
package com.sankuai.ng.kmp.common.info

data class AppMrnRouter(
    var routerScheme: String = "",
    var routerHost: String = "",
    var routerPathMrn: String = "",
    var routerPathNative: String = ""
) {
    companion object {
        val EMPTY = AppMrnRouter()
    }

    override fun toString(): String {
        return "APPMRNRouter(routerScheme=$routerScheme, routerHost=$routerHost, routerPathMrn=$routerPathMrn, routerPathNative=$routerPathNative)"
    }
}
