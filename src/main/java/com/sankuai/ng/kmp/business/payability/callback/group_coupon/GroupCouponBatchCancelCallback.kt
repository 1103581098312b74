/*
 * Adds nothing to BatchCancelQueryCallback and only gives that contract its own type name.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback

interface GroupCouponBatchCancelCallback : BatchCancelQueryCallback
