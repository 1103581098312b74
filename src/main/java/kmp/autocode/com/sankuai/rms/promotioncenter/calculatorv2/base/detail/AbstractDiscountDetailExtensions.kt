/*
 * Gives AbstractDiscountDetail and NonJvmDiscountDetail the same set of extension accessors, one
 * getter and one setter per discount field, so ConflictDiscountDetailWrapper can use one call
 * shape on both branches of its platform check. The AbstractDiscountDetail versions pass each call
 * and its value straight through to the class's own member of that name. The NonJvmDiscountDetail
 * versions hold no data and stop in unsupportedException on every call. Each pair shares a JVM
 * name and differs only by receiver type, so both compile side by side as overloads in one facade
 * class.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail

// ========== AbstractDiscountDetail REAL implementations ==========
// 成员方法优先于同名扩展函数，函数体内调用的是AbstractDiscountDetail自身的方法
@JvmName("getDiscountNo")
fun AbstractDiscountDetail.getDiscountNo(): String? {
    // The result comes back unchanged, null included; no defaulting happens at this layer, and the
    // wrapper's discountNo property passes it on as-is.
    return getDiscountNo()
}

/**
 * This JVM name is also used by the NonJvmDiscountDetail setter below; the receiver becomes the
 * first parameter, so the two differ by parameter type and do not clash.
 */
@JvmName("setDiscountNo")
fun AbstractDiscountDetail.setDiscountNo(value: String?) {
    setDiscountNo(value)
}

@JvmName("getRank")
fun AbstractDiscountDetail.getRank(): Int? {
    // Rank stays a nullable Int end to end, so a detail with no rank reads as null, not zero,
    // through the wrapper.
    return getRank()
}

@JvmName("setRank")
fun AbstractDiscountDetail.setRank(value: Int?) {
    setRank(value)
}

@JvmName("getDiscountName")
fun AbstractDiscountDetail.getDiscountName(): String? {
    return getDiscountName()
}

@JvmName("setDiscountName")
fun AbstractDiscountDetail.setDiscountName(value: String?) {
    setDiscountName(value)
}

@JvmName("getDiscountMode")
fun AbstractDiscountDetail.getDiscountMode(): Int {
    // The member returns a non-null Int; the wrapper still wraps this in safe because the safe
    // call on a possibly null jvmDetail makes the expression nullable.
    return getDiscountMode()
}

@JvmName("setDiscountMode")
fun AbstractDiscountDetail.setDiscountMode(value: Int) {
    setDiscountMode(value)
}

@JvmName("getDiscountAmount")
fun AbstractDiscountDetail.getDiscountAmount(): Long {
    return getDiscountAmount()
}

@JvmName("setDiscountAmount")
fun AbstractDiscountDetail.setDiscountAmount(value: Long) {
    setDiscountAmount(value)
}

@JvmName("getGoodsDiscountAmount")
fun AbstractDiscountDetail.getGoodsDiscountAmount(): List<GoodsDiscountDetail>? {
    return getGoodsDiscountAmount()
}

@JvmName("setGoodsDiscountAmount")
fun AbstractDiscountDetail.setGoodsDiscountAmount(value: List<GoodsDiscountDetail>?) {
    // The value, null or not, is handed to the member setter as given; no filtering or emptiness
    // check happens here.
    setGoodsDiscountAmount(value)
}

@JvmName("isNeedCheckTime")
fun AbstractDiscountDetail.isNeedCheckTime(): Boolean {
    return isNeedCheckTime()
}

@JvmName("setNeedCheckTime")
fun AbstractDiscountDetail.setNeedCheckTime(value: Boolean) {
    setNeedCheckTime(value)
}

@JvmName("isAttrPriceDiscounted")
fun AbstractDiscountDetail.isAttrPriceDiscounted(): Boolean {
    return isAttrPriceDiscounted()
}

@JvmName("setAttrPriceDiscounted")
fun AbstractDiscountDetail.setAttrPriceDiscounted(value: Boolean) {
    setAttrPriceDiscounted(value)
}

@JvmName("getApplyTime")
fun AbstractDiscountDetail.getApplyTime(): Long {
    // Apply time is a non-null Long here; as with mode and amount, the wrapper only adds safe for
    // the case where the backing detail itself is null.
    return getApplyTime()
}

@JvmName("setApplyTime")
fun AbstractDiscountDetail.setApplyTime(value: Long) {
    setApplyTime(value)
}

@JvmName("getActualEffectiveTime")
fun AbstractDiscountDetail.getActualEffectiveTime(): MutableList<String>? {
    return getActualEffectiveTime()
}

@JvmName("setActualEffectiveTime")
fun AbstractDiscountDetail.setActualEffectiveTime(value: MutableList<String>?) {
    setActualEffectiveTime(value)
}

// ========== NonJvmDiscountDetail STUB implementations ==========
@JvmName("getDiscountNo")
fun NonJvmDiscountDetail.getDiscountNo(): String? {
    // These bodies have no return statement yet declare non-Unit return types, which compiles only
    // because unsupportedException returns Nothing. So every stub in this block leaves by that
    // call and never yields a value.
    unsupportedException("JVMKtAbstractDiscountDetail")
}

/**
 * The unused parameter is kept so this setter has the same signature as the AbstractDiscountDetail
 * one. The wrapper can then pass the same argument on either side of its platform check.
 */
@JvmName("setDiscountNo")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setDiscountNo(value: String?) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getRank")
fun NonJvmDiscountDetail.getRank(): Int? {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setRank")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setRank(value: Int?) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getDiscountName")
fun NonJvmDiscountDetail.getDiscountName(): String? {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setDiscountName")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setDiscountName(value: String?) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getDiscountMode")
fun NonJvmDiscountDetail.getDiscountMode(): Int {
    // A non-null Int return type is allowed here without any value to return, because control
    // never gets past the unsupportedException call.
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setDiscountMode")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setDiscountMode(value: Int) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getDiscountAmount")
fun NonJvmDiscountDetail.getDiscountAmount(): Long {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setDiscountAmount")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setDiscountAmount(value: Long) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getGoodsDiscountAmount")
fun NonJvmDiscountDetail.getGoodsDiscountAmount(): List<GoodsDiscountDetail>? {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setGoodsDiscountAmount")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setGoodsDiscountAmount(value: List<GoodsDiscountDetail>?) {
    // Even passing null here ends in unsupportedException; the stub does not look at its argument.
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("isNeedCheckTime")
fun NonJvmDiscountDetail.isNeedCheckTime(): Boolean {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setNeedCheckTime")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setNeedCheckTime(value: Boolean) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("isAttrPriceDiscounted")
fun NonJvmDiscountDetail.isAttrPriceDiscounted(): Boolean {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setAttrPriceDiscounted")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setAttrPriceDiscounted(value: Boolean) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getApplyTime")
fun NonJvmDiscountDetail.getApplyTime(): Long {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setApplyTime")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setApplyTime(value: Long) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("getActualEffectiveTime")
fun NonJvmDiscountDetail.getActualEffectiveTime(): MutableList<String>? {
    // Like every getter above, this one gives the wrapper no fallback value: off the JVM, reading
    // through a non-null NonJvmDiscountDetail ends at this call.
    unsupportedException("JVMKtAbstractDiscountDetail")
}

@JvmName("setActualEffectiveTime")
@Suppress("UNUSED_PARAMETER")
fun NonJvmDiscountDetail.setActualEffectiveTime(value: MutableList<String>?) {
    unsupportedException("JVMKtAbstractDiscountDetail")
}
