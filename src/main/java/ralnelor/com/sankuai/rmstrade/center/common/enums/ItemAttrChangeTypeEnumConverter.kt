/*
 * Converts the integer codes 0 to 3 into the ItemAttrChangeTypeEnum constants UNKNOWN, NONE, FIX
 * and PERCENT. Any code outside that range returns null instead of throwing.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemAttrChangeTypeEnum

object ItemAttrChangeTypeEnumConverter {
    fun from(value: Int): ItemAttrChangeTypeEnum? {
        return when (value) {
            0 -> ItemAttrChangeTypeEnum.UNKNOWN
            1 -> ItemAttrChangeTypeEnum.NONE
            2 -> ItemAttrChangeTypeEnum.FIX
            3 -> ItemAttrChangeTypeEnum.PERCENT
            else -> null
        }
    }
}
