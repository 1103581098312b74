/*
 * Maps three BaseDiscountParam properties to extension properties, converting the check time
 * between Date and epoch milliseconds.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseDiscountParam
import java.util.Date

var BaseDiscountParam.kOrder: Order?
    get() = order
    set(value) {
        order = value
    }

var BaseDiscountParam.kCheckTime: Long?
    get() = checkTime?.time
    set(value) {
        // A null value clears checkTime, and 1000 becomes Date(1000), which reads back as 1000.
        checkTime = value?.let { Date(value) }
    }

var BaseDiscountParam.kPosVersion: Int
    get() = posVersion
    set(value) {
        posVersion = value
    }
