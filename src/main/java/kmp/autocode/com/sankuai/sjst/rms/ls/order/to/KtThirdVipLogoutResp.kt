/*
 * Exposes orderVersion, code and msg of ThirdVipLogoutResp as k-prefixed Kotlin properties that
 * forward straight to the response's own members.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp

public var ThirdVipLogoutResp.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

public var ThirdVipLogoutResp.kCode: Int
    get() = this.code
    set(value) { this.code = value }

public var ThirdVipLogoutResp.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }
