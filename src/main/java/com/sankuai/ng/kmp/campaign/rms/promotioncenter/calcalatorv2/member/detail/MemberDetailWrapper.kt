/*
 * Wraps a member detail for two platforms, passing both the JVM AbstractMemberDetail and the
 * MemberDetailIos to DiscountDetailAdapter and routing memberDetailType to whichever side the
 * running platform uses.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail.DiscountDetailAdapter
import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail

/**
 *会员权益详情
 * @see com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail
 *
 */
open class MemberDetailWrapper(
    val memberDetail: AbstractMemberDetail?,
    val iosDetail: MemberDetailIos?
) : DiscountDetailAdapter(memberDetail, iosDetail) {

    /**
     * 优惠类型
     */
    var memberDetailType: Int
        get() {
            // The platform is checked on each read; a null detail on the chosen side gives null,
            // which then goes through safe(), and on non-JVM a present iosDetail reaches a getter
            // that never returns.
            return when {
                PlatformUtils.isJvm() -> {
                    memberDetail?.getJvmMemberDetailType()
                }

                else -> {
                    iosDetail?.getIosMemberDetailType()
                }
            }.safe()
        }
        set(value) {
            // If the chosen detail is null, the safe call skips the write and the value is
            // dropped.
            if (PlatformUtils.isJvm()) {
                memberDetail?.setJvmMemberDetailType(value)
            } else {
                iosDetail?.setIosMemberDetailType(value)
            }
        }

}
