/*
 * Runs the vip discount request: it reports the start, then collects the model's vipEquityPay
 * flow. Upstream errors go to VipDiscountErrorLambda and each response goes to
 * VipDiscountCollector, and both share one callback.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import kotlinx.coroutines.flow.catch

/**
 * 券后优惠价计算 Lambda
 *
 * 包含：
 * 1. 上报开始
 * 2. 调用 vipDiscountFlow
 * 3. 异常捕获并回调
 * 4. 收集数据
 */
internal class VipDiscountLambda(
    private val req: VipDiscountReq,
    private val thirdPayBiz: ThirdPayBiz,
    private val cb: ThirdMemberCallback<VipDiscountResp>
) {
    /**
     * Suspends until the flow completes. An exception thrown by the collector is not caught by the
     * catch and propagates to the caller.
     */
    suspend operator fun invoke() {

        // 1. 上报开始
        ThirdMemberMonitor.reportVipDiscountStart(req)

        // 2. 构建完整的 Flow
        thirdPayBiz.model
            .vipEquityPay(req)
            // 1. 捕获异常并回调
            .catch { e -> VipDiscountErrorLambda(req, cb)(e) }
            // 2. 收集数据
            .collect(VipDiscountCollector(req, cb))
    }
}
