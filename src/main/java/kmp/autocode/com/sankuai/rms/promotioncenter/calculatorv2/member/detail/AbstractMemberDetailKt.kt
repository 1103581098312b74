/*
 * Maps AbstractMemberDetail's type getter and setter onto a memberDetailType property. The
 * NonJvmMemberDetail counterpart calls unsupportedException on both get and set.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail

var AbstractMemberDetail.memberDetailType: Int; get() = this.getMemberDetailType(); set(value){this.setMemberDetailType(value)}

var NonJvmMemberDetail.nonJvmDetailType:Int
    get() = unsupportedException("JVMKtAbstractMemberDetail")
    set(value){unsupportedException("JVMKtAbstractMemberDetail")}
