/*
 * Holds a JVM and a non-JVM member-price match result, passes both to MatchResultHolder, and
 * routes usableGoodsNos to one of them by platform.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.result

import kmp.autocode.AddKmpAutocode
import kmp.autocode.AddKmpIgnore
import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.result.MatchResultHolder

@AddKmpAutocode
class MemberPriceResult constructor(
    @AddKmpIgnore
    val memberMatchResult: MemberPriceMatchResult?,

    @AddKmpIgnore
    val kmpMatchResult: KmpMemberPriceMatchResult?
) : MatchResultHolder(memberMatchResult, kmpMatchResult) {
    /**
     * Filling both slots keeps the !! below from failing on either platform; the primary
     * constructor accepts nulls, which would throw there.
     */
    constructor() : this(MemberPriceMatchResult(), KmpMemberPriceMatchResult())

    // Delegates to the JVM result on JVM, otherwise to the KMP result
    var usableGoodsNos: List<String>?
        get() = if (PlatformUtils.isJvm()) memberMatchResult!!.usableGoodsNos else kmpMatchResult!!.usableGoodsNos
        set(value) {
            // This uses the same check as the getter, so reads see what was written.
            if (PlatformUtils.isJvm()) {
                memberMatchResult!!.usableGoodsNos = value
            } else {
                kmpMatchResult!!.usableGoodsNos = value
            }
        }
}
