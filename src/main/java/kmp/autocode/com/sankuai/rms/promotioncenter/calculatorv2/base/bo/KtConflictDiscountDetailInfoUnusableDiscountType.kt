package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo

// Short name for the nested enum, used by the other files of this package
typealias UnusableDiscountType = ConflictDiscountDetailInfo.UnusableDiscountType
