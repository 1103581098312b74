/*
 * Declares an open, empty subclass of PlatformDiscountDetail with a no-argument constructor;
 * MemberDiscountDetailIos builds on it.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail.PlatformDiscountDetail

open class MemberDetailIos @JvmOverloads constructor(): PlatformDiscountDetail() {

}
