/*
 * Exposes the unavailable area ids as a list: a null field reads as empty, and each read returns a
 * fresh list.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit

var RegionLimit.kUnavailableArea: List<Long>
    get() = unavailableArea?.toList() ?: emptyList()
    set(value) {
        unavailableArea = value
    }
