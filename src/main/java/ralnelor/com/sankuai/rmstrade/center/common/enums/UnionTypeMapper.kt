/*
 * Maps integer codes 0, 1 and 2 to UnionTypeEnum constants and returns null for every other value,
 * such as 3.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.UnionTypeEnum

object UnionTypeMapper {
    fun toUnionType(value: Int): UnionTypeEnum? =
        when (value) {
            0 -> UnionTypeEnum.NORMAL
            1 -> UnionTypeEnum.PARENT
            2 -> UnionTypeEnum.SUB
            else -> null
        }
}
