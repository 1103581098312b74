/*
 * Maps 1 to PayForceOperate.FORCE and 2 to NOT_FORCE; every other integer, 0 included, returns
 * null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.PayForceOperate

object PayForceOperateMapper {
    fun fromValue(value: Int): PayForceOperate? =
        when (value) {
            1 -> PayForceOperate.FORCE
            2 -> PayForceOperate.NOT_FORCE
            else -> null
        }
}
