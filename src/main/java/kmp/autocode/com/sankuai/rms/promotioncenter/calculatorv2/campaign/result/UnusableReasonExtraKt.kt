/*
 * Adds property access to UnusableReason.Extra for the conflicting discount number list, the
 * threshold gap and the matched goods list. Each property forwards to its get/set method, and no
 * copy is made in these accessors.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.result

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

var UnusableReason.Extra.conflictDiscountNoList: List<String>?
    get() = getConflictDiscountNoList()
    set(value) {
        setConflictDiscountNoList(value)
    }

var UnusableReason.Extra.thresholdGap: Int
    get() = getThresholdGap()
    set(value) {
        setThresholdGap(value)
    }

var UnusableReason.Extra.matchedGoodsInfoList: List<GoodsInfo>?
    get() = getMatchedGoodsInfoList()
    set(value) {
        setMatchedGoodsInfoList(value)
    }
