/*
 * Converts an integer device code into a FulfillmentDeviceTypeEnum constant through a contiguous
 * table from 0 to 11.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentDeviceTypeEnum

object FulfillmentDeviceTypeMapper {
    /**
     * The match is exact, so 11 returns KEETA_WM while 12 or any negative value returns null; a
     * new device code needs its own branch here before it is recognised.
     */
    fun toFulfillmentDeviceType(value: Int): FulfillmentDeviceTypeEnum? =
        when (value) {
            0 -> FulfillmentDeviceTypeEnum.UNKNOWN
            1 -> FulfillmentDeviceTypeEnum.POS
            2 -> FulfillmentDeviceTypeEnum.THIRD_SYSTEM
            3 -> FulfillmentDeviceTypeEnum.CCB
            4 -> FulfillmentDeviceTypeEnum.BYTE_DANCE_LK
            5 -> FulfillmentDeviceTypeEnum.SYSTEM_SCHEDULED
            6 -> FulfillmentDeviceTypeEnum.MT_WM
            7 -> FulfillmentDeviceTypeEnum.ELEME_WM
            8 -> FulfillmentDeviceTypeEnum.MT_GROUP
            9 -> FulfillmentDeviceTypeEnum.MT_SELF_PICK_UP
            10 -> FulfillmentDeviceTypeEnum.THIRD_MINI
            11 -> FulfillmentDeviceTypeEnum.KEETA_WM
            else -> null
        }
}
