/*
 * Converts an integer item-type code to ItemTypeEnum, returning null for unlisted codes, including
 * 0 and 3.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemTypeEnum

object ItemTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemTypeEnum? = when (code) {
        1 -> ItemTypeEnum.NORMAL
        2 -> ItemTypeEnum.FEEDING
        4 -> ItemTypeEnum.COMBO
        5 -> ItemTypeEnum.BOX
        6 -> ItemTypeEnum.BANQUET_COMBO
        // Codes 100 to 102 form a separate block for the VIRTUAL_ constants, so 7 to 99 give null.
        100 -> ItemTypeEnum.VIRTUAL_PACKAGE_COUPON
        101 -> ItemTypeEnum.VIRTUAL_BENEFIT_CARD
        102 -> ItemTypeEnum.VIRTUAL_DISCOUNT_COUPON
        else -> null
    }
}
