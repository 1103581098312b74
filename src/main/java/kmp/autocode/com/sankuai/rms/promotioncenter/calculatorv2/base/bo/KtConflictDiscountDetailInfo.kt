/*
 * Bridges ConflictDiscountDetailInfo for Kotlin callers. The conflict detail is wrapped on read
 * and unwrapped on write, while the type and the exceeded goods pass straight through.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail.ConflictDiscountDetailWrapper

/**
 * Never returns null: a new wrapper is built on each call, even when the field is null, so two
 * calls give distinct objects.
 */
fun ConflictDiscountDetailInfo.kGetConflictDiscountDetail(): ConflictDiscountDetailWrapper? =
  ConflictDiscountDetailWrapper(conflictDiscountDetail, null)

fun ConflictDiscountDetailInfo.kGetType(): UnusableDiscountType? = type

fun ConflictDiscountDetailInfo.kGetExceededGoodsList(): List<GoodsDetailBean>? = exceededGoodsList

fun ConflictDiscountDetailInfo.kSetConflictDiscountDetail(
  value: ConflictDiscountDetailWrapper?,
) {
  // A null wrapper clears the field; otherwise only its jvmDetail is kept.
  conflictDiscountDetail = value?.jvmDetail
}

fun ConflictDiscountDetailInfo.kSetType(value: UnusableDiscountType?) {
  type = value
}

fun ConflictDiscountDetailInfo.kSetExceededGoodsList(value: List<GoodsDetailBean>?) {
  exceededGoodsList = value
}
