/*
 * Adds Kotlin var properties to LoadSnackCartResponse for its order, snack count and extra string
 * map, and each setter forwards to the matching Java setter. The order and map may be null, but
 * the count may not.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.LoadSnackCartResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

var LoadSnackCartResponse.order: OrderTO?
    get() = order
    set(value) {
        setOrder(value)
    }

var LoadSnackCartResponse.snackCount: Int
    get() = snackCount
    set(value) {
        setSnackCount(value)
    }

var LoadSnackCartResponse.extraMap: Map<String, String>?
    get() = extraMap
    set(value) {
        setExtraMap(value)
    }
