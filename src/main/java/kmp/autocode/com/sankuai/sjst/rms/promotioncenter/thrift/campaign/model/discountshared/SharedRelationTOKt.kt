/*
 * Gives SharedRelationTO read-write extension properties over its same-named members, with no
 * checks. It holds two nullable SharedRelationEntityTO values and a non-null Int relation, and
 * each getter and setter passes its value through unchanged.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntityTO
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationTO

var SharedRelationTO.entity: SharedRelationEntityTO?
    get() = this.entity
    set(value) {
        this.entity = value
    }

var SharedRelationTO.relationEntity: SharedRelationEntityTO?
    get() = this.relationEntity
    set(value) {
        this.relationEntity = value
    }

var SharedRelationTO.relation: Int
    get() = this.relation
    set(value) {
        this.relation = value
    }
