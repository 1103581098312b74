/*
 * Converts an integer item-status code to ItemStatusEnum, returning null for any code without a
 * branch.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemStatusEnum

object ItemStatusMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemStatusEnum? = when (code) {
        0 -> ItemStatusEnum.INIT
        1 -> ItemStatusEnum.TEMP
        2 -> ItemStatusEnum.ORDER
        3 -> ItemStatusEnum.CANCEL
        // No branch exists for 4, so fromCode(4) returns null; ORDERCANCEL uses 5.
        5 -> ItemStatusEnum.ORDERCANCEL
        else -> null
    }
}
