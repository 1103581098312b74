/*
 * Exposes OrderDataCenter's getGoodsList() as a nullable goods property that is read on each
 * access.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk

import com.sankuai.ng.deal.data.sdk.OrderDataCenter
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods

val OrderDataCenter.goods: List<IGoods>? get() = getGoodsList()
