package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.MemberAssetDiscountTypeEnum

/**
 * MemberAssetDiscountTypeEnum raw number converter.
 *
 * MemberAssetDiscountTypeEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 1 / 2 to a typed Kotlin enum.
 *
 * 用于将 1 / 2 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object MemberAssetDiscountTypeEnumConverter {
    /**
     * Codes 1 and 2 map to full and partial asset use. Zero and any other value return null, not a
     * default.
     */
    fun toMemberAssetDiscountTypeEnum(value: Int): MemberAssetDiscountTypeEnum? {
        return when (value) {
            1 -> MemberAssetDiscountTypeEnum.FULL_ASSET_USE_DISCOUNT
            2 -> MemberAssetDiscountTypeEnum.PART_ASSET_USE_DISCOUNT
            else -> null
        }
    }
}
