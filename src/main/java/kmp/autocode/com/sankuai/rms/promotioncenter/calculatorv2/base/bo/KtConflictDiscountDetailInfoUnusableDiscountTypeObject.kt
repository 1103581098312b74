/*
 * Gives Kotlin code getter functions for eight constants of the nested UnusableDiscountType enum.
 * Each getter returns the same fixed constant on every call, typed through the short alias.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo

/**
 * Holds no state. Any getter's result can go to kSetType, which stores it unchanged as the
 * conflict detail's type.
 */
object KtConflictDiscountDetailInfoUnusableDiscountTypeObject {
  fun getCAMPAIGN_RULE_NOT_MATCH(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH

  fun getDIRECT_CONFLICT(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT

  fun getTIME_NOT_MATCH(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH

  fun getREGION_NOT_MATCH(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH

  fun getCONDITION_NOT_MATCH(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH

  fun getDISCOUNT_GOODS_LIMIT_EXCEEDED(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED

  fun getGOODS_INVALID(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID

  fun getGOODS_NOT_DISCOUNTABLE(): UnusableDiscountType =
    ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_NOT_DISCOUNTABLE
}
