/*
 * Adds k-prefixed Kotlin extension properties that read and write GoodsChangeValue's fields
 * through its own accessors and store nothing themselves. The JvmName sets the Java class name
 * that these properties compile into.
 */
@file:JvmName("GoodsChangeValueKt")

package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderItemSimpleInfo

var GoodsChangeValue.kAction: Int
    get() = this.action
    set(value) { this.action = value }

var GoodsChangeValue.kAddGoods: List<String>?
    get() = this.addGoods
    set(value) { this.addGoods = value }

var GoodsChangeValue.kRemovedGoods: List<OrderItemSimpleInfo>?
    get() = this.removedGoods
    set(value) { this.removedGoods = value }

var GoodsChangeValue.kChangedGoods: List<String>?
    get() = this.changedGoods
    set(value) { this.changedGoods = value }
