package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail.ConflictDiscountDetailWrapper

// Wraps the raw discount on read and unwraps it on write.
var DiscountApplyParam.kDiscount: ConflictDiscountDetailWrapper?
    get() = ConflictDiscountDetailWrapper(discount, null)
    set(value) {
        // A null wrapper clears the discount. Reads never return null, even when no discount is
        // set, so test getDiscount() to detect absence.
        discount = value?.jvmDetail
    }

var DiscountApplyParam.kReason: String?
    get() = reason
    set(value) {
        reason = value
    }
