/*
 * Maps an UnusableReason's code, message and nested Extra onto property syntax through its getters
 * and setters; message and extra may be null.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.result

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

var UnusableReason.code: Int
    get() = getCode()
    set(value) {
        setCode(value)
    }

var UnusableReason.msg: String?
    get() = getMsg()
    set(value) {
        setMsg(value)
    }

var UnusableReason.extra: UnusableReason.Extra?
    get() = getExtra()
    set(value) {
        setExtra(value)
    }
