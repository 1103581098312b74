/*
 * Exposes fields of Order as top-level get and set functions that read and write the property
 * directly, adding no checks of their own. The goods map and the union flag can only be read here.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder

fun Order.kGetBase(): OrderBase? = base

fun Order.kSetBase(value: OrderBase?) { base = value }

fun Order.kGetGoodsMap(): Map<String, IGoods>? = goodsMap

fun Order.kGetSubOrders(): List<SubOrder>? = subOrders

fun Order.kSetSubOrders(value: List<SubOrder>?) { subOrders = value }

fun Order.kIsUnionOrder(): Boolean = isUnionOrder

fun Order.kGetOrderId(): String? = orderId

fun Order.kSetOrderId(value: String?) { orderId = value }
