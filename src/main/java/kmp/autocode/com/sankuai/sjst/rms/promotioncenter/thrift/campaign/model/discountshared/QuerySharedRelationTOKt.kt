/*
 * Adds read-write extension properties to QuerySharedRelationTO. Their getters and setters pass
 * straight through to the object's own property of the same name, with no checks or conversion.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationTO
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.QueryDiscountGroupTO

var QuerySharedRelationTO.sharedRelationList: List<SharedRelationTO>?
    get() = this.sharedRelationList
    set(value) {
        this.sharedRelationList = value
    }

var QuerySharedRelationTO.newShareGroup: QueryDiscountGroupTO?
    get() = this.newShareGroup
    set(value) {
        this.newShareGroup = value
    }

/**
 * The version is a non-null Int, unlike the two nullable properties above, so a caller must supply
 * a number when writing it.
 */
var QuerySharedRelationTO.shareRelationVersion: Int
    get() = this.shareRelationVersion
    set(value) {
        this.shareRelationVersion = value
    }
