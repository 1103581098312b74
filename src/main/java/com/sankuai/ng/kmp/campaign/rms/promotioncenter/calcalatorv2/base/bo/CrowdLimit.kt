/*
 * Adds non-null Int views of a crowd limit's scope and crowd type: reads go through safe(), and
 * writes assign the value unchanged.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CrowdLimit

var CrowdLimit.kScope: Int
    get() = scope.safe()
    set(value) {
        scope = value
    }

var CrowdLimit.kCrowdType: Int
    get() = crowdType.safe()
    set(value) {
        crowdType = value
    }
