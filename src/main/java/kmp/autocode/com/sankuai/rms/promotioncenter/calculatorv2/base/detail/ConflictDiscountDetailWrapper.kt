/*
 * Offers one mutable discount-detail view. Each property read or write goes to one of two backing
 * objects, chosen afresh on every access by PlatformUtils.isJvm(). On the JVM only jvmDetail is
 * touched, through the AbstractDiscountDetail extensions; elsewhere only nonJvmDetail is used, and
 * its extensions throw. The two backing objects are never kept in step, so a value written to one
 * is not seen through the other. Both are open, so a subclass can supply them.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail

// 按当前平台转发到JVM实现或非JVM占位实现的折扣明细包装器
open class ConflictDiscountDetailWrapper(
    open val jvmDetail: AbstractDiscountDetail?,
    open val nonJvmDetail: NonJvmDiscountDetail?
) {
    var discountNo: String?
        get() = if (PlatformUtils.isJvm()) jvmDetail?.getDiscountNo() else nonJvmDetail?.getDiscountNo()
        set(value) {
            // If the chosen backing detail is null, the safe call makes the getter return null and
            // turns this setter into a silent no-op. For example, a wrapper built with jvmDetail =
            // null on the JVM reads null and drops writes, while a non-null nonJvmDetail off the
            // JVM throws.
            if (PlatformUtils.isJvm())
                jvmDetail?.setDiscountNo(value)
            else
                nonJvmDetail?.setDiscountNo(value)
        }

    var rank: Int?
        get() = if (PlatformUtils.isJvm()) jvmDetail?.getRank() else nonJvmDetail?.getRank()
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setRank(value)
            else
                nonJvmDetail?.setRank(value)
        }

    var discountName: String?
        get() = if (PlatformUtils.isJvm()) jvmDetail?.getDiscountName() else nonJvmDetail?.getDiscountName()
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setDiscountName(value)
            else
                nonJvmDetail?.setDiscountName(value)
        }

    /**
     * The property is a non-null Int but the branch expression is nullable, so safe(...) is needed
     * to produce an Int. With a null backing detail the getter returns what safe gives back, not
     * an exception.
     */
    var discountMode: Int
        get() = safe(if (PlatformUtils.isJvm()) jvmDetail?.getDiscountMode() else nonJvmDetail?.getDiscountMode())
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setDiscountMode(value)
            else
                nonJvmDetail?.setDiscountMode(value)
        }

    /**
     * For example, on the JVM with jvmDetail holding 500, a read gives 500, and writing 300 calls
     * setDiscountAmount(300) on jvmDetail alone. nonJvmDetail is never consulted, even when it is
     * non-null.
     */
    var discountAmount: Long
        get() = safe(if (PlatformUtils.isJvm()) jvmDetail?.getDiscountAmount() else nonJvmDetail?.getDiscountAmount())
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setDiscountAmount(value)
            else
                nonJvmDetail?.setDiscountAmount(value)
        }

    var goodsDiscountAmount: List<GoodsDiscountDetail>?
        get() = if (PlatformUtils.isJvm()) jvmDetail?.getGoodsDiscountAmount() else nonJvmDetail?.getGoodsDiscountAmount()
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setGoodsDiscountAmount(value)
            else
                nonJvmDetail?.setGoodsDiscountAmount(value)
        }

    /**
     * Both flags follow the same pattern: a Boolean? from the safe call, turned into a Boolean by
     * safe.
     */
    var needCheckTime: Boolean
        get() = safe(if (PlatformUtils.isJvm()) jvmDetail?.isNeedCheckTime() else nonJvmDetail?.isNeedCheckTime())
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setNeedCheckTime(value)
            else
                nonJvmDetail?.setNeedCheckTime(value)
        }

    var attrPriceDiscounted: Boolean
        get() = safe(if (PlatformUtils.isJvm()) jvmDetail?.isAttrPriceDiscounted() else nonJvmDetail?.isAttrPriceDiscounted())
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setAttrPriceDiscounted(value)
            else
                nonJvmDetail?.setAttrPriceDiscounted(value)
        }

    var applyTime: Long
        get() = safe(if (PlatformUtils.isJvm()) jvmDetail?.getApplyTime() else nonJvmDetail?.getApplyTime())
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setApplyTime(value)
            else
                nonJvmDetail?.setApplyTime(value)
        }

    var actualEffectiveTime: MutableList<String>?
        get() = if (PlatformUtils.isJvm()) jvmDetail?.getActualEffectiveTime() else nonJvmDetail?.getActualEffectiveTime()
        set(value) {
            if (PlatformUtils.isJvm())
                jvmDetail?.setActualEffectiveTime(value)
            else
                nonJvmDetail?.setActualEffectiveTime(value)
        }
}
