/*
 * Translates an integer order source code into an OrderSourceEnum constant through an explicit
 * when table, returning null for any code it does not list.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderSourceEnum

object OrderSourceMapper {
    /**
     * The codes are not contiguous: -1 is accepted, but 0, 8, 20 and 31 have no branch, so for
     * example 8 returns null even though 7 and 9 both match.
     */
    fun toOrderSource(value: Int): OrderSourceEnum? =
        when (value) {
            -1 -> OrderSourceEnum.UNKNOWN
            1 -> OrderSourceEnum.POS
            2 -> OrderSourceEnum.WAITER
            3 -> OrderSourceEnum.DC
            4 -> OrderSourceEnum.MCASHIER
            5 -> OrderSourceEnum.WIN_POS
            6 -> OrderSourceEnum.MCASHIER_V1
            7 -> OrderSourceEnum.MCASHIER_HD
            9 -> OrderSourceEnum.FINANCE_POS
            10 -> OrderSourceEnum.RETAIL
            11 -> OrderSourceEnum.IOS_WAITER
            12 -> OrderSourceEnum.NEW_LAND_N850
            13 -> OrderSourceEnum.BLUE
            14 -> OrderSourceEnum.ZNZF_TAIKA
            15 -> OrderSourceEnum.NEW_LAND_N550
            16 -> OrderSourceEnum.WANG_POS
            17 -> OrderSourceEnum.NEW_LAND_N900
            18 -> OrderSourceEnum.NEW_LAND_N910
            19 -> OrderSourceEnum.U78_E
            // Codes jump from 19 to 21 here, so 20 falls to the null branch.
            21 -> OrderSourceEnum.MT_WM
            22 -> OrderSourceEnum.ELE_WM
            23 -> OrderSourceEnum.PRE_DC
            24 -> OrderSourceEnum.QUEUE_DC
            25 -> OrderSourceEnum.ORDER_PDA
            26 -> OrderSourceEnum.PAD_DC
            27 -> OrderSourceEnum.SELF_WM
            28 -> OrderSourceEnum.SELF_PICKUP
            29 -> OrderSourceEnum.THIRD_APPLET
            30 -> OrderSourceEnum.STORE_SELF_WM
            // 31 is skipped between 30 and 32, so it also yields null.
            32 -> OrderSourceEnum.DY_WM
            33 -> OrderSourceEnum.PAYMENT_QR
            34 -> OrderSourceEnum.MT_PICK_UP_ONLINE
            35 -> OrderSourceEnum.MT_GROUP
            36 -> OrderSourceEnum.KEETA_WM
            else -> null
        }
}
