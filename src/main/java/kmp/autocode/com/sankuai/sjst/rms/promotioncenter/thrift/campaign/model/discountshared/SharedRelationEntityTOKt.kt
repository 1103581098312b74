/*
 * Gives SharedRelationEntityTO read-write extension properties whose accessors pass straight
 * through to its same-named properties. mode and subTypeValue are non-null Int, while
 * discountEntityId may be null.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntityTO

var SharedRelationEntityTO.mode: Int
    get() = this.mode
    set(value) {
        this.mode = value
    }

var SharedRelationEntityTO.subTypeValue: Int
    get() = this.subTypeValue
    set(value) {
        this.subTypeValue = value
    }

var SharedRelationEntityTO.discountEntityId: String?
    get() = this.discountEntityId
    set(value) {
        this.discountEntityId = value
    }
