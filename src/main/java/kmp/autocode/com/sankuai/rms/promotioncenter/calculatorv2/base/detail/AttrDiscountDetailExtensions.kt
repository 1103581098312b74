/*
 * Restates AttrDiscountDetail's id and discount-amount accessors, plus equals, hashCode and
 * toString, as top-level extensions under explicit JVM names, each forwarding to the class's
 * member with the same signature.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail

// ============================================================================
// AttrDiscountDetail扩展函数：转发到已有的Java方法（成员方法优先于同名扩展函数）
// ============================================================================

/**
 * 获取属性ID
 */
@JvmName("getId")
fun AttrDiscountDetail.getId(): Long {
    return getId()
}

/**
 * 获取折扣金额
 */
@JvmName("getDiscountAmount")
fun AttrDiscountDetail.getDiscountAmount(): Long {
    return getDiscountAmount()
}

/**
 * 设置属性ID
 */
@JvmName("setId")
fun AttrDiscountDetail.setId(value: Long) {
    setId(value)
}

/**
 * 设置折扣金额
 */
@JvmName("setDiscountAmount")
fun AttrDiscountDetail.setDiscountAmount(value: Long) {
    setDiscountAmount(value)
}

/**
 * equals方法
 */
@JvmName("equals")
fun AttrDiscountDetail.equals(other: Any?): Boolean {
    // equals, hashCode and toString are members of every Kotlin type, so inside these bodies the
    // call always resolves to the member. The result is exactly the class's own equality, hash or
    // text.
    return equals(other)
}

/**
 * hashCode方法
 */
@JvmName("hashCode")
fun AttrDiscountDetail.hashCode(): Int {
    return hashCode()
}

/**
 * toString方法
 */
@JvmName("toString")
fun AttrDiscountDetail.toString(): String? {
    return toString()
}
