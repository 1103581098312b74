/*
 * Specialises MemberDetail2 for discount details, holding a MemberDiscountDetail and a
 * NonJvmMemberDiscountDetail and passing both up as the base wrapper's details. discountValue and
 * discountGoodsList use PlatformUtils.isJvm() to route each read and write to one side.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail

class MemberDiscount2 private constructor(
    val jvmDiscount: MemberDiscountDetail?,
    val nonJvmDiscount: NonJvmMemberDiscountDetail?,
) : MemberDetail2(
    jvmDetail = jvmDiscount,
    nonJvmDetail = nonJvmDiscount){

    companion object {
        /**
         * The constructor is private, so instances are built here with both sides non-null, and
         * the ?. calls below do not skip.
         */
        fun create(): MemberDiscount2 {
            return MemberDiscount2(MemberDiscountDetail(), NonJvmMemberDiscountDetail())
        }
    }
    var discountValue: Int
        get() = safe(
            if (PlatformUtils.isJvm()) jvmDiscount?.discountValue
            else nonJvmDiscount?.nonJvmDiscountValue)
        set(value){
            if(PlatformUtils.isJvm()) jvmDiscount?.discountValue = value
            else nonJvmDiscount?.nonJvmDiscountValue = value
        }

    /**
     * The getter returns a new list from toList(), so changes to it do not reach the detail. A
     * null source list comes back as an empty list, so the getter never yields null although the
     * type allows it.
     */
    var discountGoodsList: List<GoodsDetailBean>?
        get() =
            if(PlatformUtils.isJvm()) jvmDiscount?.discountGoodsList?.toList() ?: listOf()
            else nonJvmDiscount?.nonJvmDiscountGoodsList?.toList() ?: listOf()
        set(value){
            if(PlatformUtils.isJvm()) jvmDiscount?.discountGoodsList = value
            else nonJvmDiscount?.nonJvmDiscountGoodsList = value
        }
}
