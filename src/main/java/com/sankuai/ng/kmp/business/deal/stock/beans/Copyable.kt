package com.sankuai.ng.kmp.business.deal.stock.beans

/**
 * 可深度复制的库存对象
 */
interface Copyable<T> {
    fun deepCopy(): T
}
