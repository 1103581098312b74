/*
 * Adds nothing to CancelCallback and only gives that contract a distinct type.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback

interface GroupCouponCancelCallback : CancelCallback
