/*
 * Groups integer codes for order type, table-clearing mode, checkout mode and table type into
 * nested objects. Because the constructor is private, the holder cannot be instantiated, and codes
 * are read as qualified constants such as OrderMainInfoConstants.OrderType.ORDER_TYPE_DINNER.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

/**
 * Each nested object is its own code space, so one number means different things: 1 is dinner,
 * auto-clear, quick checkout or a normal table depending on the object.
 */
class OrderMainInfoConstants private constructor() {
    /**
     * 订单类型枚举
     */
    object OrderType {
        /**
         * 正餐
         */
        const val ORDER_TYPE_DINNER = 1

        /**
         * 快餐
         */
        const val ORDER_TYPE_SNACK = 2
    }

    /**
     * 清台方式（0：默认值；1：自动清台；2：手动清台）
     */
    object ClearTableType {
        /**
         * 自动清台模式
         */
        const val CLEAR_TABLE_AUTO = 1

        /**
         * 手动清台模式
         */
        const val CLEAR_TABLE_MANUAL = 2
    }

    /**
     * 结账方式。（1：快速结账；2：普通结账）
     */
    object CheckoutType {
        /**
         * 快速结账
         */
        const val CHECKOUT_TYPE_QUICK = 1

        /**
         * 普通结账
         */
        const val CHECKOUT_TYPE_NORMAL = 2
    }

    /**
     * 桌台类型。（0：默认；1：普通；2：联台；3：预约；4：包桌）
     */
    object TableType {
        /**
         * 桌台类型：默认0
         */
        const val TABLE_TYPE_DEFAULT = 0

        /**
         * 普通
         */
        const val TABLE_TYPE_NORMAL = 1

        /**
         * 联台
         */
        const val TABLE_TYPE_UNION = 2

        /**
         * 预约
         */
        const val TABLE_TYPE_RESERVE = 3

        /**
         * 宴会
         */
        const val TABLE_TYPE_BANQUET = 4
    }
}
