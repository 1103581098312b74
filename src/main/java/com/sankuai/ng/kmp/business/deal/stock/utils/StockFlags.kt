/*
 * Reads a business config switch and tests single bits of an int flag value. Each hasFlag method
 * masks type with one power of two and reports whether that bit is set. For example, type 6 has
 * bits 2 and 4 but not bit 1. The remaining public constants are not single bits, and none of
 * these methods tests them.
 */
package com.sankuai.ng.kmp.business.deal.stock.utils

import com.sankuai.ng.kmp.common.config.ConfigProviders

/**
 * 库存标识
 */
class StockFlags private constructor() {

    companion object {

        const val FLAG_ONE = 1

        const val FLAG_TEN = 10

        const val FLAG_EIGHTEEN = 18

        const val FLAG_TWELVE = 12

        const val FLAG_TWENTY = 20

        private const val FLAG_TWO = 2

        private const val FLAG_FOUR = 4

        private const val FLAG_EIGHT = 8

        private const val FLAG_SIXTEEN = 16

        fun isFeatureEnabled(): Boolean {
            // Delegates directly to the business config provider's isEnabled value.
            return ConfigProviders.getBusinessConfigProvider().isEnabled()
        }

        fun hasFlagOne(type: Int): Boolean {
            return (type and FLAG_ONE) > 0
        }

        fun hasFlagTwo(type: Int): Boolean {
            return (type and FLAG_TWO) > 0
        }

        fun hasFlagFour(type: Int): Boolean {
            return (type and FLAG_FOUR) > 0
        }

        fun hasFlagEight(type: Int): Boolean {
            return (type and FLAG_EIGHT) > 0
        }

        fun hasFlagSixteen(type: Int): Boolean {
            return (type and FLAG_SIXTEEN) > 0
        }

    }

}
