/*
 * Gives OrderServiceFeeTO a second name, NativeOrderServiceFeeTO, for the same type.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO

typealias NativeOrderServiceFeeTO = OrderServiceFeeTO
