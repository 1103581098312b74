/*
 * Lets Kotlin code read and write the conflicting discount detail through DiscountDetailAdapter;
 * each read wraps a new adapter, so the getter never returns null.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail.DiscountDetailAdapter
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo

var ConflictDiscountDetailInfo.kConflictDiscountDetail: DiscountDetailAdapter?
    get() = DiscountDetailAdapter(conflictDiscountDetail, null)
    set(value) {
        // A null adapter clears the field, and a non-null one stores only its discountDetail.
        conflictDiscountDetail = value?.discountDetail
    }
