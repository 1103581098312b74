/*
 * Holds the group name that all three stock bridge methods are created under.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge

object StockConstants {
    const val DEFAULT_GROUP = "stock_default"
}
