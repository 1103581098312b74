/*
 * Gives the role limit's scope a non-null Int view read through safe(), with writes stored
 * unchanged.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit

var RoleLimit.kScope: Int
    get() = scope.safe()
    set(value) {
        scope = value
    }
