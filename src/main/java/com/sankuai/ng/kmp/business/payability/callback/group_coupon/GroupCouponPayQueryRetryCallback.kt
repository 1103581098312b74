/*
 * Adds nothing to PayQueryRetryCallback and only gives that contract its own type name.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback

interface GroupCouponPayQueryRetryCallback : PayQueryRetryCallback
