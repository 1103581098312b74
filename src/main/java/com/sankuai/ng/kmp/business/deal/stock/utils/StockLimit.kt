/*
 * Marks unlimited stock with the sentinel 1,000,000,000.0. isUnlimited checks for exact equality,
 * so null or any other value counts as limited.
 */
package com.sankuai.ng.kmp.business.deal.stock.utils

/**
 * 库存限量
 */
class StockLimit {

    companion object {

        /**
         * 无限量时设置的限量值
         */
        const val UNLIMITED_VALUE = 1_000_000_000.0

        /**
         * 判断是否无限量
         * @return Boolean 是否无限量  true-无限量
         */
        fun isUnlimited(limit: Double?): Boolean {
            return UNLIMITED_VALUE == limit
        }
    }

}
