/*
 * Adds k-prefixed properties to DiscountGroupDetail that read and write its discountGroupId,
 * discountEntityList and relation fields one to one, with no conversion or checks.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo

import kmp.autocode.AddKmpIgnore
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail

@AddKmpIgnore
var DiscountGroupDetail.kDiscountGroupId: Long?
    set(value) {
        this.discountGroupId = value
    }
    get() = this.discountGroupId
var DiscountGroupDetail.kDiscountEntityList: List<SharedRelationEntity>?
    set(value) {
        this.discountEntityList = value
    }
    get() = this.discountEntityList
/**
 * kRelation is a non-null Int, unlike the nullable group id.
 */
var DiscountGroupDetail.kRelation: Int
    set(value) {
        this.relation = value
    }
    get() = this.relation
