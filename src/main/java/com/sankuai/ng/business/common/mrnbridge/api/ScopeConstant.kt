/*
 * Shared string constants for scope names: one mrn value, three app_ prefixed, four biz_ prefixed,
 * and a default.
 */
package com.sankuai.ng.business.common.mrnbridge.api

object ScopeConstant {
    const val MRN = "mrn"
    const val APP_POS = "app_pos"
    const val APP_WAITER = "app_waiter"
    const val APP_BOSS = "app_boss"
    const val BIZ_TABLE = "biz_table"
    const val BIZ_DISH = "biz_dish"
    const val BIZ_ORDER = "biz_order"
    const val BIZ_MEMBER = "biz_member"

    const val DEFAULT = "default"
}
