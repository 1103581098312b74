/*
 * Get and set functions for the table id of OrderBase.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order

import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase

fun OrderBase.kGetTableId(): Long = tableId

fun OrderBase.kSetTableId(value: Long) { tableId = value }
