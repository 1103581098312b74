/*
 * Restates GoodsDetailBean's goods number, weight flag, discount counts, clone, equality, hash and
 * text as top-level extensions with explicit JVM names, each body handing the call to the bean's
 * own member. The java.math.BigDecimal types tie this file to the JVM.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean
import java.math.BigDecimal

// ============================================================================
// GoodsDetailBean扩展函数：转发到已有的Java方法（成员方法优先于同名扩展函数）
// ============================================================================

/**
 * 获取实际折扣数量
 */
@JvmName("getActualDiscountCount")
fun GoodsDetailBean.getActualDiscountCount(): BigDecimal? {
    return getActualDiscountCount()
}

/**
 * equals方法
 */
@JvmName("equals")
fun GoodsDetailBean.equals(other: Any?): Boolean {
    return equals(other)
}

/**
 * hashCode方法
 */
@JvmName("hashCode")
fun GoodsDetailBean.hashCode(): Int {
    return hashCode()
}

/**
 * clone方法
 */
@JvmName("clone")
@Throws(CloneNotSupportedException::class)
fun GoodsDetailBean.clone(): Any? {
    // @Throws declares CloneNotSupportedException for Java callers, so they can catch it as a
    // checked exception. The body adds no handling, so anything the member clone throws
    // propagates.
    return clone()
}

/**
 * 获取商品编号
 */
@JvmName("getGoodsNo")
fun GoodsDetailBean.getGoodsNo(): String? {
    return getGoodsNo()
}

/**
 * 获取是否称重商品
 */
@JvmName("getIsWeight")
fun GoodsDetailBean.getIsWeight(): Boolean? {
    return getIsWeight()
}

/**
 * 获取折扣数量
 */
@JvmName("getDiscountCount")
fun GoodsDetailBean.getDiscountCount(): Int {
    // The plain count is a non-null Int, while the weighed and actual counts are nullable
    // BigDecimal. A zero count and an absent weighed count are therefore distinct states.
    return getDiscountCount()
}

/**
 * 获取折扣称重数量
 */
@JvmName("getDiscountWeightCount")
fun GoodsDetailBean.getDiscountWeightCount(): BigDecimal? {
    return getDiscountWeightCount()
}

/**
 * 设置商品编号
 */
@JvmName("setGoodsNo")
fun GoodsDetailBean.setGoodsNo(value: String?) {
    setGoodsNo(value)
}

/**
 * 设置是否称重商品
 */
@JvmName("setIsWeight")
fun GoodsDetailBean.setIsWeight(value: Boolean?) {
    // isWeight is a Boolean?, so it has three states (true, false, null), and null is passed
    // through unchanged.
    setIsWeight(value)
}

/**
 * 设置折扣数量
 */
@JvmName("setDiscountCount")
fun GoodsDetailBean.setDiscountCount(value: Int) {
    setDiscountCount(value)
}

/**
 * 设置折扣称重数量
 */
@JvmName("setDiscountWeightCount")
fun GoodsDetailBean.setDiscountWeightCount(value: BigDecimal?) {
    setDiscountWeightCount(value)
}

/**
 * toString方法
 */
@JvmName("toString")
fun GoodsDetailBean.toString(): String? {
    return toString()
}
