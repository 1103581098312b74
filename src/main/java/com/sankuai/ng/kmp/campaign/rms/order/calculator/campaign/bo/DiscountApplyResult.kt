/*
 * Extension properties expose DiscountApplyResult's success flag, order and conflict list to JS,
 * returning the flag as a non-null Boolean and the list as a read-only copy.
 */
package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult

@get:JSName("success")
@set:JSName("success")
var DiscountApplyResult.kSuccess : Boolean
    get() = this.isSuccess.safe()
    set(value) { this.isSuccess = value }

@get:JSName("order")
@set:JSName("order")
var DiscountApplyResult.kOrder : Order?
    get() = this.order
    set(value) { this.order = value }

/**
 * A null list reads as empty. Because toList() copies, later changes to the stored list do not
 * show in a list already returned.
 */
@get:JSName("conflictDiscountList")
@set:JSName("conflictDiscountList")
var DiscountApplyResult.kConflictDiscountList : List<ConflictDiscountDetailInfo>
    get() = this.conflictDiscountList?.toList().orEmpty()
    set(value) { this.conflictDiscountList = value as MutableList<ConflictDiscountDetailInfo> }
