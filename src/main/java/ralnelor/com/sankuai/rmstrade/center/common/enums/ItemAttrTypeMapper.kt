/*
 * Converts an integer item-attribute code to ItemAttrTypeEnum; only 0 and 1 match, and other
 * values give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemAttrTypeEnum

object ItemAttrTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemAttrTypeEnum? = when (code) {
        0 -> ItemAttrTypeEnum.NORMAL
        1 -> ItemAttrTypeEnum.METHOD
        else -> null
    }
}
