/*
 * Adds k-prefixed properties to ShareGroup that directly read and write its detail list and
 * relation list, whose elements carry the k properties defined for DiscountGroupDetail and
 * DiscountGroupRelation.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo

import kmp.autocode.AddKmpIgnore
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup

@AddKmpIgnore
var ShareGroup.kDiscountGroupDetailList: List<DiscountGroupDetail>?
    set(value) {
        this.discountGroupDetailList = value
    }
    get() = this.discountGroupDetailList
var ShareGroup.kDiscountGroupRelationList: List<DiscountGroupRelation>?
    set(value) {
        this.discountGroupRelationList = value
    }
    get() = this.discountGroupRelationList
