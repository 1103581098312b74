/*
 * Exposes InterimAuthInfoTO's approver id and interim auth code as Kotlin properties that read
 * through its getters and write through its setters.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO

var InterimAuthInfoTO.kApproverId: Int
    get() = approverId
    set(value) { setApproverId(value) }
var InterimAuthInfoTO.kInterimAuthCode: Int
    get() = interimAuthCode
    set(value) { setInterimAuthCode(value) }
