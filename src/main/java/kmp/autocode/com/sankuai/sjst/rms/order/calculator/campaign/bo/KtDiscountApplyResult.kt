/*
 * Gives DiscountApplyResult read-write extension properties that forward to its own fields,
 * covering the outcome flag, the order, the nested split and handle results, and the conflict
 * lists. Nothing is stored here, so a value set under one name is what the result's own accessor
 * returns.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult

/**
 * This is a non-null Boolean, so unlike the other properties it can't be cleared with null.
 */
var DiscountApplyResult.kSuccess: Boolean
    get() = isSuccess
    set(value) { isSuccess = value }

var DiscountApplyResult.kOrder: Order?
    get() = order
    set(value) { order = value }

var DiscountApplyResult.kSplitResult: GoodsSplitResult?
    get() = splitResult
    set(value) { splitResult = value }

var DiscountApplyResult.kHandleResult: DiscountHandleResult?
    get() = handleResult
    set(value) { handleResult = value }

var DiscountApplyResult.kConflictDiscountList: List<ConflictDiscountDetailInfo>?
    get() = conflictDiscountList
    set(value) { conflictDiscountList = value }

var DiscountApplyResult.kConflictOfflineVoucherList: List<OrderPay>?
    get() = conflictOfflineVoucherList
    set(value) { conflictOfflineVoucherList = value }
