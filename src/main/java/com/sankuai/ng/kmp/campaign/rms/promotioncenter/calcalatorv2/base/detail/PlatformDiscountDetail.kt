/*
 * Holds the platform-side detail type, whose one member's getter returns unsupportedException's
 * result.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException

open class PlatformDiscountDetail {
    val subDiscountTypeOfMode: Int
        get() = unsupportedException("AbstractDiscountDetailJvm")
}
