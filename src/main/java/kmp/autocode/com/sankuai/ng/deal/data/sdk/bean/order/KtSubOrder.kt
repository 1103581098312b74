/*
 * Same pattern as the Order functions, for SubOrder: the base and the order id can be both read
 * and written.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order

import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder

fun SubOrder.kGetBase(): OrderBase? = base

fun SubOrder.kSetBase(value: OrderBase?) { base = value }

fun SubOrder.kGetOrderId(): String? = orderId

fun SubOrder.kSetOrderId(value: String?) { orderId = value }
