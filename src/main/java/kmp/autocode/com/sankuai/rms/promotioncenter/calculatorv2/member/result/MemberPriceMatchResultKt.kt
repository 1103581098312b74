/*
 * Adds a usableGoodsNos property to both match-result types, so MemberPriceResult can address
 * either one by the same name.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.result

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult

var MemberPriceMatchResult.usableGoodsNos: List<String>?
    set(value) {
        this.usableGoodsNoList = value
    }
    get() {
        return this.usableGoodsNoList
    }
var KmpMemberPriceMatchResult.usableGoodsNos: List<String>?
    set(value) {
        // The non-JVM accessors hand off to unsupportedException and keep no value.
        unsupportedException("JVMKtMemberPriceMatchResult")
    }
    get() {
        unsupportedException("JVMKtMemberPriceMatchResult")
    }
