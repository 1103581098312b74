/*
 * Converts an integer code 0, 1 or 2 into a PickupStatusEnum constant, returning null for any
 * other integer such as 3.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.PickupStatusEnum

object PickupStatusMapper {
    fun toPickupStatus(value: Int): PickupStatusEnum? =
        when (value) {
            0 -> PickupStatusEnum.TO_PICKUP
            1 -> PickupStatusEnum.PICKUP_DONE
            2 -> PickupStatusEnum.PART_PICK_UPED
            else -> null
        }
}
