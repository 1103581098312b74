/*
 * Wraps a member detail held as an AbstractMemberDetail, a NonJvmMemberDetail, or both. It exposes
 * the detail's type as one Int. Each access picks a side by calling PlatformUtils.isJvm().
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail.ConflictDiscountDetailWrapper

open class MemberDetail2(
    override val jvmDetail: AbstractMemberDetail?,
    override val nonJvmDetail: NonJvmMemberDetail?
) : ConflictDiscountDetailWrapper(jvmDetail,nonJvmDetail) {

    var detailValue: Int
        get() = safe(
            if(PlatformUtils.isJvm()) jvmDetail?.memberDetailType
            else nonJvmDetail?.nonJvmDetailType)
        set(value){
            // If the chosen side is null, the ?. assignment is skipped and the value is dropped; a
            // later get then passes null to safe.
            if(PlatformUtils.isJvm()) jvmDetail?.memberDetailType = value
            else nonJvmDetail?.nonJvmDetailType = value
        }
}
