/*
 * Extension functions give get/set access to four properties of OfflineVoucherPayResponse: order
 * version, discount-conflict flag, order change value and extra map. Each getter returns its
 * property and each setter assigns it directly, with no checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflineVoucherPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO

/**
 * OfflineVoucherPayResponse扩展 - Getter/Setter方法
 */

/**
 * 获取OrderVersion
 */
public fun OfflineVoucherPayResponse.getOrderVersion(): Int {
    return this.orderVersion
}

/**
 * 设置OrderVersion
 */
public fun OfflineVoucherPayResponse.setOrderVersion(value: Int) {
    this.orderVersion = value
}

/**
 * 获取HasDiscountConflict
 */
public fun OfflineVoucherPayResponse.isHasDiscountConflict(): Boolean {
    // The boolean is reached as isHasDiscountConflict, so the getter keeps the "is" prefix while
    // the setter name drops it.
    return this.isHasDiscountConflict
}

/**
 * 设置HasDiscountConflict
 */
public fun OfflineVoucherPayResponse.setHasDiscountConflict(value: Boolean) {
    this.isHasDiscountConflict = value
}

/**
 * 获取OrderChangeValueTO
 */
public fun OfflineVoucherPayResponse.getOrderChangeValueTO(): OrderChangeValueTO? {
    // Nullable. The setter also accepts null, so callers must handle a response with no change
    // value.
    return this.orderChangeValueTO
}

/**
 * 设置OrderChangeValueTO
 */
public fun OfflineVoucherPayResponse.setOrderChangeValueTO(value: OrderChangeValueTO?) {
    this.orderChangeValueTO = value
}

/**
 * 获取ExtraMap
 */
public fun OfflineVoucherPayResponse.getExtraMap(): Map<String, String>? {
    return this.extraMap
}

/**
 * 设置ExtraMap
 */
public fun OfflineVoucherPayResponse.setExtraMap(value: Map<String, String>?) {
    this.extraMap = value
}
