/*
 * Adds k-prefixed properties to UpdateShareGroupParam for the old shared relations, the new
 * ShareGroup and the shared relation version, each a plain pass-through to the same-named field,
 * all nullable.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo

import kmp.autocode.AddKmpIgnore
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam

@AddKmpIgnore
var UpdateShareGroupParam.kOldSharedRelationList: List<SharedRelation>?
    set(value) {
        this.oldSharedRelationList = value
    }
    get() = this.oldSharedRelationList
/**
 * The ShareGroup set here is the one whose lists KtShareGroup exposes.
 */
var UpdateShareGroupParam.kNewShareGroup: ShareGroup?
    set(value) {
        this.newShareGroup = value
    }
    get() = this.newShareGroup
var UpdateShareGroupParam.kShareRelationVersion: Int?
    set(value) {
        this.shareRelationVersion = value
    }
    get() = this.shareRelationVersion
