/*
 * Exposes the endTime value of Goods2 as amount, read on each access.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.Goods2

val Goods2.amount: Long get() = endTime
