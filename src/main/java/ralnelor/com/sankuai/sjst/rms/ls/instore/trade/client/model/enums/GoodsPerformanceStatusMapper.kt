/*
 * Maps 0 to GoodsPerformanceStatusEnum.UNKNOWN and 1 to SERVED. Any other code returns null rather
 * than UNKNOWN, so 2 yields null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.GoodsPerformanceStatusEnum

object GoodsPerformanceStatusMapper {
    fun fromValue(value: Int): GoodsPerformanceStatusEnum? =
        when (value) {
            0 -> GoodsPerformanceStatusEnum.UNKNOWN
            1 -> GoodsPerformanceStatusEnum.SERVED
            else -> null
        }
}
