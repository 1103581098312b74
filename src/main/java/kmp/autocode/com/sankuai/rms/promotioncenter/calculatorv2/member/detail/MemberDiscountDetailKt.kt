/*
 * Maps MemberDiscountDetail's discount value and goods list onto Kotlin properties that call its
 * get and set methods. NonJvmMemberDiscountDetail gets matching nonJvm properties. Their get and
 * set both call unsupportedException, and the setters ignore the value, so no data is kept on that
 * side.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail

var MemberDiscountDetail.discountValue: Int; get() = this.getDiscountValue(); set(value) {this.setDiscountValue(value)}

var MemberDiscountDetail.discountGoodsList: List<GoodsDetailBean>?; get() = this.getDiscountGoodsList(); set(value){this.setDiscountGoodsList(value)}

var NonJvmMemberDiscountDetail.nonJvmDiscountValue:Int
    get() = unsupportedException("JVMKtMemberDiscountDetail")
    set(value){unsupportedException("JVMKtMemberDiscountDetail")}

var NonJvmMemberDiscountDetail.nonJvmDiscountGoodsList: List<GoodsDetailBean>?
    get() =  unsupportedException("JVMKtMemberDiscountDetail")
    set(value){unsupportedException("JVMKtMemberDiscountDetail")}
