/*
 * Exposes orderVersion and payList of PayQueryResp as k-prefixed Kotlin properties that pass reads
 * and writes straight through to the response.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.PayResult

public var PayQueryResp.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

public var PayQueryResp.kPayList: List<PayResult>?
    get() = this.payList
    set(value) { this.payList = value }
