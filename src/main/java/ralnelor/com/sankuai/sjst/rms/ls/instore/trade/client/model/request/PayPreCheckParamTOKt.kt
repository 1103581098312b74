/*
 * Gives PayPreCheckParamTO Kotlin property syntax for payMethodId and the nullable confirmedItems
 * list, and each setter calls the matching Java-style setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO

var PayPreCheckParamTO.payMethodId: Int
    get() = payMethodId
    set(value) {
        setPayMethodId(value)
    }

var PayPreCheckParamTO.confirmedItems: List<Int>?
    get() = confirmedItems
    set(value) {
        setConfirmedItems(value)
    }
