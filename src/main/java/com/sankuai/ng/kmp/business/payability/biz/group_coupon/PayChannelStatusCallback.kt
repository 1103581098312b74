/*
 * Logs every status it receives, then forwards the same value to the lambda; its internal
 * constructor limits creation to this module.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback
import com.sankuai.ng.kmp.common.logger.Logger

/**
 * 通过 lambda 回调接收支付渠道状态的 [BooleanCallback] 实现。
 */
class PayChannelStatusCallback internal constructor(private val onStatus: (Boolean) -> Unit) : BooleanCallback {
    override fun onChanged(status: Boolean) {
        Logger.i("KMP_PAY_BaseGroupCouponBizController_", "checkPayChannelStatus status is  $status")
        onStatus(status)
    }
}
