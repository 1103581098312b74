/*
 * Adds nullable read-write extension properties to GoodsCommissionModifyTO that read and write its
 * no and commissionIds directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsCommissionModifyTO

var GoodsCommissionModifyTO.kNo: String?
    get() = this.no
    set(value) {
        this.no = value
    }

var GoodsCommissionModifyTO.kCommissionIds: List<Long>?
    get() = this.commissionIds
    set(value) {
        this.commissionIds = value
    }
