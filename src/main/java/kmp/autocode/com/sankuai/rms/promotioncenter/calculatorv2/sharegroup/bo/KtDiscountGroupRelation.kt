/*
 * Adds k-prefixed properties to DiscountGroupRelation that pass straight through to its
 * discountGroupIdList and relation fields; both stay nullable.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo

import kmp.autocode.AddKmpIgnore
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation

@AddKmpIgnore
var DiscountGroupRelation.kDiscountGroupIdList: List<Long>?
    set(value) {
        this.discountGroupIdList = value
    }
    get() = this.discountGroupIdList
var DiscountGroupRelation.kRelation: Int?
    set(value) {
        this.relation = value
    }
    get() = this.relation
