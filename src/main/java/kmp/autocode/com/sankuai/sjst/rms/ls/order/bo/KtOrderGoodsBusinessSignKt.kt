/*
 * Maps the banquet flag of an OrderGoodsBusinessSign onto kIsNotBanquet, reading and writing it
 * directly.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsBusinessSign

public var OrderGoodsBusinessSign.kIsNotBanquet: Boolean
    get() = isNotBanquet
    set(value) {
        isNotBanquet = value
    }
