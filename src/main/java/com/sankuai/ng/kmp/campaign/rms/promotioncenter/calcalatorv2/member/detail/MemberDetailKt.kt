/*
 * Gives per-platform accessors for the member detail type: the JVM pair reads and writes
 * memberDetailType on AbstractMemberDetail directly, while the MemberDetailIos pair only calls
 * unsupportedException and so never returns normally.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail

/**
 * 优惠类型
 */
internal fun AbstractMemberDetail.getJvmMemberDetailType(): Int {
    return this.memberDetailType
}

internal fun AbstractMemberDetail.setJvmMemberDetailType(value: Int) {
    this.memberDetailType = value
}

internal fun MemberDetailIos.getIosMemberDetailType(): Int {
    unsupportedException("AbstractMemberDetailJvm.kMemberDetailType")
}

internal fun MemberDetailIos.setIosMemberDetailType(value: Int) {
    unsupportedException("AbstractMemberDetailJvm.kMemberDetailType")
}
