/*
 * Mutable arguments of page and view identifiers plus a Position, all required.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class UIArgs (
    var pageId: String,
    var viewId: String,
    var position: Position
)
